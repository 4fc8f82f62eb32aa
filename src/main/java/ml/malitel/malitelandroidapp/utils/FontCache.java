/*
 * Loads typefaces from app assets by file name and keeps each in a static map, so later requests
 * for the same name reuse it.
 */
package ml.malitel.malitelandroidapp.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * FontCache a class used for caching the font resource
 */

public class FontCache {

    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getTypeface(String fontName, Context context) {
        Typeface typeface = fontCache.get(fontName);

        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (Exception e) {
                // Failures are not cached, so a later call for the same name retries the load.
                return null;
            }

            fontCache.put(fontName, typeface);
        }

        return typeface;
    }
}
