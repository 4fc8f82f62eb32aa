package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Body of push/disable: the token and device id that push/register sent.
 */
public class DisableDeviceBody {

    @SerializedName("token")
    String token;

    @SerializedName("uid")
    String uid;

    public DisableDeviceBody(String token, String uid) {
        this.token = token;
        this.uid = uid;
    }
}
