/*
 * Sends the SMS-code login request and reports the outcome to an attached SmsMvpView. attachView
 * stores the view and has the app component inject the Realm, so it must run before loginHandler;
 * detachView drops the view and cancels any pending request. The request is subscribed on the
 * application's default scheduler and observed on the Android main thread, so the observer touches
 * the view on the UI thread. A returned account is handed to RealmService.setUser before the view
 * hears the result.
 */
package ml.malitel.malitelandroidapp.identification.sms.presenter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import io.realm.Realm;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.identification.sms.SmsMvpView;
import ml.malitel.malitelandroidapp.identification.sms.presenter.base.BasePresenter;
import ml.malitel.malitelandroidapp.model.Settings;
import ml.malitel.malitelandroidapp.model.entity.MalitelUserAccount;
import ml.malitel.malitelandroidapp.model.entityresponse.MalitelUserAccountResponse;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SmsPresenter implements BasePresenter<SmsMvpView> {

    private static final String TAG = "SmsPresenter";
    private SmsMvpView smsMvpView;
    @Inject
    Realm realm;
    private Subscription subscription;

    @Override
    public void attachView(SmsMvpView view) {
        // The view's context is cast to FragmentActivity to reach the application component; a
        // view whose context is another kind throws ClassCastException here.
        this.smsMvpView = view;
        ((MalitelApplication) ((FragmentActivity) view.getContext())
                .getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void detachView() {
        smsMvpView = null;
        // Stays null until the first login call; unsubscribing stops the observer from calling
        // back into a view that is now null.
        if (subscription != null)
            subscription.unsubscribe();
    }

    /**
     * Call only after attachView, since it uses the view and the injected Realm. A request still
     * pending is cancelled first, so detachView cancels the only one left.
     */
    public void loginHandler(final Context context, String phoneNumber, String code, final String deviceID) {
        smsMvpView.showLoading();
        if (subscription != null)
            subscription.unsubscribe();
        final MalitelApplication application = MalitelApplication.get(smsMvpView.getContext());
        subscription = application.getMalitelService("https://api.telco.example/api/")
                .login(phoneNumber, code, deviceID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(application.defaultSubscribeScheduler())
                .subscribe(new Observer<MalitelUserAccountResponse>() {
                    @Override
                    public void onCompleted() {
                        smsMvpView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request is reported as a refused login with error
                        // code 0, then the progress indicator is hidden.
                        smsMvpView.onLoginResponse(false, 0);
                        smsMvpView.hideLoading();
                    }


                    @Override
                    public void onNext(MalitelUserAccountResponse malitelUserAccountResponse) {
                        Log.d(TAG, malitelUserAccountResponse.toString());
                        MalitelUserAccount malitelUserAccount = malitelUserAccountResponse.getResults();
                        if (malitelUserAccount != null) {
                            RealmService rs = new RealmService(realm);
                            rs.setUser(malitelUserAccount);
                        }
                        Settings.setMalitelUserUSSD(context, "*22#");
                        // Success means the response carried an account, and the error code comes
                        // from the response header whatever the outcome.
                        smsMvpView.onLoginResponse(malitelUserAccount != null, malitelUserAccountResponse.getHeaderResponse().getError());
                    }
                });
    }

}
