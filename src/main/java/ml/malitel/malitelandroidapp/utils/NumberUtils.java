package ml.malitel.malitelandroidapp.utils;

import android.util.Patterns;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ml.malitel.malitelandroidapp.model.entity.Contact;
import ml.malitel.malitelandroidapp.model.entity.ContactPhone;

/**
 * Phone number utils <p/>
 * All the utilities to manipulate Malitel phone number and check it validity
 */
public final class NumberUtils {

    private static final String MALI_COUNTRY_CODE = "223";
    /**
     * Two-digit operator prefixes that follow the country code. They are compared as integers.
     */
    private static String[] maliTelPrefix = new String[]{"60", "61", "62", "63", "64", "65", "66", "67", "68", "69", "89", "95", "96", "97", "98", "99"};

    public NumberUtils() {
    }

    /**
     * Check if the provided phone number is a valid Malitel phone number
     *
     * @param phone a string to check for a Malitel phone number
     * @return true if the phone string contains a valide Malitel phone number, else false
     */
    public static boolean isMalitelPhoneNumber(String phone) {
        // Parsing with region "ML" lets a local number without a country code be read as Malian.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber parsedNumber;
        try {
            parsedNumber = phoneUtil.parse(phone, "ML");
        } catch (NumberParseException e) {
            return false;
        }
        // INTERNATIONAL format with the whitespace removed gives "+223" plus eight digits, such as
        // "+22366123456". That is the 12-character form isValidPhoneNumber requires.
        phone = phoneUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        phone = phone.replaceAll("\\s+", "");

        if (isValidPhoneNumber(phone)) {
            // Index 0 is '+', indices 1 to 3 hold the country code, and indices 4 to 5 hold the
            // operator prefix.
            String subCountryCode = (String) phone.subSequence(1, 4);

            if (!subCountryCode.equals(MALI_COUNTRY_CODE)) {
                return false;
            }

            //Check the Prefix
            String subPrefix = (String) phone.subSequence(4, 6);

            for (String prefix : Arrays.asList(maliTelPrefix)) {
                if (Integer.parseInt(prefix) == Integer.parseInt(subPrefix)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Check if the {@code input} is a valid phone string
     *
     * @param input a string to check for a valide phone input.
     *              So, the phone number have to be 12 characters long, like this : <b>+22312345678<b/>
     *              The country code and prefix of the phone must be inside.
     *              Else, the method will return false
     * @return <b>True</b> if the input is 12 characters long and matches a phone pattern.
     * Else the function will return <b>False<b/>
     */
    public static final boolean isValidPhoneNumber(CharSequence input) {
        // Only the "+223XXXXXXXX" shape passes. A number without the '+' or the country code has
        // the wrong length.
        if (input.length() != 12) {
            return false;
        }

        return Patterns.PHONE.matcher(input).matches();
    }

    /**
     * A contact is added once for each matching number, so a contact with two matching numbers
     * appears twice.
     */
    public static List<Contact> fetchMalitelContact(List<Contact> contacts) {
        List<Contact> malitelContact = new ArrayList();

        for (int i = 0; i < contacts.size(); i++) {
            for (ContactPhone phone : contacts.get(i).getNumbers()) {
                if (isMalitelPhoneNumber(phone.getNumber())) {
                    malitelContact.add(contacts.get(i));
                }
            }
        }

        return malitelContact;
    }

}
