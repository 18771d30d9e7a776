/*
 * Retrofit endpoints for branches. One is a GET listing branches filtered by integer query
 * parameters. The other is a POST that sends a review with its fields as query parameters rather
 * than a body.
 */
package com.cyrarix.awfarshop.networking.apiCalls;

import com.cyrarix.awfarshop.model.request.BranchResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BranchCalls {

    @GET("getbranches")
    Single<BranchResponse> getBranches(@QueryMap Map<String,Integer> map);

    @POST("addreview")
    Single<String> setRevives(@QueryMap Map<String,Object> params);
}
