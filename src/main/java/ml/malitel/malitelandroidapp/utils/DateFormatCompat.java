package ml.malitel.malitelandroidapp.utils;

import android.os.Build;
import android.text.format.DateFormat;

import java.util.Locale;

public class DateFormatCompat {

    /**
     * Returns the skeleton itself where the platform has no localized patterns (before API 18).
     */
    public static String getBestDateTimePattern(Locale locale, String skeleton) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return DateFormat.getBestDateTimePattern(locale, skeleton);
        }
        return skeleton;
    }
}
