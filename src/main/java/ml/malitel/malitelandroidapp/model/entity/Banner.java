/*
 * Realm entity for a banner, keyed by a long id, that links a Picture to optional targets: a web
 * url, a video url, or a Product, Promotion or News object.
 */
package ml.malitel.malitelandroidapp.model.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A home slider entry. A tap opens the first target set: url, youtube_url, product, promo, news.
 */
public class Banner extends RealmObject {

    @PrimaryKey
    private long id;
    /**
     * It has no getter, so it can only be reached through Realm queries on the field name.
     */
    private int displayOrder;
    private Picture picture;
    private String url;
    private String youtube_url;
    private Product product;
    private Promotion promo;
    private News news;

    public long getId() {
        return id;
    }

    public Picture getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public String getYoutube_url() {
        return youtube_url;
    }

    public Product getProduct() {
        return product;
    }

    public Promotion getPromo() {
        return promo;
    }

    public News getNews() {
        return news;
    }
}
