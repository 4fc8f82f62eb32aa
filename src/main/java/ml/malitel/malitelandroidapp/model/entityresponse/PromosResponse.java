/*
 * Holds a promotions reply: Gson maps the JSON key "header" to the header object and "results" to
 * the promotion list, leaving either field null when its key is missing.
 */
package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ml.malitel.malitelandroidapp.model.entity.Promotion;

public class PromosResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    @SerializedName("results")
    List<Promotion> results;

    public HeaderResponse getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(HeaderResponse headerResponse) {
        this.headerResponse = headerResponse;
    }

    public List<Promotion> getResults() {
        return results;
    }

    public void setResults(List<Promotion> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        // Builds its text from both fields, so each promotion in the list prints through its own
        // toString and a missing field shows as "null".
        return "PromosResponse{" +
                "headerResponse=" + headerResponse +
                ", results=" + results +
                '}';
    }
}
