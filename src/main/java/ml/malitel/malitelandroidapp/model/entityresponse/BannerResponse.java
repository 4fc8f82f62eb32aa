package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ml.malitel.malitelandroidapp.model.entity.Banner;

/**
 * Gson envelope with a "header" and a "results" array of banners.
 */
public class BannerResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    @SerializedName("results")
    List<Banner> results;

    public List<Banner> getResults() {
        return results;
    }
}
