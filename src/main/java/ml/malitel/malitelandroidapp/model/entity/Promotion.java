/*
 * Realm record of a promotion keyed by id, exposing its name and the USSD code to dial.
 * displayOrder is stored but has no getter here.
 */
package ml.malitel.malitelandroidapp.model.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A promotion subscribed to by dialing its USSD code.
 */
public class Promotion extends RealmObject {

    @PrimaryKey
    private long id;
    private int displayOrder;
    private String name;
    private String ussdCode;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUssdCode() {
        return ussdCode;
    }
}
