/*
 * Checks three parts on their own, with no activity, against the application context. The first is
 * the spinner adapter that puts a placeholder ahead of a wrapped list of cities. The second is the
 * sectioned adapter that slips section headers between contact rows and maps positions both ways.
 * The third is how AndroidUtils stores product pictures and finds them again by name.
 */
package ml.malitel.malitelandroidapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import ml.malitel.malitelandroidapp.adapter.NothingSelectedSpinnerAdapter;
import ml.malitel.malitelandroidapp.contact.SimpleSectionedRecyclerViewAdapter;
import ml.malitel.malitelandroidapp.contact.SimpleSectionedRecyclerViewAdapter.Section;
import ml.malitel.malitelandroidapp.utils.AndroidUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ListsAndPicturesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** AgencyFragment's city filter: position 0 is the placeholder, position p the city p - 1. */
    @Test
    public void citySpinnerKeepsPlaceholderAtZero() {
        // The cities sit in an ArrayList because ArrayAdapter.clear needs a list it can change;
        // the fixed-size list from Arrays.asList would throw when cleared below.
        ArrayAdapter<String> cities = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                new ArrayList<>(Arrays.asList("Bamako", "Kayes")));
        NothingSelectedSpinnerAdapter cityAdapter = new NothingSelectedSpinnerAdapter(cities, R.layout.nearby_item, context);
        Spinner spinner = new Spinner(context);
        spinner.setAdapter(cityAdapter);

        // Two cities plus the placeholder make 3 positions.
        assertEquals(3, spinner.getCount());
        // The placeholder has no item, so position 0 gives null and city p - 1 sits at position p;
        // "Kayes", city 1, is at 2.
        assertNull(spinner.getItemAtPosition(0));
        assertEquals("Kayes", spinner.getItemAtPosition(2));
        assertEquals(0, spinner.getSelectedItemPosition());

        // loadCities refills the wrapped adapter.
        ArrayAdapter<String> wrapped = (ArrayAdapter<String>) cityAdapter.getWrappedAdapter();
        wrapped.clear();
        wrapped.addAll(Arrays.asList("Mopti", "Sikasso", "Gao"));
        assertEquals(4, spinner.getCount());
        assertEquals("Mopti", spinner.getItemAtPosition(1));
    }

    /** ContactFragment's sections for ["anna","Ben","bob","Carl"]: {0:"a", 1:"B", 3:"C"}. */
    @Test
    public void sectionedPositionsMapToContactRows() {
        // Rows(4) supplies four plain contact rows; only their count matters here.
        SimpleSectionedRecyclerViewAdapter adapter = new SimpleSectionedRecyclerViewAdapter(context,
                R.layout.fragment_list_contact_section, R.id.section_text, new Rows(4));
        // The sections are passed out of order; the mapping below expects them ordered by their
        // first row: "a" at 0, "B" at 1, "C" at 3.
        adapter.setSections(new Section[]{new Section(3, "C"), new Section(0, "a"), new Section(1, "B")});

        // a, anna, B, Ben, bob, C, Carl
        assertEquals(7, adapter.getItemCount());
        // expected[p] is the contact row shown at position p, or NO_POSITION for a header. For
        // example, position 4 is "bob", row 2.
        int[] expected = {RecyclerView.NO_POSITION, 0, RecyclerView.NO_POSITION, 1, 2, RecyclerView.NO_POSITION, 3};
        for (int p = 0; p < expected.length; p++) {
            assertEquals(expected[p] == RecyclerView.NO_POSITION, adapter.isSectionHeaderPosition(p));
            assertEquals(expected[p], adapter.sectionedPositionToPosition(p));
        }
        // The fast scroller's indicator gets the section of the row it passes.
        assertEquals("B", ((Section) adapter.getSections()[adapter.getSectionForPosition(4)]).getTitle());
        // Positions here are sectioned ones: 4 ("bob") falls under "B" and 6 ("Carl") under "C".
        assertEquals("C", ((Section) adapter.getSections()[adapter.getSectionForPosition(6)]).getTitle());
    }

    /** Product pictures are saved and found again by product name. */
    @Test
    public void pictureRoundTripByProductName() {
        // Nothing is stored under this name yet, so the lookup gives null.
        assertNull(AndroidUtils.loadImageUriFromStorage(context, "Pass Internet"));

        // An 8 by 8 bitmap is enough to produce a non-empty file.
        AndroidUtils.saveBitmapToInternalStorage(context, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "Pass Internet");

        Uri uri = AndroidUtils.loadImageUriFromStorage(context, "Pass Internet");
        assertNotNull(uri);
        File file = new File(uri.getPath());
        assertTrue(file.length() > 0);
        // Another name still finds nothing, so the lookup goes by name rather than returning any
        // stored picture.
        assertNull(AndroidUtils.loadImageUriFromStorage(context, "Pass SMS"));
    }

    /**
     * A minimal adapter that only reports a count; its views are blank and binding does nothing.
     */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
