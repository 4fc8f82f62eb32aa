/*
 * Declares the HTTP API as a Retrofit interface. Each method returns an RxJava Observable of a
 * typed response, and subscribing performs the call and delivers the parsed body.
 */
package ml.malitel.malitelandroidapp.mock.rest.service;

import ml.malitel.malitelandroidapp.model.entityresponse.AgencyResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.FaqResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.InternetPurchaseResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.MalitelUserAccountResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.MobicashResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.MyAccountResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.NewsResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.ProductResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.PromosResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface IRestService {

    /**
     * Retrofit requires a base URL that ends in a slash. The paths below begin with a slash, so
     * they resolve against the host root.
     */
    String ENDPOINT = "http://api.example/";

    /**
     * login and getFaq both map to the root path and differ only in HTTP method. login sends no
     * body or parameters.
     */
    @POST("/")
    Observable<MalitelUserAccountResponse> login();

    @GET("/agency")
    Observable<AgencyResponse> getAgencies();

    @GET("/")
    Observable<FaqResponse> getFaq();

    @GET("/myaccount")
    Observable<MyAccountResponse> getMyAccount();

    @GET("/mobicash")
    Observable<MobicashResponse> getMobiash();

    @GET("/news")
    Observable<NewsResponse> getNews();

    @GET("/promos")
    Observable<PromosResponse> getPomos();

    @GET("/internetpurchase")
    Observable<InternetPurchaseResponse> getInternetPurchase();

    @GET("/product")
    Observable<ProductResponse> getProducts();
}
