package com.cyrarix.awfarshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city, as listed by getcities. Both names are kept; the spinner picks one by the stored
 * language.
 */
public class City {

    @SerializedName("city_id")
    @Expose
    private Integer cityId;
    @SerializedName("city_name_en")
    @Expose
    private String cityNameEn;
    @SerializedName("city_name_ar")
    @Expose
    private String cityNameAr;

    public Integer getCityId() {
        return cityId;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public String getCityNameAr() {
        return cityNameAr;
    }
}
