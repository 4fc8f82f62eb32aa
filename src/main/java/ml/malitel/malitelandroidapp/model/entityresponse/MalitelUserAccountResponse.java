/*
 * Holds a reply whose "results" key carries a single user account object rather than a list, next
 * to the usual "header"; Gson binds both by those keys and leaves absent ones null.
 */
package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

import ml.malitel.malitelandroidapp.model.entity.MalitelUserAccount;

public class MalitelUserAccountResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    @SerializedName("results")
    MalitelUserAccount results;

    public HeaderResponse getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(HeaderResponse headerResponse) {
        this.headerResponse = headerResponse;
    }

    public MalitelUserAccount getResults() {
        return results;
    }

    public void setResults(MalitelUserAccount results) {
        this.results = results;
    }
}
