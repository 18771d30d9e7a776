/*
 * Builds one shared Retrofit client lazily and hands out typed proxies for each endpoint
 * interface. Every getter goes through getInstance, so the first call fixes the base URL and Gson
 * settings for the whole process, and later calls reuse the static instance. Replies are converted
 * with Gson, and the call adapter wraps calls as RxJava 2 types such as Single.
 */
package com.cyrarix.awfarshop.networking.apiCalls;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.realm.RealmObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    private static Retrofit retrofitInstance;

    private Retrofit getInstance() {

        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Skips only fields declared on RealmObject itself, so Realm's base-class
                        // state is neither written to nor read from JSON; fields of model
                        // subclasses are kept.
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();

        if (retrofitInstance == null) {
            new OkHttpClient.Builder()
                    .addInterceptor(new ResponseInterceptor())
                    .build();
            // The base URL comes from the awfarshop.api system property and falls back to a
            // built-in default; Retrofit requires it to end with a slash, or build() throws.
            retrofitInstance = new Retrofit.Builder()
                    .baseUrl(System.getProperty("awfarshop.api", "http://203.0.113.10/~user/food/app/public/index.php/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofitInstance;
    }

    public ApiManager() {
    }

    public userCalls getUserCals() {
        return getInstance().create(userCalls.class);
    }

    public OrderCalls getOrderCalls() {
        return getInstance().create(OrderCalls.class);
    }

    public BranchCalls getBranchCalls() {
        return getInstance().create(BranchCalls.class);
    }

    public MenuCalls getMenuCalls() {
        return getInstance().create(MenuCalls.class);
    }

    public MenuProductsCall getMenuProductsCallCalls() {
        return getInstance().create(MenuProductsCall.class);
    }

    public RestLocationApi getRestLocation() {
        return getInstance().create(RestLocationApi.class);
    }

    /**
     * Proceeds with the request and returns a copy of the response with a JSON Content-Type header
     * naming the windows-1256 charset added.
     */
    class ResponseInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) {

            Response response = null;
            try {
                response = chain.proceed(chain.request());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return response.newBuilder()
                    .addHeader("Content-Type", "application/json; charset=windows-1256")
                    .build();
        }
    }
}
