/*
 * Robolectric tests of the contact form opened from the nous_contacter menu item. A valid form is
 * sent, its four fields reach the server, and the app returns to HomeFragment; the call button
 * then dials tel:6700. Each empty or malformed field is refused with its own toast, the form stays
 * shown, and no request reaches /api/contact. Each test starts the app itself through AppRunner,
 * and the server is stopped after every test.
 */
package ml.malitel.malitelandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import ml.malitel.malitelandroidapp.contactus.view.viewcontroller.ContactUsFragment;
import ml.malitel.malitelandroidapp.home.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contact us from the options menu. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    private MainActivity activity;

    @After
    public void stopServer() {
        // AppRunner.server is static and replaced by each start, so each test stops the server it
        // started here.
        AppRunner.server.stop();
    }

    private ContactUsFragment open() {
        // The menu item goes through the activity's options-menu handling, and the fragment then
        // shown in the container is returned as the form.
        shadowOf(activity).clickMenuItem(R.id.nous_contacter);
        return (ContactUsFragment) AppRunner.current(activity);
    }

    /**
     * Fields are filled in the order name, number, email, message. Send is then clicked and the
     * main looper is run once.
     */
    private void fill(String name, String number, String email, String message) {
        int[] ids = {R.id.editText_contact_nom_prenom, R.id.editText_contact_num_tel,
                R.id.editText_adresse_email, R.id.editText_message};
        String[] values = {name, number, email, message};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
        activity.findViewById(R.id.send).performClick();
        AppRunner.idle();
    }

    @Test
    public void sendsMessageAndCalls() throws Exception {
        activity = AppRunner.start("61002");
        open();
        fill("Awa Diarra", "66123456", "awa@example.ml", "Bonjour");
        String sent = activity.getString(R.string.contact_us_confirmation);
        // The toast is polled because sending completes asynchronously. Afterwards the first body
        // the server recorded is checked field by field.
        AppRunner.waitUntil(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        JsonObject body = AppRunner.server.contactMessages.get(0);
        assertEquals("Awa Diarra", body.get("name").getAsString());
        assertEquals("66123456", body.get("number").getAsString());
        assertEquals("awa@example.ml", body.get("email").getAsString());
        assertEquals("Bonjour", body.get("message").getAsString());
        assertTrue(AppRunner.current(activity) instanceof HomeFragment);

        open();
        // Opening the form again and pressing the call button must start a call intent, checked as
        // the next started activity.
        activity.findViewById(R.id.button_contact_appllez_nous).performClick();
        AppRunner.idle();
        Intent call = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:6700", call.getDataString());
    }

    @Test
    public void emptyOrInvalidFieldsAreRefused() throws Exception {
        activity = AppRunner.start("61002");
        ContactUsFragment form = open();
        // Each case empties or spoils one field, in form order, and messages holds the expected
        // toast at the same index. For example, case 3 with "awa@example" expects invalid_email.
        String[][] cases = {{"", "66123456", "awa@example.ml", "Bonjour"}, {"Awa", "", "awa@example.ml", "Bonjour"},
                {"Awa", "66123456", "", "Bonjour"}, {"Awa", "66123456", "awa@example", "Bonjour"},
                {"Awa", "66123456", "awa@example.ml", ""}};
        int[] messages = {R.string.please_fill_name, R.string.please_fill_number, R.string.please_fill_email,
                R.string.invalid_email, R.string.please_fill_message};
        for (int i = 0; i < cases.length; i++) {
            fill(cases[i][0], cases[i][1], cases[i][2], cases[i][3]);
            assertEquals(activity.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
        // After all five refusals the same form instance is still shown.
        assertEquals(form, AppRunner.current(activity));
        assertTrue(AppRunner.server.requests.stream().noneMatch(r -> r.contains("/api/contact")));
    }
}
