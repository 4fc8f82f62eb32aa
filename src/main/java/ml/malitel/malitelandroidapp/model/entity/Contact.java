/*
 * Realm entity for a phone contact that also implements Parcelable. Numbers are added one at a
 * time as ContactPhone objects, and getFirstMalitelNumber checks them in insertion order using
 * NumberUtils. Parcelling writes only the id, lookup id and names, so a Contact read back from a
 * parcel has an empty numbers list.
 */
package ml.malitel.malitelandroidapp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ml.malitel.malitelandroidapp.utils.NumberUtils;

/**
 * A device contact, keyed by the contacts provider id. Parcelled into the detail screen's
 * arguments, which read back its contactID.
 */
public class Contact extends RealmObject implements Parcelable {

    @PrimaryKey
    private long contactID;
    private String lookupID;
    private String firstName;
    private String lastName;
    /**
     * Initialised here so addNumber works on a new, unmanaged contact without a null check.
     */
    private RealmList<ContactPhone> numbers = new RealmList<>();

    public Contact() {
    }

    public Contact(String id, String name) {
        // Throws NumberFormatException if the id string is not a valid long.
        this.contactID = Long.parseLong(id);
        this.firstName = name;
    }

    public void addNumber(String number, String type) {
        numbers.add(new ContactPhone(number, type));
    }

    public RealmList<ContactPhone> getNumbers() {
        return numbers;
    }

    /**
     * Returns null when no number is a Malitel one.
     */
    public String getFirstMalitelNumber() {
        for (ContactPhone phone : numbers) {
            // The first match in list order wins, so the order in which numbers were added decides
            // which one is returned.
            if (NumberUtils.isMalitelPhoneNumber(phone.getNumber())) {
                return phone.getNumber();
            }
        }
        return null;
    }

    public String getFullName() {
        // Joins whichever names are set with one space; if both are null, the result is null.
        if (firstName == null) return lastName;
        return lastName == null ? firstName : firstName + " " + lastName;
    }

    public long getContactID() {
        return contactID;
    }

    public void setContactID(long contactID) {
        this.contactID = contactID;
    }

    public void setLookupID(String lookupID) {
        this.lookupID = lookupID;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in createFromParcel exactly; numbers are not
        // written.
        dest.writeLong(contactID);
        dest.writeString(lookupID);
        dest.writeString(firstName);
        dest.writeString(lastName);
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            // Uses the no-argument constructor, so the result is an unmanaged Contact that is not
            // tied to any Realm.
            Contact contact = new Contact();
            contact.contactID = in.readLong();
            contact.lookupID = in.readString();
            contact.firstName = in.readString();
            contact.lastName = in.readString();
            return contact;
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
