/*
 * Robolectric tests of the contacts screen, fed by DeviceContacts, a ContentProvider registered
 * under the contacts authority that serves rows from a static table. They check which contacts are
 * listed under letter headers, how search narrows the list, and the detail screen's call and SMS
 * intents. They also cover the USSD codes dialed by its action forms, the login demanded before
 * subscriber actions, and the no-result text. open installs the table before the app starts. ussd
 * opens an action, types a value, reads the dialed code and pops back to the detail.
 */
package ml.malitel.malitelandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ml.malitel.malitelandroidapp.contactdetail.ContactDetailFragment;
import ml.malitel.malitelandroidapp.identification.sms.viewcontroller.SmsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Contacts: the device's contacts with operator numbers, search, detail and its actions. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest extends UserSteps {

    /**
     * Rows are {contact id, name, number}. Binta has two numbers under id 3 and is listed once per
     * number, while Bakary's number does not appear in the expected rows.
     */
    private static final String[][] PHONE_BOOK = {{"1", "Aminata", "66123456"},
            {"2", "Bakary", "+223 70 11 22 33"}, {"3", "Binta", "61 00 00 01"}, {"3", "Binta", "65 00 00 02"}};

    @Test
    public void searchThenDetailCallSmsMobicash() throws Exception {
        open(PHONE_BOOK);
        // Letter headers come before their contacts, and a contact listed with two numbers shows
        // each number in parentheses.
        assertEquals("[A, Aminata, B, Binta (61 00 00 01), Binta (65 00 00 02)]", rows().toString());
        RecyclerView list = a.findViewById(R.id.contact_list);
        Toolbar bar = a.findViewById(R.id.toolbar);
        ((SearchView) bar.getMenu().findItem(R.id.search).getActionView()).setQuery("bin", false);
        AppRunner.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("[B, Binta (61 00 00 01), Binta (65 00 00 02)]", rows().toString());

        // After the search, index 2 is the Binta row with 65 00 00 02.
        click(row(2));
        assertTrue(AppRunner.current(a) instanceof ContactDetailFragment);
        assertEquals("65 00 00 02", text(R.id.text_phone_number));
        Intent call = fired(R.id.text_action_call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The spaces are removed in the tel: and sms: URIs, so "65 00 00 02" becomes 65000002.
        assertEquals("tel:65000002", call.getData().toString());
        assertEquals("sms:65000002", fired(R.id.text_action_send_message).getData().toString());

        // Each expected code ends with the contact's digits, with the typed 500 placed just before
        // them.
        assertEquals("*166*1*2*500*65000002#", ussd(R.id.button_recharge, R.id.edit_recharge_amount, "500", R.id.button_recharge));
        assertEquals("*166*2*2*500*65000002#", ussd(R.id.button_transfer, R.id.edit_recharge_amount, "500", R.id.button_transfer));
    }

    @Test
    public void subscriberActionsAskForLoginFirst() throws Exception {
        open(PHONE_BOOK);
        // Index 1 is Aminata, the only contact under header A.
        click(row(1));
        assertEquals("66123456", text(R.id.text_phone_number));

        // Nwelle without a user: a login dialog, no call; its login button leads to identification.
        assertNull(fired(R.id.button_nwelle));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        // The number is sent and the code the server recorded for it is typed on the SMS screen.
        // Validating returns to the contact detail.
        sendNumber("66123456");
        AppRunner.waitUntil(() -> AppRunner.current(a) instanceof SmsFragment);
        type(R.id.edit_code, AppRunner.server.verifyCodes.get("66123456"));
        tap(R.id.button_valider);
        AppRunner.waitUntil(() -> AppRunner.current(a) instanceof ContactDetailFragment);

        // Once logged in, the same actions dial their codes. getSchemeSpecificPart gives the code
        // without the URI scheme.
        assertEquals("*144*66123456#", fired(R.id.button_nwelle).getData().getSchemeSpecificPart());
        assertEquals("*106*500*66123456*1111#", ussd(R.id.button_hokkam, R.id.edit_hokkam_amount, "500", R.id.button_transfer));
        assertEquals("*102*1234*66123456#", ussd(R.id.button_kiladiya, R.id.edit_recharge_code, "1234", R.id.button_recharge));
    }

    @Test
    public void contactsWithoutOperatorNumberLeftOut() throws Exception {
        // Bakary's only number and Fatou's 20 22 00 01 are left out. Fatou therefore shows once
        // with no number suffix, and a call dials her 66 number.
        open(new String[][]{{"2", "Bakary", "+223 70 11 22 33"}, {"4", "Fatou", "20 22 00 01"}, {"4", "Fatou", "66 76 54 32"}});
        assertEquals("[F, Fatou]", rows().toString());
        click(row(1));
        assertEquals("tel:66765432", fired(R.id.text_action_call).getData().toString());

        // A phone book with no operator number at all shows the no-result text.
        DeviceContacts.rows = new String[][]{{"2", "Bakary", "+223 70 11 22 33"}};
        a.getSupportFragmentManager().popBackStack();
        AppRunner.idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_result_textview).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.contact_list).getVisibility());
    }

    private void open(String[][] phoneBook) throws Exception {
        // The table is set and the provider registered before the app starts, so the contacts
        // screen reads this table when it opens.
        DeviceContacts.rows = phoneBook;
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        a = AppRunner.start("61002");
        tap(R.id.button_contacts);
    }

    /** Contact rows and section headers as shown. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Headers and contacts are read the same way, as the text of each row's TextView.
        for (int i = 0; i < ((RecyclerView) a.findViewById(R.id.contact_list)).getAdapter().getItemCount(); i++) {
            rows.add(((TextView) row(i)).getText().toString());
        }
        return rows;
    }

    private View row(int i) {
        return row(a.findViewById(R.id.contact_list), i);
    }

    /** Opens a detail action's screen, types the value and returns the USSD code it dials. */
    private String ussd(int action, int field, String value, int send) {
        tap(action);
        type(field, value);
        String code = fired(send).getData().getSchemeSpecificPart();
        // Popping the action screen makes the next ussd call start from the contact detail again.
        a.getSupportFragmentManager().popBackStack();
        AppRunner.idle();
        return code;
    }

    /** The device's contacts provider: rows {contact id, name, number}, in name order. */
    public static class DeviceContacts extends ContentProvider {
        /**
         * Static, so a test can set the table before Robolectric creates the provider and while
         * the provider is live.
         */
        static String[][] rows;

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Phone queries get one row per number. Any other URI gets one row per contact id,
            // taken from its first table row. Projection, selection and order are ignored, so rows
            // keep the table's order.
            boolean phones = uri.equals(Phone.CONTENT_URI);
            MatrixCursor cursor = new MatrixCursor(phones
                    ? new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.LOOKUP_KEY, Phone.NUMBER, Phone.TYPE}
                    : new String[]{Phone._ID, Phone.DISPLAY_NAME, Phone.LOOKUP_KEY, Phone.HAS_PHONE_NUMBER});
            Set<String> seen = new HashSet<>();
            for (String[] r : rows) {
                if (phones || seen.add(r[0])) {
                    // Values follow the column order. The contact query has four columns, so
                    // copyOf drops the trailing TYPE, and its fourth column gets 1 for
                    // HAS_PHONE_NUMBER instead of a number.
                    Object[] row = {r[0], r[1], "key" + r[0], phones ? r[2] : 1, Phone.TYPE_MOBILE};
                    cursor.addRow(Arrays.copyOf(row, cursor.getColumnCount()));
                }
            }
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert returns null, and delete and update report zero rows.
         */
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
