package ml.malitel.malitelandroidapp.model.entity;

import io.realm.RealmObject;

/**
 * Image reference nested in banners, products, news and Mobicash nodes (JSON "picture": {"url"}).
 */
public class Picture extends RealmObject {

    private String url;

    public String getUrl() {
        return url;
    }
}
