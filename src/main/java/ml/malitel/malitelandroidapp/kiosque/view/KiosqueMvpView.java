/*
 * View contract that the kiosque presenter drives: show a list of SMS shortcut nodes, or the SMS
 * details of one node.
 */
package ml.malitel.malitelandroidapp.kiosque.view;

import android.content.Context;

import io.realm.RealmList;

import ml.malitel.malitelandroidapp.base.BaseView;
import ml.malitel.malitelandroidapp.model.entity.SMSShortcut;

public interface KiosqueMvpView extends BaseView{
    void showMenuDetailView(String smsNumber, String smsCode);

    void showMenuElements(RealmList<SMSShortcut> menuItems);

    /**
     * Null-object view that the presenter holds while no real view is attached; every call is
     * ignored and getContext returns null.
     */
    public class EmptyRecycleView implements KiosqueMvpView {

        @Override
        public Context getContext() {
            return null;
        }

        @Override
        public void showMenuDetailView(String smsNumber, String smsCode) {
            // do nothing
        }

        @Override
        public void showMenuElements(RealmList<SMSShortcut> menuItems) {
            // do nothing
        }

    }
}
