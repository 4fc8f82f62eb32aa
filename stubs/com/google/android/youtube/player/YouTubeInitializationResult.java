// Stand-in for the YouTube Android Player API's YouTubeInitializationResult
// (com.google.android.youtube.player). The player stand-ins always initialize, so success is the
// only result.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return null;
    }
}
