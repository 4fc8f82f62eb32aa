package ml.malitel.malitelandroidapp.videos.view.viewcontroller;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

/**
 * The player that VideoListFragment adds as "video_player". The id given to setVideoId is kept
 * and cued as soon as the player is ready, or at once when it already is.
 */
public class VideoPlayerFragment extends YouTubePlayerSupportFragment implements YouTubePlayer.OnInitializedListener {
    private YouTubePlayer player;
    private String videoId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
        if (player != null && videoId != null) {
            player.cueVideo(videoId);
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        player = youTubePlayer;
        setVideoId(videoId);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        player = null;
    }
}
