/*
 * Builds date formats for display and formats dates for the API in a fixed year-month-day form.
 */
package ml.malitel.malitelandroidapp.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ml.malitel.malitelandroidapp.R;

public class TimeUtils {
    /**
     * One shared static instance, using the default locale, backs every formatApiDate call.
     */
    private static DateFormat mDateApiFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static DateFormat makeDateFormat(Context context) {
        String dateTemplate = context.getString(R.string.date_format_skeleton);
        String dateFormat = DateFormatCompat.getBestDateTimePattern(Locale.getDefault(), dateTemplate);

        // An unchanged skeleton means no locale pattern was produced, so the fallback pattern
        // resource is used instead.
        if (dateTemplate.equals(dateFormat)) {
            dateFormat = context.getString(R.string.date_format_fallback);
        }
        return new SimpleDateFormat(dateFormat);
    }

    public static DateFormat makeDateTimeFormat() {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault());
    }

    public static String formatApiDate(Date date) {
        return mDateApiFormat.format(date);
    }
}
