/*
 * View contract for the internet purchase screen: show a list of purchases and start a USSD
 * purchase. EmptyRecycleView gives every method an empty body and returns a null Context, so a
 * presenter can hold it when no screen is attached.
 */
package ml.malitel.malitelandroidapp.Internetpurchase.view;

import android.content.Context;

import io.realm.RealmResults;

import ml.malitel.malitelandroidapp.base.BaseView;
import ml.malitel.malitelandroidapp.model.entity.InternetPurchase;

public interface InternetPurchaseMvpView extends BaseView {
    void showInternetPurchases(RealmResults<InternetPurchase> internetPurchases);

    void triggerUSSDInternetPurchase(String ussd);

    class EmptyRecycleView implements InternetPurchaseMvpView {
        @Override
        public void showInternetPurchases(RealmResults<InternetPurchase> internetPurchases) {
        }

        @Override
        public void triggerUSSDInternetPurchase(String ussd) {

        }

        @Override
        public Context getContext() {
            return null;
        }
    }
}
