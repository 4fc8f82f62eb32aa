/*
 * Holds a reply listing SMS shortcuts. With no @SerializedName, Gson matches the JSON keys to the
 * field names "header" and "results" exactly as written, so renaming a field changes the key it
 * reads.
 */
package ml.malitel.malitelandroidapp.model.entityresponse;

import java.util.List;

import ml.malitel.malitelandroidapp.model.entity.SMSShortcut;

public class KiosqueResponse {

    HeaderResponse header;
    List<SMSShortcut> results;

    public HeaderResponse getHeader() {
        return header;
    }

    public void setHeader(HeaderResponse header) {
        this.header = header;
    }

    public List<SMSShortcut> getResults() {
        return results;
    }

    public void setResults(List<SMSShortcut> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "KiosqueResponse{" +
                "header=" + header +
                ", results=" + results +
                '}';
    }
}
