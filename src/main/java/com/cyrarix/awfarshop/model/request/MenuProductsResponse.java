/*
 * Gson envelope for a category's products: getError exposes the server flag and getData the
 * product list, which stays null when the answer omits data.
 */
package com.cyrarix.awfarshop.model.request;

import com.cyrarix.awfarshop.model.MenuProductItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuProductsResponse {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("data")
    @Expose
    private List<MenuProductItem> data = null;

    public Boolean getError() {
        return error;
    }

    public List<MenuProductItem> getData() {
        return data;
    }
}
