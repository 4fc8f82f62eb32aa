package ml.malitel.malitelandroidapp.model.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A product with an HTML description. Its picture is cached in internal storage under its name.
 */
public class Product extends RealmObject {

    @PrimaryKey
    private long id;
    private int displayOrder;
    private String name;
    private String description;
    private String ussdCode;
    private String moreDataUrl;
    private Picture picture;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getUssdCode() {
        return ussdCode;
    }

    public String getMoreDataUrl() {
        return moreDataUrl;
    }

    public Picture getPicture() {
        return picture;
    }
}
