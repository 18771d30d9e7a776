/*
 * Gson envelope for booking history; data holds the bookings and stays null when the answer
 * carries no data key.
 */
package com.cyrarix.awfarshop.model.request;

import com.cyrarix.awfarshop.model.BookingItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingHistoryResponse {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("data")
    @Expose
    private List<BookingItem> data = null;

    public List<BookingItem> getData() {
        return data;
    }
}
