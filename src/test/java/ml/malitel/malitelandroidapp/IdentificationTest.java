/*
 * Tests identification from start to end: entering a number, asking the server for a code,
 * entering the SMS code, and the user stored in Realm once login succeeds. It also covers the
 * refusals: a number without an operator prefix, an unknown subscriber and a wrong code. It also
 * covers requests still pending when the user leaves the screen. The activity field a and the
 * steps login, sendNumber, type, tap and text come from UserSteps. Server state is read through
 * AppRunner.server: its request log, the codes it issued and its open sessions. user reads the
 * stored account and is also imported statically by MyAccountTest.
 */
package ml.malitel.malitelandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import io.realm.Realm;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import ml.malitel.malitelandroidapp.identification.phonenumber.view.viewcontroller.PhoneNumberFragment;
import ml.malitel.malitelandroidapp.identification.sms.viewcontroller.SmsFragment;
import ml.malitel.malitelandroidapp.model.entity.MalitelUserAccount;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stand.server.MalitelServer;

/** Identification: phone number, verify, SMS code, login, user stored, back to Home; and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class IdentificationTest extends UserSteps {

    @Test
    public void numberAndSmsCodeLogInAndReturnHome() throws Exception {
        a = AppRunner.start("61001");
        login("66123456");
        MalitelUserAccount user = user();
        assertEquals("66123456", user.getNumber());
        // The server's sessions map a session id to a number. The session id stored with the user
        // must map back to the number that logged in.
        assertEquals("66123456", AppRunner.server.sessions.get(user.getIdSession()));
        assertEquals("Mon compte 66123456", text(R.id.text_button_account_connexion));
    }

    @Test
    public void invalidNumberUnknownSubscriberAndWrongCodeKeepUserOut() throws Exception {
        a = AppRunner.start("61001");
        MalitelServer server = AppRunner.server;
        sendNumber("71234567"); // not an operator prefix: nothing is sent
        // The request log holds one string per request; none may contain "/verify".
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("/verify")));

        // 66000000 has an operator prefix but is refused by the server. An error dialog appears,
        // the number screen stays current and its progress is hidden again.
        sendNumber("66000000");
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null); // error shown
        assertTrue(AppRunner.current(a) instanceof PhoneNumberFragment);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.progress).getVisibility());

        sendNumber("66123456");
        AppRunner.waitUntil(() -> AppRunner.current(a) instanceof SmsFragment);
        // a user left from an earlier session does not let a refused code through
        new RealmService(Realm.getDefaultInstance()).setUser(new Gson().fromJson(
                "{\"number\":\"66999999\",\"account_type\":\"prepaid\"}", MalitelUserAccount.class));
        // Picks a code that cannot match the one issued: if the server issued "000000", "111111"
        // is typed instead.
        String wrong = server.verifyCodes.get("66123456").equals("000000") ? "111111" : "000000";
        type(R.id.edit_code, wrong);
        tap(R.id.button_valider);
        View progress = a.findViewById(R.id.progress);
        // The hidden progress marks the refused answer as handled, and only then are the screen
        // and the stored user checked.
        AppRunner.waitUntil(() -> progress.getVisibility() == View.INVISIBLE);
        assertTrue(AppRunner.current(a) instanceof SmsFragment);
        // The stored user from the earlier session is still 66999999, and the server opened no
        // session.
        assertEquals("66999999", user().getNumber());
        assertTrue(server.sessions.isEmpty());
    }

    @Test
    public void leavingWithTwoRequestsPendingDropsTheirAnswers() throws Exception {
        a = AppRunner.start("61001");
        // The server's answers wait on this latch until answer() counts it down, so the requests
        // sent next stay pending.
        AppRunner.server.hold = new CountDownLatch(1);
        sendNumber("66123456");
        // A second tap on send leaves two verify requests pending at once.
        tap(R.id.button_send);
        shadowOf(a).clickMenuItem(R.id.parametre); // leaves before the answers
        // Lets the main looper run for one simulated second so the move to settings completes
        // before the answers arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // its exit ends
        answer();
        a.onBackPressed();
        // Waits until the number field is back, since sendNumber needs it.
        AppRunner.waitUntil(() -> a.findViewById(R.id.text_phone_number) != null);
        sendNumber("66123456");
        AppRunner.waitUntil(() -> AppRunner.current(a) instanceof SmsFragment);

        AppRunner.server.hold = new CountDownLatch(1);
        type(R.id.edit_code, "000000");
        tap(R.id.button_valider);
        // A second tap on validate leaves two login requests pending when the user goes back.
        tap(R.id.button_valider);
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        answer();
        // After both answers arrive the number screen is still current: the late answers do not
        // move the user on.
        assertTrue(AppRunner.current(a) instanceof PhoneNumberFragment);
    }

    /**
     * Releases the held answers, pauses half a second of real time so they can reach the app, then
     * idles the main looper to run the work they posted.
     */
    private static void answer() throws InterruptedException {
        AppRunner.server.hold.countDown();
        Thread.sleep(500);
        AppRunner.idle();
    }

    /**
     * Static so that MyAccountTest can import it. It returns the user stored in the default Realm,
     * or null once the user has been cleared.
     */
    static MalitelUserAccount user() {
        return new RealmService(Realm.getDefaultInstance()).getUser();
    }
}
