package ml.malitel.malitelandroidapp;

import static ml.malitel.malitelandroidapp.IdentificationTest.click;
import static ml.malitel.malitelandroidapp.IdentificationTest.login;
import static ml.malitel.malitelandroidapp.IdentificationTest.text;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My account and the SIM change. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    @After
    public void stopServer() {
        AppRunner.server.stop();
    }

    @Test
    public void accountShowsBalancesRechargesAndDisconnects() throws Exception {
        MainActivity a = AppRunner.start("61001");
        login(a, "66123456");
        click(a, R.id.button_account_connexion);
        AppRunner.waitUntil(() -> "2500 FCFA".equals(text(a, R.id.text_balance)));
        assertEquals("Awa Diarra", text(a, R.id.text_account_name));
        assertTrue(text(a, R.id.text_date_balance).contains("2030"));
        assertTrue(text(a, R.id.text_account_validity).contains("2031"));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycle_view_my_account_secondary_balance))
                .getAdapter().getItemCount());

        click(a, R.id.button_recharge);
        IdentificationTest.enter(a, R.id.edit_recharge_code, "12345678");
        click(a, R.id.button_recharge);
        assertStarted(Intent.ACTION_CALL, "tel:*102*12345678%23");

        // The session has ended on the server: the account shows its cached balance and an error.
        AppRunner.server.sessions.clear();
        a.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.waitUntil(() -> "2500 FCFA".equals(text(a, R.id.text_balance)));
        assertEquals(View.GONE, a.findViewById(R.id.wait).getVisibility());
        assertEquals("Une erreur est survenue", ShadowToast.getTextOfLatestToast());
        disconnect(a);
        assertTrue(AppRunner.current(a) instanceof HomeFragment);
        assertEquals(0, a.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(user());
        assertEquals("Se connecter", text(a, R.id.text_button_account_connexion));
    }

    @Test
    public void offlineAccountDialsBalanceAndPostpaidOpensBilling() throws Exception {
        MainActivity a = AppRunner.start("61001");
        login(a, "66123456");
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(a, R.id.button_account_connexion);
        assertTrue(AppRunner.current(a) instanceof MyAccountOfflineFragment);
        click(a, R.id.button_check_balance);
        assertStarted(Intent.ACTION_CALL, "tel:*101%23");
        assertFalse(AppRunner.server.requests.contains("GET /api/subscribers/account"));

        disconnect(a);
        login(a, "66765432");
        assertEquals("Ma facture 66765432", text(a, R.id.text_button_account_connexion));
        assertEquals("Offres", text(a, R.id.offers_title));
        click(a, R.id.button_account_connexion);
        assertStarted(Intent.ACTION_VIEW, "http://billing.example/");
    }

    /** The same SIM keeps the user; another SIM's serial clears it and shows Home. */
    @Test
    public void otherSimClearsUserAndShowsHome() throws Exception {
        Application app = AppRunner.device("61001");
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        shadowOf(phone).setSimSerialNumber("89223010000000000001");
        shadowOf(app).grantPermissions(AppRunner.PERMISSIONS);
        MainActivity a = AppRunner.launch(app, new Intent(app, SplashActivity.class));
        login(a, "66123456");
        click(a, R.id.button_account_connexion);

        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED"));
        AppRunner.idle();
        assertNotNull(user());
        assertTrue(AppRunner.current(a) instanceof MyAccountFragment);

        shadowOf(phone).setSimSerialNumber("89223010000000000002");
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED"));
        AppRunner.idle();
        assertNull(user());
        assertTrue(AppRunner.current(a) instanceof HomeFragment);
    }

    private static void disconnect(MainActivity a) {
        click(a, R.id.button_disconnect);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag(a.getString(R.string.disconccect));
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
    }

    private static void assertStarted(String action, String uri) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(action + " " + uri, started.getAction() + " " + started.getDataString());
    }
}
