/*
 * Watches for SIM state broadcasts and compares the serial number read from the current SIM with
 * the one stored in Settings. When a serial can be read and it differs, the stored user is cleared
 * through RealmService on a default Realm instance. MainActivity is then sent a local broadcast,
 * chosen from the SIM operator code, that tells it which home state to show.
 */
package ml.malitel.malitelandroidapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.realm.Realm;

import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.model.Settings;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.utils.SIMUtils;

public class SimChangedReceiver extends BroadcastReceiver {

    private static String TAG = "SimChangedReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "--> SIM state changed <--");
        String currentSIMSerialNumber = SIMUtils.getSimSerialNumberWithContext(context);
        Log.d(TAG, "currentSIMSerialNumber : " + currentSIMSerialNumber);
        Log.d(TAG, "Settings.getSIMSerialNumber() : " + Settings.getSIMSerialNumber(context));

        // A null serial skips the reset entirely, so the stored user survives a state where no
        // serial can be read, and an equal serial also leaves it alone.
        if (currentSIMSerialNumber != null &&
                !currentSIMSerialNumber.equals(Settings.getSIMSerialNumber(context))) {
            // The Realm instance is opened only for this clear and closed straight after, because
            // each getDefaultInstance call has to be balanced by a close.
            Realm realm = Realm.getDefaultInstance();
            new RealmService(realm).clearUser();
            realm.close();
            resetHomeCurrentFragment(context);
        }
    }

    private void resetHomeCurrentFragment(Context context) {
        // Operator code "61001" selects CHANGE_HOME_NOT_CONNECTED_ACTION, and any other code
        // selects CHANGE_HOME_NOT_MALITEL_ACTION.
        if (SIMUtils.getSimOperator(context).equals("61001")) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(MainActivity.CHANGE_HOME_NOT_CONNECTED_ACTION));
        } else {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(MainActivity.CHANGE_HOME_NOT_MALITEL_ACTION));
        }
    }
}
