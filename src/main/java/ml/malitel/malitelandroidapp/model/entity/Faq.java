package ml.malitel.malitelandroidapp.model.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A question and its HTML answer. The title identifies the question (RealmService.getFaq).
 */
public class Faq extends RealmObject {

    @PrimaryKey
    private String title;
    private String description;
    private int displayOrder;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
