/*
 * Formats a distance given in meters. Below 1000 it rounds to whole meters, and from 1000 up it
 * shows kilometers with one decimal, so 1530 gives "1.5 km" in the default locale.
 */
package ml.malitel.malitelandroidapp.utils;

import android.content.Context;

import java.util.Locale;

public class DistanceUtils {

    /**
     * Meters below one kilometer, kilometers with one decimal above.
     */
    public static String formatDistance(Context context, double meters) {
        if (meters < 1000) {
            return String.format(Locale.getDefault(), "%d m", Math.round(meters));
        }
        return String.format(Locale.getDefault(), "%.1f km", meters / 1000);
    }
}
