package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope with only a "header", for calls whose result the app does not read.
 */
public class BaseResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;
}
