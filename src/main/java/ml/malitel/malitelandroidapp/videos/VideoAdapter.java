/*
 * Feeds a RecyclerView with video rows that show a YouTube thumbnail and text, plus progress rows
 * for null list entries. Thumbnail views initialize asynchronously: binding stores the video id in
 * the view's tag, and the listener reads that tag once the loader is ready, keeping one loader per
 * view in a map that releaseLoaders frees. Tapping a row, and binding the first video, both hand
 * an id to the VideoPlayerFragment found under the tag "video_player".
 */
package ml.malitel.malitelandroidapp.videos;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.utils.FragmentManagerUtil;
import ml.malitel.malitelandroidapp.videos.model.VideoEntry;
import ml.malitel.malitelandroidapp.videos.view.viewcontroller.VideoPlayerFragment;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static String TAG = VideoAdapter.class.getSimpleName();
    private final Context context;
    /**
     * Keyed by thumbnail view so a recycled holder reuses its loader; a view only gets an entry
     * after its initialization succeeds.
     */
    private final Map<YouTubeThumbnailView, YouTubeThumbnailLoader> thumbnailViewToLoaderMap;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final ThumbnailListener thumbnailListener;
    private boolean allItemsLoaded;
    private List<VideoEntry> videos;
    /**
     * Set after the first video row is bound, so only that first video is pushed to the player
     * automatically.
     */
    private boolean isVideoSetToYoutubePlayer = false;

    public VideoAdapter(Context context) {
        this.context = context;
        thumbnailViewToLoaderMap = new HashMap<YouTubeThumbnailView, YouTubeThumbnailLoader>();
        thumbnailListener = new ThumbnailListener();
        videos = new ArrayList<>();
    }

    /**
     * The list is used as given, not copied, and neither this method nor addVideos notifies the
     * RecyclerView of the change.
     */
    public void setVideos(List<VideoEntry> videos) {
        this.videos = videos;
    }

    public void releaseLoaders() {
        for (YouTubeThumbnailLoader loader : thumbnailViewToLoaderMap.values()) {
            loader.release();
        }
    }

    /**
     * Appends to the current list, which may be the one passed to setVideos, so that caller's list
     * is changed too.
     */
    public void addVideos(List<VideoEntry> videos) {
        this.videos.addAll(videos);
        Log.d(TAG, videos.toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        Log.d(TAG, " viewType : " + viewType);
        // VIEW_ITEM means a non-null entry.
        if (viewType == VIEW_ITEM) {
            View newsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
            VideoViewHolder vh = new VideoViewHolder(v);
            holder = vh;
            // Initialization completes later in ThumbnailListener, which loads whatever id
            // onBindViewHolder has placed in the tag by then.
            vh.youTubeThumbnailView.initialize("YOUR_YOUTUBE_API_KEY", thumbnailListener);

            vh.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Assumes the clicked container is a LinearLayout whose first child is the
                    // thumbnail, since that view's tag holds the bound video id.
                    LinearLayout layout = (LinearLayout) v;
                    View thumbnailView = layout.getChildAt(0);
                    String videoId = (String) thumbnailView.getTag();

                    // Requires the context to be a FragmentActivity and a fragment tagged
                    // "video_player" to exist; otherwise the cast or the setVideoId call throws.
                    VideoPlayerFragment fragment = (VideoPlayerFragment) FragmentManagerUtil.findFragmentByTag((FragmentActivity) context, "video_player");
                    fragment.setVideoId(videoId);
                }
            });

        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            holder = new ProgressViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgressViewHolder) {
            ProgressViewHolder viewHolder = (ProgressViewHolder) holder;
            viewHolder.progressBar.setIndeterminate(true);

            Log.d(TAG, " Position :" + position);
        } else {
            // Only non-null entries reach this branch, because null positions get the progress
            // view type.
            VideoEntry video = videos.get(position);
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

            YouTubeThumbnailView view = videoViewHolder.youTubeThumbnailView;
            YouTubeThumbnailLoader loader = thumbnailViewToLoaderMap.get(view);

            // No loader yet means initialization is still pending; setting the tag is enough,
            // because onInitializationSuccess loads from it.
            if (loader == null) {
                view.setTag(video.getVideoId());
            } else {

                // If the thumbnail for this view has been loaded before, first reset it then set the current
                // video id as the tag for the view.
                view.setImageResource(R.mipmap.loading_thumbnail);
                try {
                    loader.setVideo(video.getVideoId());

                } catch (Exception e) {
                }
                view.setTag(video.getVideoId());
                Log.d(TAG, video.getVideoId());
            }
            videoViewHolder.text.setText(video.getText());

            if (!isVideoSetToYoutubePlayer) {
                VideoPlayerFragment fragment = (VideoPlayerFragment) FragmentManagerUtil.findFragmentByTag((FragmentActivity) context, "video_player");
                fragment.setVideoId(video.getVideoId());
                isVideoSetToYoutubePlayer = true;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry marks the loading row: a list of three videos followed by null gives view
        // types 1, 1, 1, 0.
        return videos.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public int getItemCount() {
        return videos != null ? videos.size() : 0;
    }

    public List<VideoEntry> getVideos() {
        return videos;
    }


    private final class ThumbnailListener implements YouTubeThumbnailView.OnInitializedListener,
            YouTubeThumbnailLoader.OnThumbnailLoadedListener {

        @Override
        public void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader) {
            // Registering the listener routes thumbnail errors to onThumbnailError, which swaps in
            // the no_thumbnail image.
            loader.setOnThumbnailLoadedListener(this);
            thumbnailViewToLoaderMap.put(view, loader);
            view.setImageResource(R.mipmap.loading_thumbnail);
            // The tag was set during binding, so the first load uses the video of the row this
            // view currently shows.
            String videoId = (String) view.getTag();
            loader.setVideo(videoId);
        }

        @Override
        public void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result) {
            view.setImageResource(R.mipmap.no_thumbnail);
        }

        @Override
        public void onThumbnailLoaded(YouTubeThumbnailView view, String videoId) {
        }

        @Override
        public void onThumbnailError(YouTubeThumbnailView view, YouTubeThumbnailLoader.ErrorReason errorReason) {
            view.setImageResource(R.mipmap.no_thumbnail);
        }
    }

    /**
     * Holds the progress bar for a null entry's row; binding only sets it to indeterminate.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public View contentLayout;
        public YouTubeThumbnailView youTubeThumbnailView;
        public TextView text;

        public VideoViewHolder(View v) {
            super(v);
            contentLayout = v.findViewById(R.id.container);
            youTubeThumbnailView = (YouTubeThumbnailView) v.findViewById(R.id.thumbnail);
            text = (TextView) v.findViewById(R.id.text);
        }
    }
}
