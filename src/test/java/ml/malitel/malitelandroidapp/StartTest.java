/*
 * Starts the app through SplashActivity or AppRunner and checks which screen MainActivity shows.
 * On operator 61001 the first launch fills the Realm catalogue and asks for the phone number. On
 * 61002 with permissions granted it opens Home with a push dialog built from the splash intent's
 * title and body extras. When READ_PHONE_STATE is asked for but not granted, the splash passes an
 * empty operator and Home opens.
 */
package ml.malitel.malitelandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.realm.Realm;

import ml.malitel.malitelandroidapp.assistance.AssistanceFragment;
import ml.malitel.malitelandroidapp.home.HomeFragment;
import ml.malitel.malitelandroidapp.identification.phonenumber.view.viewcontroller.PhoneNumberFragment;
import ml.malitel.malitelandroidapp.model.entity.SMSShortcut;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.splash.SplashActivity;
import ml.malitel.malitelandroidapp.ui.fragment.SimpleDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher, its catalogue sync and where MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Stops the static server after each test.
     */
    @After
    public void stopServer() {
        AppRunner.server.stop();
    }

    @Test
    public void firstLaunchOnOperatorSyncsCatalogueAndAsksNumber() throws Exception {
        MainActivity a = AppRunner.start("61001");
        // Reads the same default Realm the sync fills, through RealmService.
        RealmService store = new RealmService(Realm.getDefaultInstance());
        // Polls because the tables fill after start; the counts are those of the server's
        // catalogue.
        AppRunner.waitUntil(() -> store.getAllBanners().size() == 5 && store.getAllProducts().size() == 3
                && store.getAllPromotions().size() == 3 && store.getAllFaqs().size() == 3
                && store.getAllInternetPurchases().size() == 3 && store.getAllMobicash().size() > 0
                && store.getAllEntities(SMSShortcut.class).size() > 0);
        assertTrue(AppRunner.current(a) instanceof PhoneNumberFragment);
    }

    @Test
    public void otherOperatorOpensHomeWithPushDialog() throws Exception {
        Application app = AppRunner.device("61002");
        // All of AppRunner.PERMISSIONS are granted, so the splash asks for none.
        shadowOf(app).grantPermissions(AppRunner.PERMISSIONS);
        // The title and body extras reach MainActivity and become the dialog checked below.
        Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)
                .putExtra("title", "Promo").putExtra("body", "Bonus double ce soir")).setup();
        // Waits for at least seven server requests before taking the activity the splash started;
        // the third test uses the same threshold.
        AppRunner.waitUntil(() -> AppRunner.server.requests.size() >= 7);
        ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        MainActivity a = main.get();
        assertTrue(AppRunner.current(a) instanceof HomeFragment);
        AlertDialog dialog = (AlertDialog) ((SimpleDialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("PushNotificationPopup")).getDialog();
        assertEquals("Promo", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Bonus double ce soir", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // recreated on a deeper screen (a rotation), it keeps that screen and the one dialog
        a.findViewById(R.id.button_assistance).performClick();
        // recreate destroys and rebuilds the activity from its saved state, as on rotation.
        main.recreate();
        assertTrue(AppRunner.current(main.get()) instanceof AssistanceFragment);
        // Only one SimpleDialogFragment after recreating: the popup is restored, not shown a
        // second time.
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SimpleDialogFragment).count());
    }

    /** Without READ_PHONE_STATE the splash asks for it; refused, the operator is unknown: Home. */
    @Test
    public void phoneStateAskedAndRefusalOpensHome() throws Exception {
        // No permission is granted here, unlike in otherOperatorOpensHomeWithPushDialog.
        Application app = AppRunner.device("61001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first permission of the splash's last request must be READ_PHONE_STATE.
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        AppRunner.waitUntil(() -> AppRunner.server.requests.size() >= 7);
        Intent next = shadowOf(app).getNextStartedActivity();
        // With the permission not granted, the operator extra is empty, not null.
        assertEquals("", next.getStringExtra(MainActivity.OPERATOR_EXTRA));
        MainActivity a = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(AppRunner.current(a) instanceof HomeFragment);
    }
}
