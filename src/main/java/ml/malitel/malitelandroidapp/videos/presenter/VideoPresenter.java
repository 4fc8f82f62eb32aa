package ml.malitel.malitelandroidapp.videos.presenter;

import android.util.Log;

import java.util.List;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.videos.model.VideoEntry;
import ml.malitel.malitelandroidapp.videos.presenter.base.BasePresenter;
import ml.malitel.malitelandroidapp.videos.view.VideoMvpView;
import ml.malitel.malitelandroidapp.videos.view.viewcontroller.VideoListFragment;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads video lists for a VideoMvpView and keeps the latest subscription, which a new load or
 * detachView cancels.
 */
public class VideoPresenter implements BasePresenter<VideoMvpView> {
    private static final String TAG = VideoPresenter.class.getSimpleName();
    private VideoMvpView videoMvpView;
    private Subscription subscription;

    @Override
    public void attachView(VideoMvpView mvpVideoView) {
        videoMvpView = mvpVideoView;
    }

    @Override
    public void detachView() {
        videoMvpView = null;
        // Cancels the pending load, the only one as each load cancels the one before; the view is
        // already cleared at this point.
        if (subscription != null) subscription.unsubscribe();
    }

    public void getYoutubeVideoList(VideoListFragment fragment, Boolean isFirstTime) {
        // attachView must have been called first, since the view is used at once to reach the
        // application.
        MalitelApplication malitelApplication = MalitelApplication.get(videoMvpView.getContext());
        // Loading runs on the application's subscribe scheduler and results arrive on the main
        // thread, where the view and swipe container may be touched.
        if (subscription != null) subscription.unsubscribe();
        subscription = malitelApplication.getYoutubeConnector()
                .getYoutubeVideosObservable(isFirstTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(malitelApplication.defaultSubscribeScheduler()).subscribe(new Observer<List<VideoEntry>>() {
                    @Override
                    public void onCompleted() {
                        // Completion and onError both stop the refresh spinner.
                        fragment.getSwipeContainer().setRefreshing(false);
                        //stop showing refreshing progress bar
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        videoMvpView.showMessage(R.string.probleme_connection);
                        fragment.getSwipeContainer().setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<VideoEntry> videoEntries) {
                        videoMvpView.showVideos(videoEntries);
                    }
                });

    }
}
