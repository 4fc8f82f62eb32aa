/*
 * Sends a phone number to the remote checkPhoneNumber service and reports the outcome to an
 * attached PhoneNumberMvpView. attachView must come before sendPhoneNumberHandler, which shows the
 * view's loading indicator straight away. detachView drops the view and cancels any request still
 * in flight. Each result path hides the loading indicator and then calls onPhoneNumberSendResult.
 * On a response it passes true and the response header's error code; on failure it passes false,
 * code 0 and the throwable.
 */
package ml.malitel.malitelandroidapp.identification.phonenumber.presenter;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.base.BasePresenter;
import ml.malitel.malitelandroidapp.identification.phonenumber.view.PhoneNumberMvpView;
import ml.malitel.malitelandroidapp.model.entityresponse.VerifyPhoneNumberResponse;
import ml.malitel.malitelandroidapp.utils.AndroidUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PhoneNumberPresenter implements BasePresenter<PhoneNumberMvpView> {

  private PhoneNumberMvpView phoneNumberMvpView;
  /**
   * The single request in flight; each send replaces it and detachView cancels it.
   */
  private Subscription subscription;
  private static final String TAG = PhoneNumberPresenter.class.getSimpleName();
  FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

  @Override
  public void attachView(PhoneNumberMvpView mvpView) {
    phoneNumberMvpView = mvpView;
  }

  @Override
  public void detachView() {
    phoneNumberMvpView = null;
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  public void sendPhoneNumberHandler(Context c, final String phoneNumber) {
    phoneNumberMvpView.showLoading();
    // The version is read once up front so both callbacks log the same value.
    final int version = AndroidUtils.appVersion(phoneNumberMvpView.getContext());
    MalitelApplication application = MalitelApplication.get(c);
    // The call runs on the application's default scheduler and results arrive on the main thread,
    // so the view callbacks can update widgets. A request still pending is cancelled first.
    if (subscription != null) {
      subscription.unsubscribe();
    }
    subscription = application.getMalitelService("https://service.example/api/").checkPhoneNumber(phoneNumber)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(application.defaultSubscribeScheduler())
      .subscribe(
        new Observer<VerifyPhoneNumberResponse>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // A failure is logged locally and to Crashlytics, with the number and app version,
            // before the view is told.
            Log.e("" + getClass().getName(), "ws verify v:" + version, e);
            crashlytics.log("WS verify Erreur, number: " + phoneNumber + ", version: " +
              version);
            crashlytics.recordException(e);
            phoneNumberMvpView.hideLoading();
            phoneNumberMvpView.onPhoneNumberSendResult(false, 0, e);
          }

          @Override
          public void onNext(VerifyPhoneNumberResponse verifyPhoneNumberResponse) {
            Log.d(TAG, verifyPhoneNumberResponse.toString());
            phoneNumberMvpView.hideLoading();
            // True only means a response arrived. The header error code is passed on unchanged,
            // and the view judges it; for example, code 0 lets the fragment move on.
            phoneNumberMvpView.onPhoneNumberSendResult(true, verifyPhoneNumberResponse.getHeaderResponse().getError(), null);
          }
        });
  }
}
