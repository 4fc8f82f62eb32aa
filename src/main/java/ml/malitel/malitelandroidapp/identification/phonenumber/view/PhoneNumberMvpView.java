/*
 * Callbacks a phone number screen offers its presenter: loading indicator control, the send result
 * with error code and throwable, and clearing input.
 */
package ml.malitel.malitelandroidapp.identification.phonenumber.view;

import ml.malitel.malitelandroidapp.base.BaseView;

public interface PhoneNumberMvpView extends BaseView {

  void showLoading();

  void hideLoading();

  void onPhoneNumberSendResult(Boolean result, int error, Throwable e);

  void onClearText();
}
