/*
 * Retrofit endpoints for accounts. Login, registration and social sign-in post JSON bodies and all
 * return the same loginResponse type. Address, token, profile and deletion calls pass query
 * parameters instead.
 */
package com.cyrarix.awfarshop.networking.apiCalls;

import com.cyrarix.awfarshop.model.loginResponse;
import com.cyrarix.awfarshop.model.request.UserAdressResponse;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface userCalls {

    @POST("login")
    Single<loginResponse> Login(@Body Map<String,Object> map);

    @POST("register")
    Single<loginResponse> registerUser(@Body Map<String,Object> map);

    @POST("facebook-google-register")
    Single<loginResponse> rehisterOrLogionFacebookOrGoogle(@Body Map<String,Object> map);

    @GET("addresses")
    Single<UserAdressResponse> getUserAddresses(@Query("user_id") String userId);

    /**
     * The only call here that returns a plain Retrofit Call instead of a Single, so the caller
     * must enqueue or execute it itself.
     */
    @POST("add-mac-address")
    Call<ResponseBody> sendUserToken(@QueryMap Map<String,String> params);

    @POST("editprofile")
    Single<ResponseBody> updateUserData(@QueryMap Map<String,Object> params);

    @POST("delete-address")
    Single<ResponseBody> deleteUserAddress(@Query("address_id") int addressId);
}
