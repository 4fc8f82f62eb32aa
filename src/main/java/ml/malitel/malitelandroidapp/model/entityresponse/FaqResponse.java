/*
 * Holds an FAQ reply: Gson maps the JSON key "header" to the header object and "results" to the
 * FAQ list; a missing key leaves its field null, and the setters only replace references.
 */
package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ml.malitel.malitelandroidapp.model.entity.Faq;

public class FaqResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    @SerializedName("results")
    List<Faq> results;

    public HeaderResponse getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(HeaderResponse headerResponse) {
        this.headerResponse = headerResponse;
    }

    public List<Faq> getResults() {
        return results;
    }

    public void setResults(List<Faq> results) {
        this.results = results;
    }
}
