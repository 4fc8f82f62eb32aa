/*
 * Extracts a YouTube video id from a URL by its host, its first path segment or its v query
 * parameter, returning null for any other shape.
 */
package ml.malitel.malitelandroidapp.utils;

import android.net.Uri;
import android.text.TextUtils;

public class YoutubeUtils {
    public static String getVideoId(String videoUrl) {
        Uri uri = Uri.parse(videoUrl);
        final String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            //this should be "/watch"
            return null;
        }
        // The leading slash makes split[0] empty, so "/embed/ID" gives "", "embed", "ID", and the
        // id sits at index 2.
        final String[] split = path.split("/");
        if (split == null || split.length < 2) {
            return null;
        }

        final String host = uri.getHost();

        if ("youtu.be".equalsIgnoreCase(host)) {
            return split[1];
        } else if (split[1].equalsIgnoreCase("watch")) {
            //query: "?v=<videoId>"
            return uri.getQueryParameter("v");
        } else if (split.length >= 3 && (split[1].equalsIgnoreCase("v") ||
                split[1].equalsIgnoreCase("embed"))) {
            return split[2];
        }
        return null;
    }
}
