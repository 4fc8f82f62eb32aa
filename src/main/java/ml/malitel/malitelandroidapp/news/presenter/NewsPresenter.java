/*
 * Loads a page of news from the remote service and hands the result to the attached view and to
 * the fragment's Realm service. getNewsHandler does nothing unless a view is attached, and only
 * one request is live at a time. The fragment's swipe container is stopped when a request
 * completes.
 */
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
        // Unsubscribing stops later callbacks. Those callbacks read newsMvpView, which is now
        // null.
        if (subscription != null) subscription.unsubscribe();
    }

    public void getNewsHandler(final NewsFragment newsFragment, final String lastItemDate, int limit) {
        if (newsMvpView != null) {

            // The application instance is reached through the attached view's context, which is
            // why a view is required before any request.
            final MalitelApplication malitelApplication = MalitelApplication.get(newsMvpView.getContext());

            if (subscription != null) subscription.unsubscribe();
            // The request runs on the application's default subscribe scheduler, and its callbacks
            // run on the main thread, so they may touch views.
            subscription = malitelApplication.getMalitelService("https://news-api.example/api/")
                    .getNews(lastItemDate, limit)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(malitelApplication.defaultSubscribeScheduler())
                    .subscribe(new Observer<NewsResponse>() {
                        @Override
                        public void onCompleted() {
                            // Runs only after a successful onNext. RxJava never calls it once
                            // onError has been called.
                            newsFragment.getSwipeContainer().setRefreshing(false);
                        }

                        @Override
                        public void onError(final Throwable e) {
                            // String.valueOf turns a null message into text, so the log call
                            // always receives a string.
                            Log.e(TAG, String.valueOf(e.getMessage()));
                            // Every failure (unknown host, timeout, HTTP error) reaches the view, as a
                            // connection message that also stops the refresh indicator.
                            newsMvpView.onNewsResultError(newsFragment.getResources().getString(R.string.probleme_connection));
                        }

                        @Override
                        public void onNext(final NewsResponse newsResponse) {
                            Log.d(TAG, "onNext");
                            // Passes the header error code together with the whole response.
                            // setNews also receives whether lastItemDate was empty.
                            newsMvpView.onNewsSendResult(true, newsResponse.getHeaderResponse().getError(), newsResponse);

                            // Results are stored only after the view has been given the response,
                            // both on the main thread.
                            newsFragment.getRealmService().setNews(newsResponse.getResults(), TextUtils.isEmpty(lastItemDate));
                        }
                    });
        }

    }


}
