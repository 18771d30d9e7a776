/*
 * Gson envelope for menu search. The Java field is named categoryList but is read from the JSON
 * key data, and it holds the matching categories.
 */
package com.cyrarix.awfarshop.model.request;

import com.cyrarix.awfarshop.model.MainCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchMenuResponse {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("data")
    @Expose
    private List<MainCategory> categoryList = null;

    public List<MainCategory> getCategoryList() {
        return categoryList;
    }
}
