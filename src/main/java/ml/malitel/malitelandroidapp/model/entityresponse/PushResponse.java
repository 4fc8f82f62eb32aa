/*
 * Holds a push reply whose "results" key is a single object rather than a list, alongside the
 * "header" object; Gson binds both by those keys and leaves a missing one null.
 */
package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

import ml.malitel.malitelandroidapp.model.entity.Push;

public class PushResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    @SerializedName("results")
    Push results;

    public HeaderResponse getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(HeaderResponse headerResponse) {
        this.headerResponse = headerResponse;
    }

    public Push getResults() {
        return results;
    }

    public void setResults(Push results) {
        this.results = results;
    }

    @Override
    public String toString() {
        // String concatenation prints a missing field as "null" instead of throwing.
        return "PushResponse{" +
                "headerResponse=" + headerResponse +
                ", results=" + results +
                '}';
    }
}
