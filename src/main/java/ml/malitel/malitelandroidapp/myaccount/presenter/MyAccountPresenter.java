/*
 * Loads the signed-in user's account data from the remote service, reports it to the attached
 * view, then stores the results in Realm. attachView must run first: it keeps the view and injects
 * realmService, which getMyAccountHandler reads for the session id. detachView drops the view and
 * cancels the pending request so no callback reaches a null view.
 */
package ml.malitel.malitelandroidapp.myaccount.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.base.BasePresenter;
import ml.malitel.malitelandroidapp.model.entityresponse.MyAccountResponse;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.myaccount.view.MyAccountMvpView;
import ml.malitel.malitelandroidapp.myaccount.view.viewcontroller.MyAccountFragment;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MyAccountPresenter implements BasePresenter<MyAccountMvpView> {
    private static final String TAG = "MyAccountPresenter";
    private MyAccountMvpView myAccountMvpView;
    private Subscription subscription;

    @Inject
    RealmService realmService;

    @Override
    public void attachView(MyAccountMvpView view) {
        myAccountMvpView = view;
        Context context = view.getContext();
        // The view's context must be a FragmentActivity; the cast throws otherwise.
        MalitelApplication application = (MalitelApplication) ((FragmentActivity) context).getApplication();
        application.getAppComponent().inject(MyAccountPresenter.this);
    }

    @Override
    public void detachView() {
        myAccountMvpView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void getMyAccountHandler(final MyAccountFragment myAccountFragment) {

        FragmentActivity fragmentActivity = myAccountFragment.getActivity();
        // A fragment that is not attached to an activity has none, so no request is made.
        if (fragmentActivity == null) {
            return;
        }

        final MalitelApplication malitelApplication = MalitelApplication.get(fragmentActivity);

        subscription = malitelApplication.getMalitelService("https://telecom-api.example/api/").getMalitelUserAccount(
                realmService.getUser().getIdSession()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(malitelApplication.defaultSubscribeScheduler()).
                subscribe(new Observer<MyAccountResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is reported as not sent, with error code 0 and no response.
                        myAccountMvpView.onMyAccountSendResult(false, 0, null);
                    }

                    @Override
                    public void onNext(MyAccountResponse myAccountResponse) {
                        // The view hears of the result before the Realm write, and the write goes
                        // through the fragment's RealmService, not the injected one.
                        myAccountMvpView.onMyAccountSendResult(true,
                                myAccountResponse.getHeaderResponse().getError(), myAccountResponse);

                        myAccountFragment.getRealmService().setMyAccount(myAccountResponse.getResults());
                    }
                });

    }
}
