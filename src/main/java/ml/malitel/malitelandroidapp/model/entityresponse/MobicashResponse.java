package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ml.malitel.malitelandroidapp.model.entity.Category;

/**
 * Gson envelope with a "header" and a "results" array of Mobicash root categories.
 */
public class MobicashResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    @SerializedName("results")
    List<Category> results;

    public List<Category> getResults() {
        return results;
    }
}
