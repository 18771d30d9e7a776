/*
 * Gson envelope for the user's saved addresses: getError gives the server flag, and getData gives
 * the address list, or null when the answer had no data.
 */
package com.cyrarix.awfarshop.model.request;

import com.cyrarix.awfarshop.model.UserAddress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAdressResponse {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("data")
    @Expose
    private List<UserAddress> data = null;

    public Boolean getError() {
        return error;
    }

    public List<UserAddress> getData() {
        return data;
    }
}
