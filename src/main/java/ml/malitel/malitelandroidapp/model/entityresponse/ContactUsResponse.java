/*
 * Holds a reply that carries only the JSON "header" object, mapped by Gson; any other keys in the
 * reply are ignored.
 */
package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

public class ContactUsResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    public HeaderResponse getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(HeaderResponse headerResponse) {
        this.headerResponse = headerResponse;
    }
}
