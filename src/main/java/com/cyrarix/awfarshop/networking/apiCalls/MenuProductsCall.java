/*
 * Retrofit endpoint fetching the menu items as a wrapped reply, with integer filters sent as query
 * parameters.
 */
package com.cyrarix.awfarshop.networking.apiCalls;

import com.cyrarix.awfarshop.model.request.MenuProductsResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MenuProductsCall {

    @GET("getmenuitems")
    Single<MenuProductsResponse> getMenuProducts(@QueryMap Map<String, Integer> map);
}
