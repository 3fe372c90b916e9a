package com.prinetra.app.common_util.http;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Retrofit instances for the app's HTTP service interfaces, all on one OkHttp client.
 */
public class HttpHelper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private HttpHelper() {
    }

    public static Retrofit getRetrofit(HttpUrl baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(CLIENT).build();
    }
}
