/*
 * Gives subclass tests helpers that tap, type and read views of the MainActivity held in a, find
 * recycler rows, log a subscriber in and capture the intent an action starts. Each tap idles the
 * app afterwards, so the next step sees what the click posted.
 */
package ml.malitel.malitelandroidapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ml.malitel.malitelandroidapp.home.HomeFragment;
import ml.malitel.malitelandroidapp.identification.phonenumber.view.viewcontroller.PhoneNumberFragment;
import ml.malitel.malitelandroidapp.identification.sms.viewcontroller.SmsFragment;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** A user's steps on MainActivity, shared by the identification, account, assistance and contacts tests. */
abstract class UserSteps {

    /**
     * Must hold the running MainActivity before any helper is called, since every helper looks its
     * views up here.
     */
    MainActivity a;

    @After
    public void stopServer() {
        AppRunner.server.stop();
    }

    void tap(int id) {
        click(a.findViewById(id));
    }

    void click(View view) {
        view.performClick();
        AppRunner.idle();
    }

    void type(int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Identifies the subscriber from Home's account button or the first-launch number screen. */
    void login(String msisdn) {
        // On first launch the number screen already shows, so the account button is tapped only
        // from other screens.
        if (!(AppRunner.current(a) instanceof PhoneNumberFragment)) {
            tap(R.id.button_account_connexion);
        }
        sendNumber(msisdn);
        AppRunner.waitUntil(() -> AppRunner.current(a) instanceof SmsFragment);
        // The code is the one AppRunner.server keeps for this number in verifyCodes.
        type(R.id.edit_code, AppRunner.server.verifyCodes.get(msisdn));
        tap(R.id.button_valider);
        AppRunner.waitUntil(() -> AppRunner.current(a) instanceof HomeFragment);
    }

    void sendNumber(String number) {
        type(R.id.text_phone_number, number);
        tap(R.id.button_send);
    }

    /**
     * Scrolls first because a RecyclerView holds view holders only for laid-out rows; without that
     * the lookup gives null and reading itemView throws.
     */
    View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        AppRunner.idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    Intent fired(int id) {
        return fired(() -> tap(id));
    }

    /** The intent the user's action starts, or null. */
    Intent fired(Runnable action) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Each getNextStartedActivity call removes one queued intent, so the loop empties the
        // queue and the result below comes from this action alone.
        while (app.getNextStartedActivity() != null) {
            // drops intents started before
        }
        action.run();
        AppRunner.idle();
        return app.getNextStartedActivity();
    }
}
