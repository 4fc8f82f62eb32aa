// Stand-in for the YouTube Android Player API's YouTubeThumbnailLoader
// (com.google.android.youtube.player): shows a plain placeholder, then reports it loaded on the
// main looper.
package com.google.android.youtube.player;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

public class YouTubeThumbnailLoader {

    public enum ErrorReason {
        NO_VIDEO_ID
    }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;
    private boolean released;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    public void setVideo(final String videoId) {
        if (released) {
            throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }
        if (videoId != null) {
            // Fills in a plain colour where the YouTube Player API would fetch the video's
            // thumbnail.
            view.setImageDrawable(new ColorDrawable(0xFF404040));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (videoId == null) {
                listener.onThumbnailError(view, ErrorReason.NO_VIDEO_ID);
            } else {
                // Any non-null id counts as loaded, because no video is looked up.
                listener.onThumbnailLoaded(view, videoId);
            }
        });
    }

    public void release() {
        released = true;
    }
}
