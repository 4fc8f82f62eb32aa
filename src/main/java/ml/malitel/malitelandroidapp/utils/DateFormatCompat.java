/*
 * Passes the locale and skeleton unchanged to Android's DateFormat.getBestDateTimePattern and
 * returns the pattern it gives.
 */
package ml.malitel.malitelandroidapp.utils;

import android.text.format.DateFormat;

import java.util.Locale;

public class DateFormatCompat {

    public static String getBestDateTimePattern(Locale locale, String skeleton) {
        return DateFormat.getBestDateTimePattern(locale, skeleton);
    }
}
