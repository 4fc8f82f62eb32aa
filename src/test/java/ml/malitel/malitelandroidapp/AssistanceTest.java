/*
 * Robolectric tests of the screens reached through button_assistance. They cover the agency list
 * and map, the agency detail's call and route intents, the city spinner filter, the list after a
 * recreate and during a held server reply, the useful-number call, and the FAQ question page.
 * Before each test the app is started through AppRunner with operator "61002". The helpers
 * openAgencies, map and names read the agency list and map back as plain values.
 */
package ml.malitel.malitelandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import ml.malitel.malitelandroidapp.agency.view.viewcontroller.AgencyFragment;
import ml.malitel.malitelandroidapp.agencydetail.AgencyDetailFragment;
import ml.malitel.malitelandroidapp.questiondetail.QuestionDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Assistance: agencies, useful numbers, FAQ and the agencies' city filter. */
@RunWith(RobolectricTestRunner.class)
public class AssistanceTest extends UserSteps {

    @Before
    public void openAssistance() throws Exception {
        // Runs before every test, so each test begins on the assistance screen of a freshly
        // started app.
        a = AppRunner.start("61002");
        tap(R.id.button_assistance);
    }

    @Test
    public void agenciesNearestFirstThenDetail() {
        // The test waits for five rows and at least five markers before it checks that the
        // agencies request reached the server.
        RecyclerView list = openAgencies(5);
        assertTrue(AppRunner.server.requests.contains("GET /api/agencies"));
        // The expected order puts the nearest agencies first, measured from the location AppRunner
        // simulates.
        assertEquals("[Agence Centre, Agence ACI 2000, Agence Kati, Agence Sikasso, Agence Kayes]",
                names(list).toString());
        assertEquals(5, map().getMarkers().size());

        click(row(list, 0).findViewById(R.id.layout_item_container));
        assertTrue(AppRunner.current(a) instanceof AgencyDetailFragment);
        assertEquals("Agence Centre", text(R.id.text_agency_name));
        assertEquals("tel:20220001", fired(R.id.text_agency_phone_number).getData().toString());
        assertEquals("tel:66000001", fired(R.id.phone2).getData().toString());
        Intent route = fired(R.id.button_itinerary);
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // Both ends of the route carry six-decimal coordinates equal to the location AppRunner
        // simulates.
        assertEquals("http://maps.google.com/maps?saddr=12.639200,-8.002900&daddr=12.639200,-8.002900",
                route.getData().toString());

        // Back on the list (stored agencies shown again), the Kayes marker's info window opens it.
        a.getSupportFragmentManager().popBackStack();
        // After popping back from the detail, the list must show five agencies again before the
        // map is read.
        openAgencies(5);
        GoogleMap map = map();
        // get() throws when no marker has that title, which fails the test.
        Marker kayes = map.getMarkers().stream().filter(m -> "Agence Kayes".equals(m.getTitle())).findFirst().get();
        map.tapMarker(kayes);
        map.tapInfoWindow(kayes);
        // Running the main looper makes the detail opened from the info window show before its
        // text is read.
        AppRunner.idle();
        assertEquals("Agence Kayes", text(R.id.text_agency_name));
        assertEquals("tel:21520001", fired(R.id.text_agency_phone_number).getData().toString());
    }

    @Test
    public void cityFilterAndBackToNearest() {
        RecyclerView list = openAgencies(5);
        Spinner cities = a.findViewById(R.id.spinner_city);
        // The spinner has four entries with Bamako at position 1. Position 0 is the selection the
        // pin button returns to.
        assertEquals(4, cities.getCount());
        assertEquals("Bamako", cities.getItemAtPosition(1));

        // Choosing a city narrows both the rows and the markers. Position 1 leaves the three
        // Bamako agencies and position 3 leaves only Agence Sikasso.
        cities.setSelection(1);
        AppRunner.idle();
        assertEquals("[Agence Centre, Agence ACI 2000, Agence Kati]", names(list).toString());
        assertEquals(3, map().getMarkers().size());

        cities.setSelection(3);
        AppRunner.idle();
        assertEquals("[Agence Sikasso]", names(list).toString());
        assertEquals("Agence Sikasso", map().getMarkers().get(0).getTitle());
        assertEquals(1, map().getMarkers().size());

        // The pin button drops the city and shows the nearest agencies again.
        tap(R.id.image_button_marker);
        assertEquals(5, names(list).size());
        assertEquals(0, cities.getSelectedItemPosition());
        assertEquals(5, map().getMarkers().size());
    }

