/*
 * Static helpers around the default SharedPreferences. Each getter reads one key with its own
 * default, and each setter writes one key through put. initSettings records the SIM serial from
 * SIMUtils when one can be read. No instance state is kept: every call looks up the preferences
 * again from the given Context.
 */
package ml.malitel.malitelandroidapp.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ml.malitel.malitelandroidapp.utils.SIMUtils;

/**
 * App settings kept in the default SharedPreferences. Missing values read as null, except the
 * first-launch flag, which is true until Home clears it.
 */
public class Settings {

    /**
     * These are the stored key names; changing one leaves any value saved under the old key
     * unread.
     */
    private static final String APP_FIRST_LAUNCH = "app_first_launch";
    private static final String PUSH_PENDING = "push_pending";
    private static final String PUSH_ENABLED = "push_enabled";
    private static final String TOKEN = "token";
    private static final String DEVICE_ID = "device_id";
    private static final String SIM_SERIAL_NUMBER = "sim_serial_number";
    private static final String MALITEL_USER_USSD = "malitel_user_ussd";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static void put(Context context, String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously,
        // without reporting failure.
        prefs(context).edit().putString(key, value).apply();
    }

    private static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the serial of the SIM in use, which SimChangedReceiver compares against. An unreadable
     * serial (no READ_PHONE_STATE) keeps the one stored before.
     */
    public static void initSettings(Context context) {
        String simSerialNumber = SIMUtils.getSimSerialNumberWithContext(context);
        if (simSerialNumber != null) {
            put(context, SIM_SERIAL_NUMBER, simSerialNumber);
        }
    }

    public static boolean isAppFirstLaunch(Context context) {
        // Defaults to true, so a fresh install or cleared app data counts as a first launch until
        // false is stored.
        return prefs(context).getBoolean(APP_FIRST_LAUNCH, true);
    }

    public static void setAppFirstLaunch(Context context, boolean firstLaunch) {
        put(context, APP_FIRST_LAUNCH, firstLaunch);
    }

    /**
     * True while a push/register request is under way.
     */
    public static void setPushPending(Context context, boolean pending) {
        put(context, PUSH_PENDING, pending);
    }

    public static boolean isPushEnabled(Context context) {
        // Push counts as disabled until setPushEnabled(true) is called.
        return prefs(context).getBoolean(PUSH_ENABLED, false);
    }

    public static void setPushEnabled(Context context, boolean enabled) {
        put(context, PUSH_ENABLED, enabled);
    }

    public static String getToken(Context context) {
        // Null until a token is stored.
        return prefs(context).getString(TOKEN, null);
    }

    public static void setToken(Context context, String token) {
        put(context, TOKEN, token);
    }

    public static String getDeviceId(Context context) {
        return prefs(context).getString(DEVICE_ID, null);
    }

    public static void setDeviceId(Context context, String deviceId) {
        put(context, DEVICE_ID, deviceId);
    }

    public static String getSIMSerialNumber(Context context) {
        // Null until initSettings has stored a readable serial.
        return prefs(context).getString(SIM_SERIAL_NUMBER, null);
    }

    public static void setMalitelUserUSSD(Context context, String ussd) {
        put(context, MALITEL_USER_USSD, ussd);
    }
}
