/*
 * Tests the news and video tabs opened from Home: the first page, pull to refresh, paging at the
 * end of a list, the news detail, the video player, and loads that overlap or fail. Before each
 * test the app starts and news opens; after each test the stand server stops. Lists are read only
 * once their adapter holds an expected count, and the server's request log is counted by prefix to
 * show which pages were fetched. The server's hold latch stalls answers so that loads can be left
 * pending while the user switches tabs.
 */
package ml.malitel.malitelandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

import ml.malitel.malitelandroidapp.newscontainer.NewsContainerFragment;
import ml.malitel.malitelandroidapp.newsdetail.NewsDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** News and videos from Home. */
@RunWith(RobolectricTestRunner.class)
public class NewsVideoTest {

    private MainActivity activity;

    @Before
    public void openNews() throws Exception {
        activity = AppRunner.start("61002");
        activity.findViewById(R.id.button_news).performClick();
        // The failure message is the current fragment's string, which shows what opened instead.
        assertTrue(String.valueOf(AppRunner.current(activity)), AppRunner.current(activity) instanceof NewsContainerFragment);
    }

    @After
    public void stopServer() {
        AppRunner.server.stop();
    }

    private RecyclerView list(int id, int rows) {
        // Waits until the list exists, has an adapter and holds exactly rows items, then looks it
        // up again, since the view can be replaced while loading.
        AppRunner.waitUntil(() -> {
            RecyclerView list = activity.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        return activity.findViewById(id);
    }

    private long requests(String prefix) {
        // Counts logged requests that start with prefix; "GET /api/news" counts every news
        // request, whatever its parameters.
        return AppRunner.server.requests.stream().filter(r -> r.startsWith(prefix)).count();
    }

    /** Scrolls until the second-to-last row is the last one fully shown, as a user reaching the end. */
    private void scrollToEnd(RecyclerView list) {
        // With 10 rows this scrolls to position 8, which is enough to trigger the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 2);
        AppRunner.idle();
    }

    /** Pulls the list down: the layout shows its spinner and hands the pull to its refresh listener. */
    private SwipeRefreshLayout pull(int id) throws Exception {
        SwipeRefreshLayout layout = activity.findViewById(id);
        layout.setRefreshing(true);
        // setRefreshing(true) only shows the spinner and does not call the listener, so the
        // listener is read from the layout's private mListener field and called directly; a rename
        // of that field breaks this helper.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        return layout;
    }

    private String text(RecyclerView list, int row, int id) {
        // The row is scrolled into place first because findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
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
        // The pull makes a second first-page request, again with an empty date.
        assertEquals(2, requests("GET /api/news?date=&limit=10"));
        String title = text(news, 1, R.id.text_title);
        news.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppRunner.current(activity) instanceof NewsDetailFragment);
        assertEquals(title, ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        assertEquals("<p>Information numéro 21 pour nos abonnés.</p>",
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);

        // Back on the list, its new first page replaces what it showed.
        activity.onBackPressed();
        // The list reloads when the user comes back, so the test waits for its progress bar to
        // hide before counting rows.
        AppRunner.waitUntil(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(10, list(R.id.recycle_view_news, 10).getAdapter().getItemCount());
        activity.findViewById(R.id.tab_videos).performClick();
        RecyclerView videos = list(R.id.video_recycler_view, 10);
        assertEquals("Présentation des offres 12", text(videos, 0, R.id.text));
        ImageView thumbnail = videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail);
        // The thumbnail's tag holds the video id, and the image has been set.
        assertEquals("standvid012", thumbnail.getTag());
        assertTrue(thumbnail.getDrawable() != null);
        assertEquals("Reportage agence 10", text(videos, 2, R.id.text));
        videos.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRunner.idle();
        // The player is the first child of the container, and its text is the id of the chosen
        // video.
        TextView player = (TextView) ((ViewGroup) activity.findViewById(R.id.video_fragment_container)).getChildAt(0);
        assertEquals("standvid010", player.getText().toString());

        // Back from the settings, one player and the first page again; so too on a new videos tab.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.parametre));
        AppRunner.idle();
        activity.onBackPressed();
        assertEquals("Présentation des offres 12", text(list(R.id.video_recycler_view, 10), 0, R.id.text));
        // Coming back leaves exactly one player in the container, not one more per return.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.video_fragment_container)).getChildCount());
        activity.findViewById(R.id.tab_news).performClick();
        AppRunner.idle();
        activity.findViewById(R.id.tab_videos).performClick();
        assertEquals("Présentation des offres 12", text(list(R.id.video_recycler_view, 10), 0, R.id.text));
    }

    @Test
    public void newsAndVideosArePaged() throws Exception {
        RecyclerView news = list(R.id.recycle_view_news, 10);
        scrollToEnd(news);
        list(R.id.recycle_view_news, 20);
        // Each further page asks for 10 items with a date parameter; the second page brings the
        // count to 20.
        assertEquals(1, requests("GET /api/news?date=2024-03-13&limit=10"));
        scrollToEnd(news);
        list(R.id.recycle_view_news, 22);
        assertEquals(1, requests("GET /api/news?date=2024-03-03&limit=10"));
        scrollToEnd(news);
        // The third page holds only 2 items, making 22, and scrolling to the end again sends no
        // fourth request: 3 news requests in all.
        assertEquals(22, news.getAdapter().getItemCount());
        assertEquals(3, requests("GET /api/news"));
        // After a refresh, paging goes on.
        pull(R.id.swipeContainer);
        scrollToEnd(list(R.id.recycle_view_news, 10));
        list(R.id.recycle_view_news, 20);

        activity.findViewById(R.id.tab_videos).performClick();
        RecyclerView videos = list(R.id.video_recycler_view, 10);
        scrollToEnd(videos);
        // The second video page adds 2 videos to make 12, and a further scroll makes no third
        // search.
        list(R.id.video_recycler_view, 12);
        assertEquals("Tutoriel Mobicash 1", text(videos, 11, R.id.text));
        scrollToEnd(videos);
        assertEquals(2, requests("GET /youtube/v3/search"));
        // Past the last page there are no more videos; after a refresh, paging goes on.
        assertEquals(0, MalitelApplication.get(activity).getYoutubeConnector()
                .getYoutubeVideosObservable(false).toBlocking().single().size());
        // After a refresh, paging starts again and brings the videos back to 12.
        pull(R.id.swipeContainer);
        scrollToEnd(list(R.id.video_recycler_view, 10));
        list(R.id.video_recycler_view, 12);
    }

    @Test
    public void leavingWhileLoadsOverlap() throws Exception {
        // A page and a refresh are both pending on a slow network when the user leaves the list.
        RecyclerView news = list(R.id.recycle_view_news, 10);
        AppRunner.server.hold = new CountDownLatch(1);
        scrollToEnd(news);
        pull(R.id.swipeContainer);
        // The tab switches while the page and the refresh are both held; releasing them afterwards
        // must leave the other list loading normally.
        activity.findViewById(R.id.tab_videos).performClick();
        AppRunner.server.hold.countDown();
        RecyclerView videos = list(R.id.video_recycler_view, 10);
        AppRunner.server.hold = new CountDownLatch(1);
        scrollToEnd(videos);
        pull(R.id.swipeContainer);
        activity.findViewById(R.id.tab_news).performClick();
        AppRunner.server.hold.countDown();
        // Back on news, the list must settle at 10 rows after both held loads are released.
        list(R.id.recycle_view_news, 10);
    }

    @Test
    public void failedLoadsShowTheMessage() throws Exception {
        RecyclerView news = list(R.id.recycle_view_news, 10);
        // With the server stopped, the next page fails and the error text must appear.
        AppRunner.server.stop();
        scrollToEnd(news);
        AppRunner.waitUntil(() -> activity.findViewById(R.id.text_error).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tab_videos).performClick();
        AppRunner.idle();
        SwipeRefreshLayout videos = pull(R.id.swipeContainer);
        // A refresh that fails must still end, so the spinner stops.
        AppRunner.waitUntil(() -> !videos.isRefreshing());
    }
}
