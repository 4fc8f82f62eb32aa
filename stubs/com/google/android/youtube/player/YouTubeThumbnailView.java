// Stand-in for the YouTube Android Player API's YouTubeThumbnailView
// (com.google.android.youtube.player): an ImageView whose initialization succeeds on the main looper.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, final OnInitializedListener listener) {
        // Always succeeds here, whatever the key, with no check that the YouTube service is
        // present.
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationSuccess(this, new YouTubeThumbnailLoader(this)));
    }
}
