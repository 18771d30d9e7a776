/*
 * Retrofit endpoints for orders and bookings. The cart is posted as a JSON body converted by Gson,
 * while booking and the two history lookups send their fields as query parameters on GET requests.
 */
package com.cyrarix.awfarshop.networking.apiCalls;

import com.cyrarix.awfarshop.model.Cart;
import com.cyrarix.awfarshop.model.request.BookingHistoryResponse;
import com.cyrarix.awfarshop.model.request.BookingResponse;
import com.cyrarix.awfarshop.model.request.CartResponse;
import com.cyrarix.awfarshop.model.request.OrderHistoryRespponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface OrderCalls {

    @POST("add-order")
    Single<CartResponse> SubmitCart(@Body Cart cart);

    /**
     * Each map entry becomes a key=value query parameter, so booking details travel in the request
     * URL rather than a body.
     */
    @GET("book")
    Single<BookingResponse> SubmitBooking(@QueryMap Map<String, String> bookingObject);

    @GET("getorders")
    Single<OrderHistoryRespponse> LoadOrderHistory(@QueryMap Map<String, Object> bookingObject);

    @GET("userbookinghistory")
    Single<BookingHistoryResponse> loadBookHistory(@QueryMap Map<String, Object> bookingObject);
}
