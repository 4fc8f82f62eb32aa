package ml.malitel.malitelandroidapp.utils;

import android.net.Uri;

public class USSSDUtils {
    /**
     * '#' is percent-encoded because in a URI it would start a fragment and cut off the code.
     * "tel:" is prepended only when it is not already present. A null code gives an empty Uri.
     */
    public static Uri ussdToCallableUri(String ussd) {

        String uriString = "";
        if (ussd != null && !ussd.startsWith("tel:")) {
            uriString += "tel:";
        }

        for (char c : (ussd == null ? "" : ussd).toCharArray()) {

            if (c == '#') {
                uriString += Uri.encode("#");
            } else {
                uriString += c;
            }
        }

        return Uri.parse(uriString);
    }
}
