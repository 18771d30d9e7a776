/*
 * Gson envelope for the city list; getData returns the parsed cities, or null if the answer had no
 * data key.
 */
package com.cyrarix.awfarshop.model.request;

import com.cyrarix.awfarshop.model.City;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityResponse {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("data")
    @Expose
    private List<City> data = null;

    public List<City> getData() {
        return data;
    }
}
