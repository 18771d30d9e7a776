/*
 * Gson envelope for past orders; data is filled from the data key and is null when that key is
 * missing.
 */
package com.cyrarix.awfarshop.model.request;

import com.cyrarix.awfarshop.model.Order;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHistoryRespponse {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("data")
    @Expose
    private List<Order> data = null;

    public List<Order> getData() {
        return data;
    }
}
