// Stand-in for the YouTube Android Player API's YouTubeApiServiceUtil
// (com.google.android.youtube.player). The player stand-ins in this package need no YouTube app,
// so they are always available.
package com.google.android.youtube.player;

import android.content.Context;

public class YouTubeApiServiceUtil {

    public static YouTubeInitializationResult isYouTubeApiServiceAvailable(Context context) {
        return YouTubeInitializationResult.SUCCESS;
    }
}
