/*
 * Realm entity for an agency keyed by an integer id. Every field is read-only through its getter
 * except distance, which is the only one with a setter.
 */
package ml.malitel.malitelandroidapp.model.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A sales agency. The distance to the device is written by the agency screen inside a transaction.
 */
public class Agency extends RealmObject {

    @PrimaryKey
    private int id;
    private String name;
    private String address;
    private String city;
    private String phone;
    private String phone2;
    private double latitude;
    private double longitude;
    /**
     * No other field sets this one, so it stays 0 until setDistance is called; on a managed
     * RealmObject the setter must run inside a write transaction.
     */
    private double distance;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone2() {
        return phone2;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
