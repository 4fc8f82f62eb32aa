/*
 * Callbacks a presenter uses to drive the SMS-code login screen: showing progress, reporting the
 * login result and clearing the entered code.
 */
package ml.malitel.malitelandroidapp.identification.sms;

import ml.malitel.malitelandroidapp.base.BaseView;

public interface SmsMvpView extends BaseView {

    void showLoading();

    void hideLoading();

    void onLoginResponse(Boolean status, int error);
    void onLoginResponseError(Boolean status,int error);

    void onClearText();
}
