package ml.malitel.malitelandroidapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class BuildUtils {

    /**
     * The version name, or null when the package is not found.
     */
    public static String version(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