    @Test
    public void agenciesAfterTurningTheDeviceAndLeavingWhileLoading() {
        openAgencies(5);
        // recreate destroys and rebuilds the activity, so the old activity reference no longer
        // holds the views on screen.
        a.recreate(); // the user turns the device: the agencies are listed again
        AppRunner.idle();
        // The activity reference is replaced with the resumed MainActivity found through the
        // lifecycle monitor.
        a = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(MainActivity.class::isInstance).findFirst().get();
        RecyclerView list = a.findViewById(R.id.recycle_view_agency);
        // The adapter can still be null right after recreation, so it is checked before its items
        // are counted.
        AppRunner.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        // While the agencies load, the user switches to another app and back, then leaves them.
        CountDownLatch slow = new CountDownLatch(1);
        // The latch is handed to the server as hold and released only after the user has left the
        // agency screen. The agencies load therefore stays pending across stop, start and the pop
        // back.
        AppRunner.server.hold = slow;
        a.getSupportFragmentManager().popBackStack();
        AppRunner.idle();
        tap(R.id.button_agency);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // Stops and restarts the activity through Instrumentation, the way switching to another
        // app and back does.
        host.callActivityOnStop(a);
        host.callActivityOnStart(a);
        a.getSupportFragmentManager().popBackStack();
        AppRunner.idle();
        // hold is cleared before the latch is released. The final openAgencies then checks that
        // the screen still lists five agencies.
        AppRunner.server.hold = null;
        slow.countDown();
        openAgencies(5);
    }

    @Test
    public void usefulNumberTapCalls() {
        tap(R.id.button_useful_numbers);
        ListView numbers = a.findViewById(R.id.list_useful_numbers);
        // The list holds one entry ending in " : 6700", and tapping it must start ACTION_CALL on
        // tel:6700.
        assertEquals(1, numbers.getCount());
        assertTrue(((String) numbers.getItemAtPosition(0)).endsWith(" : 6700"));
        // performItemClick needs a row view, so getView is called with a null convertView to build
        // one for position 0.
        Intent call = fired(() -> numbers.performItemClick(numbers.getAdapter().getView(0, null, numbers), 0, 0));
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:6700", call.getData().toString());
    }

    @Test
    public void faqListThenQuestion() {
        tap(R.id.button_faq);
        RecyclerView faq = a.findViewById(R.id.recycle_view_faq);
        // There are three questions, and the row at index 1 opens QuestionDetailFragment with that
        // question's title and HTML answer.
        assertEquals(3, faq.getAdapter().getItemCount());
        click(row(faq, 1).findViewById(R.id.layout_item_container));
        assertTrue(AppRunner.current(a) instanceof QuestionDetailFragment);
        assertEquals("Comment recharger ?", text(R.id.text_title));
        // The answer is compared with the data last passed to the WebView's loadDataWithBaseURL.
        assertEquals("<p>Composez <b>*102*code#</b> avec le code de votre carte.</p>",
                shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Taps the agency button only when AgencyFragment is not already shown. It then waits until
     * the adapter holds exactly rows items and the map holds at least rows markers.
     */
    private RecyclerView openAgencies(int rows) {
        if (!(AppRunner.current(a) instanceof AgencyFragment)) {
            tap(R.id.button_agency);
        }
        RecyclerView list = a.findViewById(R.id.recycle_view_agency);
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == rows && map().getMarkers().size() >= rows);
        return list;
    }

    private GoogleMap map() {
        // The map is a child fragment of the current fragment, found under the tag
        // agency_list_map. The cast fails if that tag holds another fragment type.
        Fragment map = AppRunner.current(a).getChildFragmentManager().findFragmentByTag("agency_list_map");
        return ((SupportMapFragment) map).getMap();
    }

    private List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads the agency name of each row in adapter order.
            names.add(((TextView) row(list, i).findViewById(R.id.text_agency_name)).getText().toString());
        }
        return names;
    }
}
