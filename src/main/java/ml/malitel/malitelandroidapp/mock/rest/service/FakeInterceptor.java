/*
 * Short-circuits the OkHttp chain: intercept logs the stored JSON and builds a 200 response from
 * it without calling chain.proceed, so no request reaches the network.
 */
package ml.malitel.malitelandroidapp.mock.rest.service;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Answers every request with the same canned JSON instead of calling a server.
public class FakeInterceptor implements Interceptor {
    private static final String TAG = FakeInterceptor.class.getSimpleName();

    private String responseJSON;

    public FakeInterceptor(String  responseJSON) {
        this.responseJSON = responseJSON;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {


        Log.d(TAG, "----                FAKE SERVER RESPONSES                ----");
        Log.d(TAG,responseJSON);


        // The JSON becomes both the status message and the body. getBytes() encodes with the
        // platform default charset, which matters for bodies holding non-ASCII text.
        Response response = new Response.Builder()
                .code(200)
                .message(responseJSON)
                .request(chain.request())
                .protocol(Protocol.HTTP_1_0)
                .body(ResponseBody.create(MediaType.parse("application/json"), responseJSON.getBytes()))
                .addHeader("content-type", "application/json")
                .build();

        return response;
    }
}
