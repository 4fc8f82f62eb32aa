/*
 * Static helpers for Android chores: saving a Bitmap as a PNG under a name and getting its file
 * Uri back, reading a device id and recording it in Settings, reading the version code, hiding the
 * soft keyboard and showing a one-button dialog. The save and load methods both build their path
 * with pictureFile, so a picture is found under the same name it was saved with.
 */
package ml.malitel.malitelandroidapp.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.Settings;

public class AndroidUtils {
    private static final String TAG = AndroidUtils.class.getSimpleName();

    /**
     * One file per product name in the app's internal storage; the name's path separators are
     * replaced so the file stays in that folder.
     */
    private static File pictureFile(Context context, String name) {
        // String.valueOf turns a null name into the text "null". With '/' as the separator, the
        // name "a/b" becomes the file "a_b.png".
        return new File(context.getFilesDir(), String.valueOf(name).replace(File.separatorChar, '_') + ".png");
    }

    public static void saveBitmapToInternalStorage(Context context, Bitmap bitmap, String name) {
        // try-with-resources closes the stream even when compress fails. An IOException is only
        // logged, so the caller cannot tell that the save failed.
        try (FileOutputStream out = new FileOutputStream(pictureFile(context, name))) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "Could not save picture " + name, e);
        }
    }

    /**
     * Null when no picture was saved under this name.
     */
    public static Uri loadImageUriFromStorage(Context context, String name) {
        File file = pictureFile(context, name);
        return file.exists() ? Uri.fromFile(file) : null;
    }

    /**
     * Reads the phone's device id (falling back to the Android id where the system refuses it)
     * and stores it in Settings.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(Context context) {
        String deviceId = null;
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId can throw SecurityException when the phone-state permission is missing; the
        // catch sends that case to the fallback below.
        try {
            if (manager != null) {
                deviceId = manager.getDeviceId();
            }
        } catch (SecurityException e) {
            Log.w(TAG, "Device id not readable", e);
        }
        // This one check covers three cases: no TelephonyManager, a refused read and a null id.
        if (deviceId == null) {
            deviceId = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        }
        // Each call stores the id it returns, including the Android id fallback.
        Settings.setDeviceId(context, deviceId);
        return deviceId;
    }

    /**
     * The version code, or 0 when the package is not found.
     */
    public static int appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When no view has focus there is no window token to pass, so the keyboard is left as it
        // is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showOkNoDialog(String title, String message, Context context) {
        // The positive button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
