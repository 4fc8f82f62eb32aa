package ml.malitel.malitelandroidapp.model.entity;

import java.util.Date;

import io.realm.RealmObject;

/**
 * A balance of the account: a value in a unit, valid until a date. Also used for the main balance.
 */
public class SecondaryBalance extends RealmObject {

    private String entitled;
    private String value;
    private String unit;
    private Date validityDate;

    public String getEntitled() {
        return entitled;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public Date getValidityDate() {
        return validityDate;
    }
}
