package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ml.malitel.malitelandroidapp.model.entity.News;

/**
 * Gson envelope with a "header" and a "results" array of news items.
 */
public class NewsResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    @SerializedName("results")
    List<News> results;

    public HeaderResponse getHeaderResponse() {
        return headerResponse;
    }

    public List<News> getResults() {
        return results;
    }
}
