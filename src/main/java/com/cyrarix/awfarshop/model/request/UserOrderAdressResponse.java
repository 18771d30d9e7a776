/*
 * Gson envelope listing addresses as UserOrderAddress objects; that type declares no fields, so
 * each element parses to an empty object.
 */
package com.cyrarix.awfarshop.model.request;

import com.cyrarix.awfarshop.model.UserOrderAddress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserOrderAdressResponse {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("data")
    @Expose
    private List<UserOrderAddress> data = null;

    public List<UserOrderAddress> getData() {
        return data;
    }
}
