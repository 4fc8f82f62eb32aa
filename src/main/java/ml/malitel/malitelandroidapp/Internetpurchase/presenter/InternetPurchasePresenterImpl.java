/*
 * Presenter for the internet purchase screen: it reads purchases from RealmService and forwards
 * them, along with USSD click codes, to whichever view is current. The view starts as the no-op
 * EmptyRecycleView, and clearView resets it to one, so calls made while no real view is attached
 * are dropped.
 */
package ml.malitel.malitelandroidapp.Internetpurchase.presenter;

import ml.malitel.malitelandroidapp.Internetpurchase.view.InternetPurchaseMvpView;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

import rx.Subscription;

public class InternetPurchasePresenterImpl implements InternetPurchasePresenter {
    private final RealmService mRealmService;
    private Subscription subscription;
    private InternetPurchaseMvpView internetPurchaseMvpView = new InternetPurchaseMvpView.EmptyRecycleView();

    public InternetPurchasePresenterImpl(RealmService realmService) {
        mRealmService = realmService;
    }

    @Override
    public void attachView(InternetPurchaseMvpView mvpView) {
        internetPurchaseMvpView = mvpView;
    }

    @Override
    public void detachView() {
        // This leaves the view null, so attachView or clearView has to run before the next load or
        // click call.
        internetPurchaseMvpView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void clearView() {
        internetPurchaseMvpView = new InternetPurchaseMvpView.EmptyRecycleView();
    }

    @Override
    public void closeRealm() {
        mRealmService.closeRealm();
    }

    @Override
    public void onInternetPurchaseInternetPurchaseClick(String ussd) {
        internetPurchaseMvpView.triggerUSSDInternetPurchase(ussd);
    }

    @Override
    public void loadInternetPurchaseInternetPurchases() {
        internetPurchaseMvpView.showInternetPurchases(
                mRealmService.getAllInternetPurchases()
        );
    }
}
