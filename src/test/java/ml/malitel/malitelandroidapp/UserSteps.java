package ml.malitel.malitelandroidapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** A user's steps on MainActivity, shared by the assistance and contacts tests. */
abstract class UserSteps {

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
        while (app.getNextStartedActivity() != null) {
            // drops intents started before
        }
        action.run();
        AppRunner.idle();
        return app.getNextStartedActivity();
    }
}
