/*
 * Realm record of the signed-in subscriber, keyed by phone number. Gson fills it from snake_case
 * JSON, the token field lands in idSession, and setIdSession can replace that value later.
 */
package ml.malitel.malitelandroidapp.model.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The logged-in subscriber. idSession is the token sent as X-AUTH-TOKEN.
 */
public class MalitelUserAccount extends RealmObject {

    @PrimaryKey
    private String number;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("account_type")
    private String malitelUserAccountType;
    @SerializedName("token")
    private String idSession;

    public String getNumber() {
        return number;
    }

    /**
     * Joins whichever names exist: first "A" and last "B" give "A B", a single present name is
     * returned alone, and neither present gives null.
     */
    public String getFullName() {
        if (firstName == null) return lastName;
        return lastName == null ? firstName : firstName + " " + lastName;
    }

    public String getMalitelUserAccountType() {
        return malitelUserAccountType;
    }

    public String getIdSession() {
        return idSession;
    }

    public void setIdSession(String idSession) {
        this.idSession = idSession;
    }
}
