/*
 * Gson model of a menu category; fields map to the JSON keys in their SerializedName annotations
 * and are read only through getters, with no setters.
 */
package com.cyrarix.awfarshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One menu category of a branch. Serializable so it can travel in an Intent under
 * Constants.CAT_DATE.
 */
public class MainCategory implements Serializable {

    /**
     * Boxed Integers leave the ids null when the key is absent, so unboxing them into an int would
     * throw NullPointerException.
     */
    @SerializedName("cat_id")
    @Expose
    private Integer catId;
    @SerializedName("merchant_id")
    @Expose
    private Integer merchantId;
    /**
     * Stored as received; no URL is built here.
     */
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("category_name_trans")
    @Expose
    private String categoryNameTrans;

    public Integer getCatId() {
        return catId;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameTrans() {
        return categoryNameTrans;
    }
}
