/*
 * Realm record of a bundle filled from JSON. Gson maps optionName to name and ussdCode to ussd,
 * and id is the primary key, so no two stored bundles share an id.
 */
package ml.malitel.malitelandroidapp.model.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An internet bundle offered for purchase by USSD.
 */
public class InternetPurchase extends RealmObject {

    @PrimaryKey
    private long id;
    private int displayOrder;
    @SerializedName("optionName")
    private String name;
    @SerializedName("ussdCode")
    private String ussd;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUssd() {
        return ussd;
    }
}
