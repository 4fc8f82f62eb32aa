package ml.malitel.malitelandroidapp.utils;

import android.content.Context;

public class AccountUtils {
    private static final String CURRENCY_UNIT = "currency";
    private static final String CURRENCY = "FCFA";

    /**
     * The amount followed by its unit; the unit "currency" stands for the account's money.
     */
    public static String formatValue(Context context, String value, String unit) {
        if (value == null) {
            return "";
        }
        if (unit == null) {
            return value;
        }
        return value + " " + (CURRENCY_UNIT.equals(unit) ? CURRENCY : unit);
    }
}
