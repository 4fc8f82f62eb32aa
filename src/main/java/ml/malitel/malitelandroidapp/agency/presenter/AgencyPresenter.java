/*
 * Fetches the agency list from the remote service on a background scheduler and delivers the
 * result to the attached view on the main thread. A successful response goes to the view both as a
 * result and as markers. It is then stored through the fragment's Realm service, and only after
 * that is city loading triggered. Any error reports failure with error code 0 and no response.
 */
package ml.malitel.malitelandroidapp.agency.presenter;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.agency.view.AgencyMvpView;
import ml.malitel.malitelandroidapp.agency.view.viewcontroller.AgencyFragment;
import ml.malitel.malitelandroidapp.base.BasePresenter;
import ml.malitel.malitelandroidapp.model.entityresponse.AgencyResponse;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AgencyPresenter implements BasePresenter<AgencyMvpView> {
    private static final String TAG = "AgencyPresenter";
    private AgencyMvpView agencyMvpView;
    private Subscription subscription;

    @Override
    public void attachView(AgencyMvpView mvpView) {
        agencyMvpView = mvpView;
    }

    @Override
    public void detachView() {
        agencyMvpView = null;
        // Cancels the pending request, if there is one, so its callbacks stop running.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * attachView must run first, because the view is used immediately. Each call cancels the
     * earlier request and replaces the subscription, so detachView cancels the only one left.
     */
    public void getAgencyHandler(final AgencyFragment agencyFragment) {
        final MalitelApplication application = MalitelApplication.get(agencyMvpView.getContext());
        if (subscription != null) subscription.unsubscribe();
        // The request runs on the application's default scheduler, while results are observed on
        // the main thread so the view can be updated directly.
        subscription = application.getMalitelService("https://agency-api.example/api/")
                .getAgencies(null, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(application.defaultSubscribeScheduler())
                .subscribe(new Observer<AgencyResponse>(){
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets success false, error 0 and a null response, so
                        // it must not read the response in that case.
                        agencyMvpView.onAgencySendResult(false, 0, null);

                    }

                    @Override
                    public void onNext(AgencyResponse agencyResponse) {
                        // Success true only means a response arrived; the header's error code is
                        // passed alongside for the view to check.
                        agencyMvpView.onAgencySendResult(true, agencyResponse.getHeaderResponse().getError(), agencyResponse);
                        agencyMvpView.loadMarkers(true, agencyResponse.getHeaderResponse().getError(), agencyResponse);

                        //Set realm datas
                        agencyFragment.getRealmService().setAgencies(agencyResponse.getResults());

                        // Runs after the Realm write above, in the same callback.
                        agencyMvpView.loadCities();

                    }
                });

    };

}
