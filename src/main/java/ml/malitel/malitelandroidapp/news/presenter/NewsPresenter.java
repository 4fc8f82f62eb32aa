package ml.malitel.malitelandroidapp.news.presenter;

import android.text.TextUtils;
import android.util.Log;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BasePresenter;
import ml.malitel.malitelandroidapp.model.entityresponse.NewsResponse;
import ml.malitel.malitelandroidapp.news.view.NewsMvpView;
import ml.malitel.malitelandroidapp.news.view.viewcontroller.NewsFragment;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter class for news.
 */

public class NewsPresenter implements BasePresenter<NewsMvpView> {
    private static final String TAG = "NewsPresenter";
    private NewsMvpView newsMvpView;
    /**
     * Holds the latest request. A new call cancels the one before, so detachView cancels every
     * pending request.
     */
    private Subscription subscription;

    @Override
    public void attachView(final NewsMvpView mvpView) {
        this.newsMvpView = mvpView;
    }

    @Override
    public void detachView() {
        this.newsMvpView = null;
        if (subscription != null) subscription.unsubscribe();
    }

    public void getNewsHandler(final NewsFragment context, final String lastItemId, int page) {
        // Does nothing when no view is attached. The request runs on the application's default
        // scheduler, and results arrive on the main thread.
        if (newsMvpView != null) {

            final MalitelApplication adbaApplication = MalitelApplication.get(newsMvpView.getContext());

            if (subscription != null) subscription.unsubscribe();
            subscription = adbaApplication.getMalitelService("https://news-api.example/api/")
                    .getNews(lastItemId, page)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(adbaApplication.defaultSubscribeScheduler())
                    .subscribe(new Observer<NewsResponse>() {
                        @Override
                        public void onCompleted() {
                            // Stops the refresh indicator here only, on completion.
                            context.getSwipeContainer().setRefreshing(false);
                        }

                        @Override
                        public void onError(final Throwable e) {
                            Log.e(TAG, String.valueOf(e.getMessage()));
                            // Every failure (unknown host, timeout, HTTP error) reaches the view, as a
                            // connection message that also stops the refresh indicator.
                            newsMvpView.onNewsResultError(context.getResources().getString(R.string.probleme_connection));
                        }

                        @Override
                        public void onNext(final NewsResponse newsResponse) {
                            Log.d(TAG, "onNext");
                            // Passes the header error code together with the whole response.
                            // setNews also receives whether lastItemId was empty.
                            newsMvpView.onNewsSendResult(true, newsResponse.getHeaderResponse().getError(), newsResponse);

                            context.getRealmService().setNews(newsResponse.getResults(), TextUtils.isEmpty(lastItemId));
                        }
                    });
        }

    }


}
