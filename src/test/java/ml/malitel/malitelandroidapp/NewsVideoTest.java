package ml.malitel.malitelandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import ml.malitel.malitelandroidapp.newscontainer.NewsContainerFragment;
import ml.malitel.malitelandroidapp.newsdetail.NewsDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: news and videos from Home. */
@RunWith(RobolectricTestRunner.class)
public class NewsVideoTest {

    private MainActivity activity;

    @Before
    public void openNews() throws Exception {
        activity = AppRunner.start("61002");
        activity.findViewById(R.id.button_news).performClick();
        assertTrue(String.valueOf(AppRunner.current(activity)), AppRunner.current(activity) instanceof NewsContainerFragment);
    }

    @After
    public void stopServer() {
        AppRunner.server.stop();
    }

    private RecyclerView list(int id, int rows) {
        AppRunner.waitUntil(() -> {
            RecyclerView list = activity.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        return activity.findViewById(id);
    }

    private long requests(String prefix) {
        return AppRunner.server.requests.stream().filter(r -> r.startsWith(prefix)).count();
    }

    /** Scrolls until the second-to-last row is the last one fully shown, as a user reaching the end. */
    private void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 2);
        AppRunner.idle();
    }

    /** Pulls the list down: the layout hands the pull to its refresh listener. */
    private void pull(int id) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(id))).onRefresh();
    }

    private String text(RecyclerView list, int row, int id) {
        list.scrollToPosition(row);
        AppRunner.idle();
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void newsRefreshDetailAndVideoPlayer() throws Exception {
        RecyclerView news = list(R.id.recycle_view_news, 10);
        assertEquals("Nouvelle offre internet (22)", text(news, 0, R.id.text_title));
        pull(R.id.swipeContainer);
        news = list(R.id.recycle_view_news, 10);
        assertEquals(2, requests("GET /api/news?date=&limit=10"));
        String title = text(news, 1, R.id.text_title);
        news.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppRunner.current(activity) instanceof NewsDetailFragment);
        assertEquals(title, ((TextView) activity.findViewById(R.id.text_title)).getText().toString());

        activity.onBackPressed();
        activity.findViewById(R.id.tab_videos).performClick();
        RecyclerView videos = list(R.id.video_recycler_view, 10);
        assertEquals("Présentation des offres 12", text(videos, 0, R.id.text));
        ImageView thumbnail = videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail);
        assertEquals("standvid012", thumbnail.getTag());
        assertTrue(thumbnail.getDrawable() != null);
        assertEquals("Reportage agence 10", text(videos, 2, R.id.text));
        videos.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRunner.idle();
        TextView player = (TextView) ((ViewGroup) activity.findViewById(R.id.video_fragment_container)).getChildAt(0);
        assertEquals("standvid010", player.getText().toString());
    }

    @Test
    public void newsAndVideosArePaged() throws Exception {
        RecyclerView news = list(R.id.recycle_view_news, 10);
        scrollToEnd(news);
        list(R.id.recycle_view_news, 20);
        assertEquals(1, requests("GET /api/news?date=2024-03-13&limit=10"));
        scrollToEnd(news);
        list(R.id.recycle_view_news, 22);
        assertEquals(1, requests("GET /api/news?date=2024-03-03&limit=10"));
        scrollToEnd(news);
        assertEquals(22, news.getAdapter().getItemCount());
        assertEquals(3, requests("GET /api/news"));

        activity.findViewById(R.id.tab_videos).performClick();
        RecyclerView videos = list(R.id.video_recycler_view, 10);
        scrollToEnd(videos);
        list(R.id.video_recycler_view, 12);
        assertEquals("Tutoriel Mobicash 1", text(videos, 11, R.id.text));
        scrollToEnd(videos);
        assertEquals(2, requests("GET /youtube/v3/search"));
    }
}
