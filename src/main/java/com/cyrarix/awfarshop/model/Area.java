package com.cyrarix.awfarshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One area of a city, as listed by getareas. Both names are kept; the spinner picks one by the
 * stored language.
 */
public class Area {

    @SerializedName("area_id")
    @Expose
    private Integer areaId;
    @SerializedName("city_id")
    @Expose
    private Integer cityId;
    @SerializedName("area_name_en")
    @Expose
    private String areaNameEn;
    @SerializedName("area_name_ar")
    @Expose
    private String areaNameAr;

    public Integer getAreaId() {
        return areaId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getAreaNameEn() {
        return areaNameEn;
    }

    public String getAreaNameAr() {
        return areaNameAr;
    }
}
