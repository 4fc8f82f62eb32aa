/*
 * Shows one stored news item. onCreate injects the RealmService and looks up the item from the
 * fragment arguments, by id when a usable one is given and by name otherwise. onCreateView then
 * binds the views and fills in the title, date, HTML content and banner image. The item is kept in
 * the news field, which getTitle also reads, so onCreate must run before the view is built.
 * Without arguments, no item is looked up.
 */
package ml.malitel.malitelandroidapp.newsdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.model.entity.News;
import ml.malitel.malitelandroidapp.model.entity.Picture;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.utils.TimeUtils;

public class NewsDetailFragment extends BaseFragment {

    /**
     * Argument key for the item id, read as a long; a missing id reads as -1.
     */
    public static final String NEWS_ID = "NEWS_ID";
    /**
     * Argument key for the item name, read only when no usable id is present.
     */
    public static final String NAME = "name";

    public View view;
    /**
     * Null when no arguments were given; bindDataToView also treats a null lookup result as no
     * item.
     */
    News news;

    @Inject
    RealmService realmService;

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.image_banner)
    ImageView imageBanner;
    @BindView(R.id.webview)
    WebView webview;

    private Unbinder unbinder;
    public NewsDetailFragment() {

    }

    public static NewsDetailFragment  newInstance() {
        return new NewsDetailFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MalitelApplication) getActivity().getApplication())
                .getAppComponent()
                .inject(this);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The -1 default sends a missing id to the name lookup. Any negative id does the same,
            // so only ids of 0 and above are looked up by id.
            long id = bundle.getLong(NEWS_ID, -1);
            if (id < 0){
                // Bundle.get returns null for a missing key, and that null is passed on to the
                // lookup.
                String name = (String) bundle.get(NAME);
                setCurrentSelectedNews(name);
            }else {
                setCurrentSelectedNews(id);
            }
        }
    }
    @Override
    protected String getTitle() {
        // Empty while no item is loaded, so bindDataToView can call this before its null check.
        return news == null ? "" : news.getTitle();
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    private void setCurrentSelectedNews(String name) {
        news = realmService.getNews(name);
    }

    private void setCurrentSelectedNews(long id) {
        news = realmService.getNews(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        unbinder = ButterKnife.bind(this,view);
        // Must come after binding, because it writes to the bound views; news was already set in
        // onCreate.
        bindDataToView();
        return view;
    }
    /**
     * Without news (no arguments, or no stored item matches) only the empty title is shown; the
     * date, content and picture read news directly.
     */
    private void bindDataToView() {
        textTitle.setText(getTitle());
        if (news == null)
            return;
        textDate.setText(TimeUtils.makeDateTimeFormat().format(news.getDate()));
        // loadData would read the content as URL-encoded ASCII, cut at '#' and garble '%' and accents.
        webview.loadDataWithBaseURL(null, news.getContent(), "text/html", "utf-8", null);
        Picture picture = news.getPicture();
        // Without a picture, the banner keeps what the layout gives it. Otherwise Glide shows the
        // placeholder while the image loads, then cross-fades the image in.
        if (picture != null)
            Glide.with(this)
                    .load(picture.getUrl())
                    .placeholder(R.drawable.placeholder)
                    .crossFade()
                    .into(imageBanner);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound view fields; a second call would throw.
        unbinder.unbind();
    }
}
