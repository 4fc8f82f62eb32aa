/*
 * Holds a reply listing USSD shortcuts: Gson maps the JSON key "header" to the header object and
 * "results" to the list; fields stay null when their key is absent, and the setters just replace
 * references.
 */
package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ml.malitel.malitelandroidapp.model.entity.USSDShortcut;

public class USSDShortcutResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    @SerializedName("results")
    List<USSDShortcut> results;

    public HeaderResponse getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(HeaderResponse headerResponse) {
        this.headerResponse = headerResponse;
    }

    public List<USSDShortcut> getResults() {
        return results;
    }

    public void setResults(List<USSDShortcut> results) {
        this.results = results;
    }
}
