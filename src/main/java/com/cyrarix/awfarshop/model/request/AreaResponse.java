/*
 * Gson envelope of the area list: error is the server flag, and data holds the areas or stays null
 * when the JSON has no data key.
 */
package com.cyrarix.awfarshop.model.request;

import com.cyrarix.awfarshop.model.Area;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaResponse {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("data")
    @Expose
    private List<Area> data = null;

    public Boolean getError() {
        return error;
    }

    public List<Area> getData() {
        return data;
    }
}
