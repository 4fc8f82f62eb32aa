package ml.malitel.malitelandroidapp.model.entity;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A news item with HTML content. The date of the last one shown is the paging key of GET news.
 */
public class News extends RealmObject {

    @PrimaryKey
    private long id;
    private String title;
    private String content;
    private Date date;
    private Picture picture;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Date getDate() {
        return date;
    }

    public Picture getPicture() {
        return picture;
    }
}
