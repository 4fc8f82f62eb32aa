/*
 * Feeds a RecyclerView a growing list of news. Each entry is drawn as a row with its title,
 * plain-text content, formatted date and banner, and each null entry as a spinning progress row.
 * Callers append pages through addNewNews, which records when an empty page ends the list, and
 * they must notify the RecyclerView themselves. Tapping a row sends a local broadcast with the
 * news title and id instead of opening a screen directly.
 */
package ml.malitel.malitelandroidapp.news;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.entity.News;
import ml.malitel.malitelandroidapp.model.entity.Picture;
import ml.malitel.malitelandroidapp.utils.TimeUtils;

/**
 * Adapter to populate/display list of news.
 */
public class NewsListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = NewsListAdapter.class.getSimpleName();
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder builds a news row only for
     * VIEW_ITEM, and a progress row for any other value.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private boolean allItemsLoaded;
    private List<News> mNews = new ArrayList<>();
    /**
     * One formatter per adapter, reused for every row's date.
     */
    private DateFormat mDateFormat = TimeUtils.makeDateTimeFormat();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Log.d(TAG, " viewType : " + viewType);
        RecyclerView.ViewHolder viewHolder;
        View view;
        if (viewType == VIEW_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
            viewHolder = new NewsViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Progress rows carry no data, so binding only sets the bar spinning.
        if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
            Log.d(TAG, " Position :" + position);
        } else {
            final News news = mNews.get(position);
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            // The row's own context is captured here so the click broadcast can be sent without
            // holding any other context.
            final Context ctx = newsViewHolder.mTextTitle.getContext();
            newsViewHolder.mTextTitle.setText(news.getTitle());
            String content = news.getContent();
            // Content is parsed as HTML and reduced to plain text, dropping its markup. Null
            // content clears the text instead of showing the previous row's text.
            newsViewHolder.description.setText(content == null ? null : Html.fromHtml(content).toString());
            newsViewHolder.date.setText(mDateFormat.format(news.getDate()));
            // The listener captures this news object. A recycled row gets a fresh listener at each
            // bind, so a tap never opens the news the row showed before.
            newsViewHolder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToNewsDetails(ctx, news);
                }
            });

            // Only news with a picture loads a banner, with the placeholder shown while it
            // downloads; other news show the placeholder.
            Picture picture = news.getPicture();
            if (picture != null) {
                Glide.with(newsViewHolder.banner.getContext())
                        .load(picture.getUrl())
                        .placeholder(R.drawable.placeholder)
                        .crossFade()
                        .into(newsViewHolder.banner);
            } else {
                // A recycled row drops the banner of the news it showed before, back to the
                // placeholder.
                Glide.clear(newsViewHolder.banner);
            }
        }
    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "Size : " + mNews.size());
        // mNews starts as an empty list, so a new adapter reports zero rows.
        return mNews != null ? mNews.size() : 0;
    }

    @Override
    public int getItemViewType(final int position) {
        // A null entry in mNews is drawn as the progress row. Callers add or remove such a
        // placeholder through the list returned by getNews.
        return mNews.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it show up in the
     * RecyclerView once it is notified.
     */
    public List<News> getNews() {
        return mNews;
    }

    /**
     * A null or empty page marks the end of the list and appends nothing. Nothing here notifies
     * the RecyclerView, so callers must trigger the refresh.
     */
    public void addNewNews(final List<News> news) {
        if (news == null || news.size() == 0) {
            // Only this line changes the flag, so once the end is reached it stays set.
            allItemsLoaded = true;
        } else {
            mNews.addAll(news);
            Log.d(TAG, news.toString());
        }
    }

    public boolean isAllItemsLoaded() {
        return allItemsLoaded;
    }

    /**
     * Static holder for the loading row; its bar is looked up directly without ButterKnife.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }


    /**
     * Non-static holder whose fields are filled by ButterKnife.bind through
     * NewsListAdapter$NewsViewHolder_ViewBinding.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_item_container)
        RelativeLayout mLayoutItem;

        @BindView(R.id.text_title)
        TextView mTextTitle;

        @BindView(R.id.text_description)
        TextView description;

        @BindView(R.id.text_date)
        TextView date;

        @BindView(R.id.image_banner)
        ImageView banner;

        public NewsViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sends the news title and id under the action and extra keys defined on MainActivity.
     * Whatever receiver is registered for that action does the navigation.
     */
    private void navigateToNewsDetails(final Context context, final News news) {
        //Notify viewController hierarchy through local broadcasting
        final Intent intent = new Intent(MainActivity.CHANGE_NEW_DETAILS_ACTION);
        intent.putExtra(MainActivity.CHANGE_NEW_DETAILS_NAME_EXTRA, news.getTitle());
        intent.putExtra(MainActivity.CHANGE_NEW_DETAILS_ID_EXTRA, news.getId());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


}
