/*
 * Drives the push switch on the settings screen and MalitelFirebaseMessagingService under
 * Robolectric, checking what AppRunner.server records. The switch registers the device's token,
 * and a second click sends a disable request that empties the server's devices map. Without a
 * token the registration is refused and the switch falls back off. A token that arrives while push
 * is off is only stored, one that arrives while it is on is registered, and each received message
 * replaces the single notification on channel_01.
 */
package ml.malitel.malitelandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.messaging.RemoteMessage;

import ml.malitel.malitelandroidapp.fcm.service.MalitelFirebaseMessagingService;
import ml.malitel.malitelandroidapp.model.Settings;
import ml.malitel.malitelandroidapp.settings.SettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings (push on/off) and the messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Runs after every test and stops the static AppRunner.server, so no test leaves it running.
     */
    @After
    public void stopServer() {
        AppRunner.server.stop();
    }

    /**
     * Each call builds a new service through Robolectric.setupService, which also runs its
     * onCreate.
     */
    private static MalitelFirebaseMessagingService service() {
        return Robolectric.setupService(MalitelFirebaseMessagingService.class);
    }

    /**
     * Opens settings from the options menu, fails unless SettingsFragment is then shown, and
     * returns its push switch.
     */
    private static SwitchCompat openSettings(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.parametre);
        assertTrue(AppRunner.current(activity) instanceof SettingsFragment);
        return activity.findViewById(R.id.switch_push);
    }

    @Test
    public void settingsRegistersAndDisablesDevice() throws Exception {
        MainActivity activity = AppRunner.start("61002");
        // The token is given before settings opens; refusedRegistrationTurnsSwitchOff shows the
        // same click failing without one.
        service().onNewToken("token-1");
        AppRunner.idle();
        SwitchCompat push = openSettings(activity);
        assertFalse(push.isChecked());

        push.performClick();
        // Waits until the setting is stored; then the device must be on the server under its
        // token.
        AppRunner.waitUntil(() -> Settings.isPushEnabled(activity));
        assertEquals("token-1", AppRunner.server.devices.get("token-1").get("token").getAsString());
        assertTrue(push.isChecked());

        push.performClick();
        // Turning off waits for the server's devices map to empty, then checks that the disable
        // request was logged.
        AppRunner.waitUntil(() -> AppRunner.server.devices.isEmpty());
        assertTrue(AppRunner.server.requests.contains("POST /api/push/disable"));
        assertFalse(Settings.isPushEnabled(activity));
    }

    /** Without a token the server refuses the device: the switch goes back off with an error. */
    @Test
    public void refusedRegistrationTurnsSwitchOff() throws Exception {
        MainActivity activity = AppRunner.start("61002");
        SwitchCompat push = openSettings(activity);
        push.performClick();
        String error = activity.getString(R.string.erreur_survenue);
        // Polls for the toast before checking the switch and the setting.
        AppRunner.waitUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(push.isChecked());
        assertFalse(Settings.isPushEnabled(activity));
        assertTrue(AppRunner.server.devices.isEmpty());
    }

    @Test
    public void tokenRegisteredWhilePushOnAndMessageNotified() throws Exception {
        Application app = AppRunner.device("61001");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MalitelFirebaseMessagingService service = service();
        service.onNewToken("token-off");
        // With push off the token is stored but not sent, as the single register request checked
        // below shows.
        assertEquals("token-off", Settings.getToken(app));
        Settings.setPushEnabled(app, true);
        service.onNewToken("token-on");
        AppRunner.waitUntil(() -> AppRunner.server.devices.containsKey("token-on"));
        assertEquals("1", AppRunner.server.devices.get("token-on").get("malitel").getAsString());
        // Exactly one register request: token-off was never sent, even after push was turned on.
        assertEquals(1, AppRunner.server.requests.stream().filter(r -> r.startsWith("POST /api/push/register")).count());

        service.onMessageReceived(new RemoteMessage("server", null, "Promo", "Bonus 100%"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("channel_01", notification.getChannelId());
        assertEquals("Promo", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Bonus 100%", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A data-only message replaces it, titled with the app name.
        service.onMessageReceived(new RemoteMessage("server", null, null, null));
        // The data-only message leaves one notification, not two, so it replaced the first.
        notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
