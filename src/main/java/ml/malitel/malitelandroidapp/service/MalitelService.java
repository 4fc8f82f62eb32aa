/*
 * Declares the app's REST API as Retrofit endpoints and builds a client for it. Factory.create
 * sets up an OkHttp client with timeouts and a Stetho network interceptor, a Gson converter with a
 * fixed date format, and an RxJava call adapter, and then lets Retrofit generate the
 * implementation. Each endpoint returns an rx Observable, so a request is sent only on
 * subscription, and each new subscription sends it again. Relative paths resolve against the base
 * URL given to create, but the YouTube search path starts with "/", so it replaces the base URL's
 * path and keeps only its host. Only the account endpoint sends the X-AUTH-TOKEN header.
 */
package ml.malitel.malitelandroidapp.service;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ml.malitel.malitelandroidapp.model.entity.ContactUS;
import ml.malitel.malitelandroidapp.model.entityresponse.AgencyResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.BannerResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.BaseResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.ContactUsResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.DisableDeviceBody;
import ml.malitel.malitelandroidapp.model.entityresponse.FaqResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.InternetPurchaseResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.KiosqueResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.MalitelUserAccountResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.MobicashResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.MyAccountResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.NewsResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.ProductResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.PromosResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.PushResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.VerifyPhoneNumberResponse;
import ml.malitel.malitelandroidapp.videos.model.VideoEntry;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MalitelService {

    /**
     * Seconds allowed between bytes of a response before the call fails; used as the OkHttp read
     * timeout.
     */
    int READ_TIMEOUT = 30; // In seconds.
    /**
     * Used as the connect timeout: the seconds allowed to open the connection.
     */
    int SOCKET_TIMEOUT = 10; // In seconds.

    /************************************************************
     ******** RETROFIT INITIALIZATION
     ************************************************************/
    class Factory {
        /**
         * Retrofit rejects a baseUrl whose path does not end in "/". Each call builds a separate
         * OkHttp client and Retrofit instance.
         */
        public static MalitelService create(String baseUrl) {

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // set your desired log level
            logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

            // Set request timeout.
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new StethoInterceptor())
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .connectTimeout(SOCKET_TIMEOUT, TimeUnit.SECONDS);

            // Stetho is a network interceptor, so it sees requests as sent on the wire, after
            // redirects and with the headers OkHttp adds.
            OkHttpClient okHttpClient = client.build();

            // Date fields are read and written only in this pattern. The 'Z' is quoted, so it is
            // matched as literal text and not parsed as a zone. A date in any other form fails
            // conversion, and the Observable reports an error.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    .create();

            // The Gson converter turns bodies and responses into the model classes. The RxJava
            // adapter is what allows methods to return Observable instead of Call; without it
            // these methods would fail, since no adapter would handle that return type.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            // Retrofit returns a proxy that implements every annotated method. Errors in a
            // method's annotations show up when that method is first called.
            return retrofit.create(MalitelService.class);
        }
    }

    //Verify phone number
    @GET("subscribers/{msisdn}/verify")
    @Headers("Accept: application/json")
    Observable<VerifyPhoneNumberResponse> checkPhoneNumber(@Path("msisdn") String phoneNumber);

    //Login
    @POST("subscribers/login")
    @Headers("Accept: application/json")
    Observable<MalitelUserAccountResponse> login(@Query("msisdn") String phoneNumber, @Query("code") String confirmationCode, @Query("uid") String uuid);


    /**
     * Get banners from server
     */
    @GET("banners")
    @Headers("Accept: application/json")
    Observable<BannerResponse> getBanners();


    /**
     * Get mobicash from server
     */
    @GET("mobicash")
    @Headers("Accept: application/json")
    Observable<MobicashResponse> getMobiCash();

    /**
     * Get kiosque from server
     */
    @GET("kiosk")
    @Headers("Accept: application/json")
    Observable<KiosqueResponse> getKiosque();

    /**
     * Get faq from server
     */
    @GET("faq")
    @Headers("Accept: application/json")
    Observable<FaqResponse> getFaq();

    /**
     * Get news from server
     */
    @GET("news")
    @Headers("Accept: application/json")
    Observable<NewsResponse> getNews(@Query("date") String date, @Query("limit") int limit);

    /**
     * Get agencies from server
     */
    @GET("agencies")
    @Headers("Accept: application/json")
    Observable<AgencyResponse> getAgencies(@Query("latitude") String latitude, @Query("longitude") String longitude, @Query("city") String city);

    /**
     * Get MyAccount from server
     */
    @GET("subscribers/account")
    @Headers("Accept: application/json")
    Observable<MyAccountResponse> getMalitelUserAccount(@Header("X-AUTH-TOKEN") String authToken);

    /**
     * Get InternetPurchase from server
     */
    @GET("shoppingOptions")
    @Headers("Accept: application/json")
    Observable<InternetPurchaseResponse> getInternetPurchase();

    /**
     * Get produits from server
     */
    @GET("products")
    @Headers("Accept: application/json")
    Observable<ProductResponse> getProducts();

    /**
     * Get offers from server
     */
    @GET("promos")
    @Headers("Accept: application/json")
    Observable<PromosResponse> getPromos();

    //Send contact message
    @POST("contact")
    @Headers("Accept: application/json")
    Observable<ContactUsResponse> sendContactMessage(@Body ContactUS contactUS);

    //Register Device to receive push
    @POST("push/register")
    @Headers("Accept: application/json")
    Observable<PushResponse> registerDevice(@Query("token") String token, @Query("uid") String uid, @Query("version") String version, @Query("malitel") int malitel);

    //Stop receiving push notification for the current device
    @POST("push/disable")
    @Headers("Accept: application/json")
    Observable<BaseResponse> disableDevice(@Body DisableDeviceBody disableDeviceBody);


    //Get Youtube videos
    @GET("/youtube/v3/search?part=snippet,id&order=date&maxResults=20")
    Observable<List<VideoEntry>> getYoutubeVideos(@Query("key") String key, @Query("channelId") String channelId);

}
