/*
 * Holds a reply listing internet purchase entries: Gson binds the JSON key "header" to the header
 * object and "results" to the list. Fields stay null when their key is absent, so callers should
 * check before iterating.
 */
package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ml.malitel.malitelandroidapp.model.entity.InternetPurchase;

public class InternetPurchaseResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    @SerializedName("results")
    List<InternetPurchase> results;

    public HeaderResponse getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(HeaderResponse headerResponse) {
        this.headerResponse = headerResponse;
    }

    public List<InternetPurchase> getResults() {
        return results;
    }

    public void setResults(List<InternetPurchase> results) {
        this.results = results;
    }
}
