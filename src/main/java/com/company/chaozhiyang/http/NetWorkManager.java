package com.company.chaozhiyang.http;

import com.company.chaozhiyang.helper.Release;
import com.company.chaozhiyang.helper.Sha256;
import com.company.chaozhiyang.http.request.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app, on Release.Http.getBaseUrl(), made when first asked for.
 */
public class NetWorkManager {
    private static Request request;

    /**
     * synchronized so two concurrent first calls cannot build two clients.
     */
    public static synchronized Request getRequest() {
        if (request == null) {
            // The base URL is read only once, here; later changes to it are not seen.
            request = new Retrofit.Builder()
                    .baseUrl(Release.Http.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Request.class);
        }
        return request;
    }

    /** The sign of a request envelope: SHA-256 over its action, version and payload JSON. */
    public static String getSign(String action, String version, String json) {
        // No separator: action login, version 1 and json {} hash the string login1{}.
        return Sha256.getSHA256(action + version + json);
    }
}
