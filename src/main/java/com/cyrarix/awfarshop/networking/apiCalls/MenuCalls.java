/*
 * Retrofit endpoints for menu categories: one GET returns the category list as a bare JSON array,
 * the other searches categories and returns a wrapped reply; both take their filters as query
 * maps.
 */
package com.cyrarix.awfarshop.networking.apiCalls;

import com.cyrarix.awfarshop.model.MainCategory;
import com.cyrarix.awfarshop.model.request.SearchMenuResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MenuCalls {

    @GET("getmenucategory")
    Single<List<MainCategory>> loadMainCategory(@QueryMap Map<String,Integer> map);

    @GET("search-menu-category")
    Single<SearchMenuResponse> searchMainCategory(@QueryMap Map<String,Object> map);
}
