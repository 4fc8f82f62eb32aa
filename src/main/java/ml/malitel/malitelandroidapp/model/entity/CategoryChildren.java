/*
 * Realm entity for one node under a root Category. Its children field refers to the same type, so
 * the tree can nest to any depth.
 */
package ml.malitel.malitelandroidapp.model.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A Mobicash node below a root Category, with its own nested children.
 */
public class CategoryChildren extends RealmObject {

    @PrimaryKey
    private long id;
    private String name;
    private String type;
    private String ussd;
    private Picture picture;
    /**
     * Self-referencing list holding the next level down.
     */
    private RealmList<CategoryChildren> children;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUssd() {
        return ussd;
    }

    public RealmList<CategoryChildren> getChildren() {
        return children;
    }
}
