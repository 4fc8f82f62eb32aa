package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

/**
 * The "header" of every response. An error of 0 means success; message explains any other value.
 */
public class HeaderResponse {

    @SerializedName("error")
    int error;

    @SerializedName("message")
    String message;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
