/*
 * Tests the account screens after a login made through the steps inherited from UserSteps. It
 * covers balances and the recharge call, a load refused once the session has ended, disconnection,
 * the offline account, the postpaid billing link, and a change of SIM. Each test records started
 * intents, read back one at a time by assertStarted, and checks the stored user through
 * IdentificationTest.user. The SIM test builds the device itself, so the SIM serial and
 * permissions are in place before the splash screen starts.
 */
package ml.malitel.malitelandroidapp;

import static ml.malitel.malitelandroidapp.IdentificationTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import ml.malitel.malitelandroidapp.home.HomeFragment;
import ml.malitel.malitelandroidapp.myaccount.view.viewcontroller.MyAccountFragment;
import ml.malitel.malitelandroidapp.myaccountoffline.MyAccountOfflineFragment;
import ml.malitel.malitelandroidapp.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My account and the SIM change. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest extends UserSteps {

    @Test
    public void accountShowsBalancesRechargesAndDisconnects() throws Exception {
        a = AppRunner.start("61001");
        login("66123456");
        tap(R.id.button_account_connexion);
        // The account loads from the server, so the test waits until the balance reads "2500 FCFA"
        // before checking the other fields.
        AppRunner.waitUntil(() -> "2500 FCFA".equals(text(R.id.text_balance)));
        assertEquals("Awa Diarra", text(R.id.text_account_name));
        // Only the year of each date is checked, so the assertions do not depend on how dates are
        // formatted.
        assertTrue(text(R.id.text_date_balance).contains("2030"));
        assertTrue(text(R.id.text_account_validity).contains("2031"));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycle_view_my_account_secondary_balance))
                .getAdapter().getItemCount());

        // The same id serves both the account button that opens recharge and the submit button of
        // the recharge form, so tapping it twice with the code typed in between places the call.
        tap(R.id.button_recharge);
        type(R.id.edit_recharge_code, "12345678");
        tap(R.id.button_recharge);
        assertStarted(Intent.ACTION_CALL, "tel:*102*12345678%23");

        // The session has ended on the server: the account shows its cached balance and an error.
        AppRunner.server.sessions.clear();
        a.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.waitUntil(() -> "2500 FCFA".equals(text(R.id.text_balance)));
        // After the refused load, the wait indicator is gone and the cached balance is still
        // shown.
        assertEquals(View.GONE, a.findViewById(R.id.wait).getVisibility());
        assertEquals("Une erreur est survenue", ShadowToast.getTextOfLatestToast());
        disconnect();
        assertTrue(AppRunner.current(a) instanceof HomeFragment);
        // Disconnecting leaves Home with an empty back stack and no stored user.
        assertEquals(0, a.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(user());
        assertEquals("Se connecter", text(R.id.text_button_account_connexion));
    }

    @Test
    public void offlineAccountDialsBalanceAndPostpaidOpensBilling() throws Exception {
        a = AppRunner.start("61001");
        login("66123456");
        // With no active network, opening the account shows the offline screen, which offers a
        // USSD balance check instead of loading.
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(R.id.button_account_connexion);
        assertTrue(AppRunner.current(a) instanceof MyAccountOfflineFragment);
        tap(R.id.button_check_balance);
        assertStarted(Intent.ACTION_CALL, "tel:*101%23");
        // The offline screen sends no account request to the server.
        assertFalse(AppRunner.server.requests.contains("GET /api/subscribers/account"));

        disconnect();
        login("66765432");
        assertEquals("Ma facture 66765432", text(R.id.text_button_account_connexion));
        assertEquals("Offres", text(R.id.offers_title));
        tap(R.id.button_account_connexion);
        assertStarted(Intent.ACTION_VIEW, "http://billing.example/");
    }

    /** The same SIM keeps the user; another SIM's serial clears it and shows Home. */
    @Test
    public void otherSimClearsUserAndShowsHome() throws Exception {
        // The application is set up without launching, so the SIM serial and permissions are set
        // before SplashActivity starts.
        Application app = AppRunner.device("61001");
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        shadowOf(phone).setSimSerialNumber("89223010000000000001");
        shadowOf(app).grantPermissions(AppRunner.PERMISSIONS);
        a = AppRunner.launch(app, new Intent(app, SplashActivity.class));
        login("66123456");
        tap(R.id.button_account_connexion);

        // A SIM state broadcast with an unchanged serial leaves the user stored and the account
        // screen open.
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED"));
        AppRunner.idle();
        assertNotNull(user());
        assertTrue(AppRunner.current(a) instanceof MyAccountFragment);

        // A different serial followed by the same broadcast clears the user and returns to Home.
        shadowOf(phone).setSimSerialNumber("89223010000000000002");
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED"));
        AppRunner.idle();
        assertNull(user());
        assertTrue(AppRunner.current(a) instanceof HomeFragment);
    }

    private void disconnect() {
        tap(R.id.button_disconnect);
        // The disconnect dialog's tag is the string resource disconccect, not a class name.
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag(a.getString(R.string.disconccect));
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
    }

    private static void assertStarted(String action, String uri) {
        // getNextStartedActivity consumes each intent, so checks must follow launch order; the
        // data is compared as a string such as "tel:*101%23".
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(action + " " + uri, started.getAction() + " " + started.getDataString());
    }
}
