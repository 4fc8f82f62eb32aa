package ml.malitel.malitelandroidapp.model.entity;

import io.realm.RealmObject;

/**
 * One phone number of a device contact, with its type label.
 */
public class ContactPhone extends RealmObject {

    private String number;
    private String type;

    public ContactPhone() {
    }

    public ContactPhone(String number, String type) {
        this.number = number;
        this.type = type;
    }

    public String getNumber() {
        return number;
    }
}
