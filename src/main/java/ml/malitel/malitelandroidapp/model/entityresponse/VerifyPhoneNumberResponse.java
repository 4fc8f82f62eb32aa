package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of subscribers/{msisdn}/verify. Only the header's error is read.
 */
public class VerifyPhoneNumberResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    public HeaderResponse getHeaderResponse() {
        return headerResponse;
    }
}
