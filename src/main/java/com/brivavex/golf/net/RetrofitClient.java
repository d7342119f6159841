/*
 * Holds one process-wide Retrofit API proxy and rebuilds it whenever the configured base URL
 * differs from the one it was built with. getInstance creates the holder lazily with
 * double-checked locking. getApi, synchronized on the holder, compares MainConstant.CURRENT_URL
 * with the stored baseUrl before returning the cached APIService.
 */
package com.brivavex.golf.net;

import com.brivavex.golf.base.BaseMvp2Activity;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per base URL: a change of MainConstant.CURRENT_URL builds a new one.
 */
public class RetrofitClient {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RetrofitClient instance;
    private APIService apiService;
    private String baseUrl;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public synchronized APIService getApi() {
        // A proxy handed out earlier keeps its old base URL, so callers follow a URL switch only
        // by calling getApi again.
        if (apiService == null || !MainConstant.CURRENT_URL.equals(baseUrl)) {
            baseUrl = MainConstant.CURRENT_URL;
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(BaseMvp2Activity.getHeaderInterceptor())
                    .addInterceptor(BaseMvp2Activity.getInterceptor())
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
        }
        return apiService;
    }
}
