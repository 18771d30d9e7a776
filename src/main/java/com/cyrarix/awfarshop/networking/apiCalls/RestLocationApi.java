/*
 * Retrofit endpoints for locations: cities, the areas of one city, and a user's saved and order
 * addresses, each looked up by at most one query parameter, plus a POST that adds an address as a
 * JSON body.
 */
package com.cyrarix.awfarshop.networking.apiCalls;

import com.cyrarix.awfarshop.model.request.AreaResponse;
import com.cyrarix.awfarshop.model.request.CityResponse;
import com.cyrarix.awfarshop.model.request.UserAdressResponse;
import com.cyrarix.awfarshop.model.request.UserOrderAdressResponse;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RestLocationApi {

    @GET("getcities")
    Single<CityResponse> getCities();

    @GET("getareas")
    Single<AreaResponse> getAreaByCityId(@Query("city_id") int id);

    @GET("addresses")
    Single<UserAdressResponse> getUserAddress(@Query("user_id") int userId);

    @GET("getaddress")
    Single<UserOrderAdressResponse> getUserOrderAddress(@Query("user_id") int userId);

    /**
     * Returns a raw JsonObject, so the caller reads the error and data fields itself.
     */
    @POST("add-address")
    Single<JsonObject> addUserAddress(@Body Map<String, Object> paramsMap);
}
