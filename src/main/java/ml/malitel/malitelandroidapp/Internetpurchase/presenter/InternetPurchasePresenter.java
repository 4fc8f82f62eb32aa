/*
 * Presenter contract for the internet purchase screen: besides the view lifecycle, it loads the
 * purchases and handles a click given as a USSD code.
 */
package ml.malitel.malitelandroidapp.Internetpurchase.presenter;

import ml.malitel.malitelandroidapp.Internetpurchase.presenter.base.BasePresenter;
import ml.malitel.malitelandroidapp.Internetpurchase.view.InternetPurchaseMvpView;

public interface InternetPurchasePresenter extends BasePresenter<InternetPurchaseMvpView> {
    void loadInternetPurchaseInternetPurchases();

    void onInternetPurchaseInternetPurchaseClick(String ussd);
}
