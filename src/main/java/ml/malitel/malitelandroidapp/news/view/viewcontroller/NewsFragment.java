/*
 * Shows a paged news list with pull-to-refresh and endless scrolling. It sends requests to a
 * NewsPresenter and gets the results back through the NewsMvpView callbacks. Each start or refresh
 * empties the list and asks for the first LIMIT items with an empty date cursor. Scrolling near
 * the end adds a null footer row and asks for the next page, keyed on the last item's date. Each
 * reply removes the footer, appends the page and updates hasMore; hasMore and the footer together
 * stop duplicate page requests. onCreate must run before onStart, because onStart needs the
 * adapter, the presenter and the bound views.
 */
package ml.malitel.malitelandroidapp.news.view.viewcontroller;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.entity.News;
import ml.malitel.malitelandroidapp.model.entityresponse.NewsResponse;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.news.NewsListAdapter;
import ml.malitel.malitelandroidapp.news.presenter.NewsPresenter;
import ml.malitel.malitelandroidapp.news.view.NewsMvpView;
import ml.malitel.malitelandroidapp.utils.TimeUtils;

public class NewsFragment extends Fragment implements NewsMvpView {

    private static final String TAG = "NewsFragment";
    /**
     * Page size sent with every request, and the count a reply must reach to keep paging.
     */
    private static final int LIMIT = 10;
    @BindView(R.id.recycle_view_news)
    RecyclerView recycleViewNews;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.text_error)
    TextView textError;

    @Inject
    RealmService realmService;

    private Unbinder unbinder;
    /**
     * Its news list is the state shared by every callback here; a null entry at its end marks the
     * loading footer, so the last real item sits just before any footer.
     */
    private NewsListAdapter mAdapter;
    private NewsPresenter newsPresenter;
    /**
     * Set from each reply: cleared once a page returns no results or fewer than LIMIT, after which
     * scrolling requests no more pages; a full first page after a refresh sets it again.
     */
    private boolean hasMore = true;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // Fills the @BindView fields; they are null until this runs and again after onDestroyView
        // unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        ((MalitelApplication) getActivity().getApplication())
                .getAppComponent()
                .inject(this);
        // Adapter and presenter are created once per fragment instance, so the list and presenter
        // outlive view recreation.
        mAdapter = new NewsListAdapter<News>();
        newsPresenter = new NewsPresenter();
        newsPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        // The host activity must be a MainActivity with a support action bar, or the cast or call
        // below fails.
        super.onResume();
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the four bound view fields back to null.
        unbinder.unbind();
        newsPresenter.detachView();
        if (recycleViewNews != null) {
            recycleViewNews.setAdapter(null);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onDestroyView undoes onCreate's attach. A view recreated later passes through onStart
        // but not onCreate, so the link is restored here.
        newsPresenter.attachView(this);
        // Same request as pull-to-refresh: the list is emptied, then no date cursor and LIMIT items.
        mAdapter.getNews().clear();
        newsPresenter.getNewsHandler(this, "", LIMIT);
        // initUI runs on every start: it rebuilds the layout manager, sets the adapter again and
        // replaces both listeners.
        initUI();
    }


    private void initUI() {
        initRecycleView();
        initSwipeRoRefresh();
    }

    private void initSwipeRoRefresh() {

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request stops the new first page from landing after stale
                // rows; the notify empties the screen while the request runs.
                mAdapter.getNews().clear();

                mAdapter.notifyDataSetChanged();
                // API CALL
                newsPresenter.getNewsHandler(NewsFragment.this, "", LIMIT);
            }
        });
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.supportsPredictiveItemAnimations();
        recycleViewNews.setLayoutManager(layoutManager);
        recycleViewNews.setAdapter(mAdapter);
        // A start without a new view finds the listener of the previous start still in place.
        recycleViewNews.clearOnScrollListeners();
        recycleViewNews.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Skips while no more pages exist or while a footer shows that a page is already
                // loading; the second test amounts to hasFooter() alone.
                if (!hasMore || (hasMore && hasFooter()))
                    return;

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) view.getLayoutManager();
                int findLastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Fires once the second-to-last row is fully visible. Example: with rows 0 to 9,
                // row 8 fully visible triggers it; the footer becomes index 10 and the cursor
                // comes from item 9, which is size minus 2.
                if (findLastCompletelyVisibleItemPosition == linearLayoutManager.getItemCount() - 2) {
                    Log.d(TAG, "ProgressBar - item INSERTED At index = " + mAdapter.getNews().size());
                    mAdapter.getNews().add(null);
                    // The cursor is the formatted date of the last real item, the one just before
                    // the footer added above; the (News) cast is needed because mAdapter is
                    // declared as a raw type.
                    view.getAdapter().notifyItemInserted(mAdapter.getNews().size() - 1);
                    // API call
                    newsPresenter.getNewsHandler(NewsFragment.this, TimeUtils.formatApiDate(((News) mAdapter.getNews().get(mAdapter.getNews().size() - 2)).getDate()), LIMIT);
                }
            }
        });
    }

    private boolean hasFooter() {
        // True only when the list is non-empty and ends in null; an empty list reports no footer.
        int lastPosition = mAdapter.getNews().size() - 1;
        if (lastPosition >= 0) {
            return (mAdapter.getNews().get(lastPosition) != null) ? false : true;
        }
        return false;
    }

    @Override
    public void onNewsSendResult(Boolean success, int statusCode, NewsResponse newsResponse) {
        // Every successful reply hides the error text and progress bar and shows the list again.
        initUIVisibility();
        hasMore = newsResponse.getResults() != null && newsResponse.getResults().size() >= LIMIT;
        try {
            // Drop the footer, if shown, at the end, append the page and report the rows from the
            // footer's old slot as inserted. Example: 10 items plus footer gives oldCount 11; index
            // 10 is removed and, with 10 new items, the list grows to 20 with 10 rows inserted at 10.
            int oldCount = mAdapter.getNews().size();
            if (hasFooter()) {
                mAdapter.getNews().remove(--oldCount);
                mAdapter.notifyItemRemoved(oldCount);
            }
            mAdapter.addNewNews(newsResponse.getResults());
            mAdapter.notifyItemRangeInserted(oldCount, mAdapter.getNews().size() - oldCount);
            Log.d(TAG, "notifyItemRangeInserted");
        } catch (ArrayIndexOutOfBoundsException e) {
            mAdapter.addNewNews(newsResponse.getResults());
            mAdapter.notifyDataSetChanged();
            Log.d(TAG, "notifyDataSetChanged");

        }
    }

    @Override
    public void onNewsResultError(String message) {
        // Swaps the list for the error message and stops the progress bar and refresh spinner; the
        // list rows stay in the adapter.
        textError.setVisibility(View.VISIBLE);
        textError.setText(message);
        recycleViewNews.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        swipeContainer.setRefreshing(false);
    }

    /**
     * Reverses the visibility changes made by onNewsResultError, leaving the refresh spinner as it
     * is.
     */
    private void initUIVisibility() {
        textError.setVisibility(View.GONE);
        recycleViewNews.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Returns the bound refresh layout, which is null before binding and after unbinding.
     */
    public SwipeRefreshLayout getSwipeContainer() {
        return swipeContainer;
    }

    /**
     * Returns the injected RealmService, which is null until onCreate has run injection.
     */
    public RealmService getRealmService() {
        return realmService;
    }
}
