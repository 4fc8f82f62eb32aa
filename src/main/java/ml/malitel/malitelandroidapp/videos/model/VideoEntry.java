/*
 * Holds a title and a video ID, both final and set once by the constructor; getText returns the
 * title.
 */
package ml.malitel.malitelandroidapp.videos.model;

public class VideoEntry {
    private final String title;
    private final String videoId;

    public VideoEntry(String title, String videoId) {
        this.title = title;
        this.videoId = videoId;
    }

    public String getText() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }
}
