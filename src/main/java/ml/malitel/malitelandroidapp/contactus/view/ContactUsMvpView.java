/*
 * Callbacks the presenter uses to toggle the busy state and report the sending outcome.
 */
package ml.malitel.malitelandroidapp.contactus.view;

import ml.malitel.malitelandroidapp.base.BaseView;

public interface ContactUsMvpView extends BaseView {

    void showLoading();

    void hideLoading();

    void onSendMessageResult(Boolean sent, int error);
}
