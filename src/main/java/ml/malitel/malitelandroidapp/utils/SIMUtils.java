/*
 * Reads SIM details from the TelephonyManager system service: the line number, the operator code
 * and the SIM serial. The serial has two paths: one asks for READ_PHONE_STATE through
 * RxPermissions from an Activity, and the other reads it only when that permission is already
 * granted.
 */
package ml.malitel.malitelandroidapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class SIMUtils {
    private static final String TAG = SIMUtils.class.getSimpleName();

    public static String getSimNumber(Context context) {
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Unlike the serial methods, this neither checks nor requests a phone permission before
        // reading.
        return telMgr.getLine1Number();
    }

    public static String getSimOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            return manager.getSimOperator();
        }
        return null;
    }

    public static String getSimSerialNumber(final Activity activity) {
        final TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // A one-element array lets the anonymous callback store the serial, since captured locals
        // must be effectively final; it stays null when access is denied.
        final String simSerialNumber[] = new String[]{null};

        if (tm != null) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                simSerialNumber[0] = tm.getSimSerialNumber();
                            }
                        }
                    });
        }

        return simSerialNumber[0];

    }

    public static String getSimSerialNumberWithContext(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final String simSerialNumber[] = new String[]{null};

        if (telephonyManager != null) {
            // The serial is read only when READ_PHONE_STATE is already granted; this method never
            // prompts, so any Context works.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                simSerialNumber[0] = telephonyManager.getSimSerialNumber();
            }
        }

        return simSerialNumber[0];
    }

}
