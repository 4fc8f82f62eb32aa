/*
 * Reads the device contacts that have at least one phone number, sorted by display name, and
 * attaches each phone row to its contact by contact id. fetchAll runs the first query to create
 * one Contact per row. It keys those same objects by id in a map, so matchContactNumbers adds
 * numbers to the list entries in place. The filled list then goes through
 * NumberUtils.fetchMalitelContact, whose result is returned. Both queries call loadInBackground
 * directly, so they run on the caller's thread and block it until done.
 */
package ml.malitel.malitelandroidapp.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.loader.content.CursorLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ml.malitel.malitelandroidapp.model.entity.Contact;
import ml.malitel.malitelandroidapp.utils.NumberUtils;

public class ContactFetcher {

    /**
     * Used to build both loaders and to get the Resources for the phone type labels.
     */
    private final Context context;

    public ContactFetcher(Context context) {
        this.context = context;
    }

    public ArrayList<Contact> fetchAll() {
        String[] queryFields = new String[]{
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.HAS_PHONE_NUMBER
        };
        // The returned list keeps the DISPLAY_NAME ASC order of the cursor rows.
        ArrayList<Contact> contactList = new ArrayList<>();
        CursorLoader cursorLoader = new CursorLoader(context,
                ContactsContract.Contacts.CONTENT_URI,
                queryFields,
                ContactsContract.Contacts.HAS_PHONE_NUMBER + " >0",
                null,
                ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        Cursor cursor = cursorLoader.loadInBackground();
        // Sized to the row count so the map does not need to grow while it is filled.
        Map<String, Contact> contacts = new HashMap<>(cursor.getCount());
        // On an empty cursor moveToFirst returns false, so the list and the map stay empty.
        if (cursor.moveToFirst()) {
            int idCol = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            int displayNameCol = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            do {
                String id = cursor.getString(idCol);
                String name = cursor.getString(displayNameCol);
                Contact contact = new Contact(id, name);
                // The map and the list hold the same Contact object, so numbers added through the
                // map later show up in the returned list.
                contacts.put(id, contact);
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Must run after the loop, because phone rows are matched only against ids already in the
        // map.
        matchContactNumbers(contacts);

        // The cast needs fetchMalitelContact to hand back an ArrayList.
        contactList = (ArrayList<Contact>) NumberUtils.fetchMalitelContact(contactList);
        return contactList;
    }

    public void matchContactNumbers(Map<String, Contact> contacts) {
        String[] numberQueryFields = new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID
        };
        CursorLoader cursorLoader = new CursorLoader(this.context,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                numberQueryFields,
                null,
                null,
                null);
        Cursor phones = cursorLoader.loadInBackground();
        if (phones.moveToFirst()) {
            int numberCol = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int typeCol = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
            int idCol = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
            // Walks every phone row. Rows whose CONTACT_ID has no entry in the map are skipped,
            // and moveToNext must come before continue or the loop would never advance.
            while (!phones.isAfterLast()) {
                String number = phones.getString(numberCol);
                String contact_id = phones.getString(idCol);
                Contact contact = contacts.get(contact_id);
                if (contact == null) {
                    phones.moveToNext();
                    continue;
                }
                int typeId = phones.getInt(typeCol);
                // getTypeLabel gives the locale's label for a standard type, for example "Mobile"
                // for TYPE_MOBILE on an English device, and gives "Custom" for the custom type.
                String type = ContactsContract.CommonDataKinds.Phone.getTypeLabel(this.context.getResources(), typeId, "Custom").toString();
                // A contact with several phone rows gets one addNumber call per row, in cursor
                // order.
                contact.addNumber(number, type);
                phones.moveToNext();
            }
        }
        phones.close();
    }
}
