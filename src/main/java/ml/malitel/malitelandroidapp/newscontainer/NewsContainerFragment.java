/*
 * Tab host for two child lists. Both a tab click and each view creation go through showTab, which
 * swaps the child in the container frame only when the wanted one is not already there, then
 * recolours both tabs. The component is created in onViewCreated and released in onDestroyView, so
 * resources is usable only between those two calls.
 */
package ml.malitel.malitelandroidapp.newscontainer;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.news.view.viewcontroller.NewsFragment;
import ml.malitel.malitelandroidapp.videos.view.viewcontroller.VideoListFragment;

/**
 * Hosts the news list and the videos list as child fragments; two tabs switch between them.
 */
public class NewsContainerFragment extends BaseFragment {

    @BindView(R.id.tab_news)
    TextView tabNews;
    @BindView(R.id.tab_videos)
    TextView tabVideos;

    @Inject
    Resources resources;

    private Unbinder unbinder;

    public static NewsContainerFragment newInstance() {
        return new NewsContainerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_container, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection must run before showTab below, because showTab reads resources to colour the
        // tabs.
        super.onViewCreated(view, savedInstanceState);
        ((MalitelApplication) getActivity().getApplication()).createNewsContainerComponent().inject(this);
        // A view created again (back navigation) keeps the child that was shown.
        showTab(getChildFragmentManager().findFragmentById(R.id.news_container_frame) instanceof VideoListFragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners. The component is released after this,
        // matching its creation in onViewCreated.
        unbinder.unbind();
        ((MalitelApplication) getActivity().getApplication()).releaseNewsContainerComponent();
    }

    @OnClick({R.id.tab_news, R.id.tab_videos})
    public void onTabClick(View tab) {
        // Any click that is not on the videos tab counts as the news tab.
        showTab(tab.getId() == R.id.tab_videos);
    }

    /**
     * Puts the chosen list in the container unless it is already there, and marks its tab.
     */
    private void showTab(boolean videos) {
        Fragment current = getChildFragmentManager().findFragmentById(R.id.news_container_frame);
        // instanceof binds tighter than !=, so this asks whether the shown child differs from the
        // wanted one. With news shown and videos wanted, false != true is true and the child is
        // replaced; with videos shown and wanted, true != true is false and it is kept.
        if (current == null || current instanceof VideoListFragment != videos) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.news_container_frame, videos ? VideoListFragment.newInstance() : NewsFragment.newInstance())
                    .commit();
        }
        // The chosen tab gets colorAccent and the other colorPrimary; videos true gives tabNews
        // primary and tabVideos accent.
        tabNews.setBackgroundColor(resources.getColor(videos ? R.color.colorPrimary : R.color.colorAccent));
        tabVideos.setBackgroundColor(resources.getColor(videos ? R.color.colorAccent : R.color.colorPrimary));
    }

    @Override
    protected int getTitleId() {
        return R.string.news;
    }
}
