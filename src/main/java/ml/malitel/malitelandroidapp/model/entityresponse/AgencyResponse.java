/*
 * Holds one agencies reply from the server: Gson fills the header from the JSON key "header" and
 * the agency list from "results", and leaves either field null when its key is missing.
 */
package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ml.malitel.malitelandroidapp.model.entity.Agency;

public class AgencyResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    @SerializedName("results")
    List<Agency> results;

    public HeaderResponse getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(HeaderResponse headerResponse) {
        this.headerResponse = headerResponse;
    }

    public List<Agency> getResults() {
        return results;
    }

    public void setResults(List<Agency> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        // Concatenates both fields, so each agency in the list prints through its own toString and
        // a missing field prints as "null".
        return "AgencyResponse{" +
                "headerResponse=" + headerResponse +
                ", results=" + results +
                '}';
    }
}
