package ml.malitel.malitelandroidapp.model.entityresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ml.malitel.malitelandroidapp.model.entity.Product;

/**
 * Gson envelope with a "header" and a "results" array of products.
 */
public class ProductResponse {

    @SerializedName("header")
    HeaderResponse headerResponse;

    @SerializedName("results")
    List<Product> results;

    public List<Product> getResults() {
        return results;
    }
}
