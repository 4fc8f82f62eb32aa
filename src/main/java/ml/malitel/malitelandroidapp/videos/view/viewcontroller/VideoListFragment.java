package ml.malitel.malitelandroidapp.videos.view.viewcontroller;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;

import java.util.List;

import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.videos.VideoAdapter;
import ml.malitel.malitelandroidapp.videos.model.VideoEntry;
import ml.malitel.malitelandroidapp.videos.presenter.VideoPresenter;
import ml.malitel.malitelandroidapp.videos.view.VideoMvpView;

/**
 * Shows a paged list of videos with swipe-to-refresh and a nested player fragment. A null entry at
 * the end of the adapter's list marks the loading footer.
 */
public class VideoListFragment extends Fragment implements VideoMvpView {
    private static final String TAG = "VideoListFragment";
    @BindView(R.id.video_recycler_view)
    RecyclerView mYoutubeVideoRecyclerView;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.text_info)
    TextView infoTextView;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    Unbinder unbinder;

    private VideoPresenter videoPresenter;
    private List<VideoEntry> videoEntries;
    private VideoAdapter adapter;

    /**
     * Set from each page: cleared once a page arrives null or with fewer than ten entries, after
     * which scrolling requests no more pages; a full first page after a refresh sets it again.
     */
    private boolean hasMore = true;


    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");

        View rootView = inflater.inflate(R.layout.fragment_videos, container, false);
        unbinder = ButterKnife.bind(this, rootView); //use butter knife to bind views
        // The player fragment is added once; a view created again finds it restored in place.
        if (getChildFragmentManager().findFragmentByTag("video_player") == null)
            getChildFragmentManager().beginTransaction().add(R.id.video_fragment_container, new VideoPlayerFragment(), "video_player").commit();
        return rootView;
    }

    private void bindDataToViews() {
        // Like the swipe refresh: the list is emptied and the first page asked for (isFirstTime
        // true), as the connector, shared by the app, keeps the page token of an earlier list.
        adapter.getVideos().clear();
        videoPresenter.getYoutubeVideoList(this, true);
        initUI();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        // Created once per fragment; onStart attaches again because onDestroyView detaches it.
        videoPresenter = new VideoPresenter();
        videoPresenter.attachView(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loaders are released while the views are still bound; unbind must come after, as it
        // nulls these fields.
        if (mYoutubeVideoRecyclerView != null && mYoutubeVideoRecyclerView.getAdapter() != null)
            ((VideoAdapter) mYoutubeVideoRecyclerView.getAdapter()).releaseLoaders();
        unbinder.unbind();
        videoPresenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //initialise adapter
        adapter = new VideoAdapter(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FragmentActivity context = getActivity();
        YouTubeInitializationResult result = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context);
        if (result != YouTubeInitializationResult.SUCCESS) {
            // If YouTube is unavailable, this dialog notifies the user on how to rectify the situation.
            if (result.isUserRecoverableError()) {
                // The dialog may be null, so it is checked before being shown.
                Dialog errorDialog = result.getErrorDialog(context, 0);
                if (errorDialog != null) {
                    errorDialog.show();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        videoPresenter.attachView(this);
        // Every start triggers a load and sets up the list again.
        bindDataToViews();
    }

    private void initUI() {
        setupRecyclerView();
        initSwipeToRefresh();
    }

    private void initSwipeToRefresh() {
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the list so the refreshed page replaces the old entries.
                adapter.getVideos().clear();
                adapter.notifyDataSetChanged();

                videoPresenter.getYoutubeVideoList(VideoListFragment.this, true);
            }
        });
    }

    private void setupRecyclerView() {
        mYoutubeVideoRecyclerView.setAdapter(adapter);
        mYoutubeVideoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A start without a new view finds the listener of the previous start still in place.
        mYoutubeVideoRecyclerView.clearOnScrollListeners();
        mYoutubeVideoRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (hasMore && !hasFooter()) {
                    final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Fires when the second-to-last item is fully visible, e.g. position 8 of 10
                    // items.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 2) {
                        Log.d(TAG, "ProgressBar - item INSERTED At index = " + adapter.getItemCount());
                        adapter.getVideos().add(null);
                        recyclerView.getAdapter().notifyItemInserted(adapter.getItemCount() - 1);
                        videoPresenter.getYoutubeVideoList(VideoListFragment.this, false);
                    }
                }
            }
        });
    }

    private boolean hasFooter() {
        // True only when the list is non-empty and its last entry is null.
        final int lastPos = adapter.getVideos().size() - 1;
        if (lastPos >= 0)
            return adapter.getVideos().get(lastPos) == null;
        return false;
    }


    @Override
    public void showVideos(List<VideoEntry> videoEntries) {

        // A page shorter than ten entries is taken as the last one.
        hasMore = videoEntries != null && videoEntries.size() >= 10;

        try {
            // Removes the footer, if shown, then appends the page. If this throws
            // ArrayIndexOutOfBoundsException, the page is appended and the whole list redrawn.
            int previousLastIndex = adapter.getItemCount();
            if (hasFooter()) {
                adapter.getVideos().remove(--previousLastIndex);
                adapter.notifyItemRemoved(previousLastIndex);
            }
            adapter.addVideos(videoEntries);
            // E.g. 10 videos plus footer give 11, 10 once it is removed; after 10 more there are
            // 20, so 20 - 10 = 10 items are inserted from 10.
            adapter.notifyItemRangeInserted(previousLastIndex, adapter.getItemCount() - previousLastIndex);
        } catch (ArrayIndexOutOfBoundsException exception) {
            adapter.addVideos(videoEntries);
            adapter.notifyDataSetChanged();
        }

        mYoutubeVideoRecyclerView.requestFocus();

        // Switches from the progress or message state to the list.
        progressBar.setVisibility(View.INVISIBLE);
        infoTextView.setVisibility(View.INVISIBLE);
        mYoutubeVideoRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(int res) {
        progressBar.setVisibility(View.INVISIBLE);
        infoTextView.setVisibility(View.VISIBLE);
        mYoutubeVideoRecyclerView.setVisibility(View.INVISIBLE);
        infoTextView.setText(getString(res));
    }

    @Override
    public void showProgressIndicator() {
        progressBar.setVisibility(View.VISIBLE);
        infoTextView.setVisibility(View.INVISIBLE);
        mYoutubeVideoRecyclerView.setVisibility(View.INVISIBLE);
    }

    /**
     * Exposed so the presenter can stop the refresh indicator when loading completes or fails.
     */
    public SwipeRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }
}
