/*
 * Holds a reply whose "results" key is one account object, not a list, beside the "header" object;
 * Gson binds both by those keys and leaves an absent one null.
 */
package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

import ml.malitel.malitelandroidapp.model.entity.MyAccount;

public class MyAccountResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    @SerializedName("results")
    MyAccount results;

    public HeaderResponse getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(HeaderResponse headerResponse) {
        this.headerResponse = headerResponse;
    }

    public MyAccount getResults() {
        return results;
    }

    public void setResults(MyAccount results) {
        this.results = results;
    }

    @Override
    public String toString() {
        // Prints both fields through their own toString, giving "null" for any that were absent.
        return "MyAccountResponse{" +
                "headerResponse=" + headerResponse +
                ", results=" + results +
                '}';
    }
}
