/*
 * Maps one JSON item record to a plain Java object for Gson; it is not a Realm type and only holds
 * and returns fields. Every field carries @SerializedName with its JSON key and @Expose, so it is
 * read and written even by a Gson that handles only exposed fields. All numeric and flag fields
 * use boxed types, so a key missing from the JSON leaves them null rather than zero.
 */
package com.cyrarix.awfarshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {
    /**
     * Gson can use this no-arg constructor to create the object before filling fields, leaving any
     * absent key null.
     */
    public Item() {
    }
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("item_id")
    @Expose
    private Integer itemId;
    /**
     * compound_key is carried as a single string; nothing here builds or splits it.
     */
    @SerializedName("compound_key")
    @Expose
    private String compoundKey;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * The JSON key here is itemName_ar in camel case, unlike the snake_case keys around it; it
     * must match the payload exactly for the value to load.
     */
    @SerializedName("itemName_ar")
    @Expose
    private String itemNameAr;
    @SerializedName("currentController")
    @Expose
    private String currentController;
    @SerializedName("item_description")
    @Expose
    private String itemDescription;
    @SerializedName("row")
    @Expose
    private String row;
    @SerializedName("merchant_id")
    @Expose
    private Integer merchantId;
    /**
     * Discount arrives as a string, not a number, so callers must parse it before any arithmetic.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("price_id")
    @Expose
    private Integer priceId;
    /**
     * price and sub_total are Double while qty is Integer; nothing here computes sub_total from
     * price and qty, so it is kept as sent.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("qty")
    @Expose
    private Integer qty;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("size_trans")
    @Expose
    private String sizeTrans;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * Boxed Boolean: an absent item_checked stays null, and unboxing getItemChecked() in a boolean
     * test would then throw NullPointerException.
     */
    @SerializedName("item_checked")
    @Expose
    private Boolean itemChecked;
    @SerializedName("require_addon_32")
    @Expose
    private String requireAddon32;
    @SerializedName("sub_item")
    @Expose
    private String subItem;
    /**
     * addon_qty and addon_ids are single strings; how several add-ons are packed into them is not
     * handled here.
     */
    @SerializedName("addon_qty")
    @Expose
    private String addonQty;
    @SerializedName("non_taxable")
    @Expose
    private Integer nonTaxable;
    @SerializedName("addon_ids")
    @Expose
    private String addonIds;
    @SerializedName("sub_total")
    @Expose
    private Double subTotal;

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getCompoundKey() {
        return compoundKey;
    }

    public void setCompoundKey(String compoundKey) {
        this.compoundKey = compoundKey;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCurrentController() {
        return currentController;
    }

    public void setCurrentController(String currentController) {
        this.currentController = currentController;
    }

    public Integer getPriceId() {
        return priceId;
    }

    public void setPriceId(Integer priceId) {
        this.priceId = priceId;
    }

    /**
     * Like every numeric getter here, this may return null, so check it before unboxing.
     */
    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSizeTrans() {
        return sizeTrans;
    }

    public void setSizeTrans(String sizeTrans) {
        this.sizeTrans = sizeTrans;
    }

    public Boolean getItemChecked() {
        return itemChecked;
    }

    public void setItemChecked(Boolean itemChecked) {
        this.itemChecked = itemChecked;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getRequireAddon32() {
        return requireAddon32;
    }

    public void setRequireAddon32(String requireAddon32) {
        this.requireAddon32 = requireAddon32;
    }

    public String getSubItem() {
        return subItem;
    }

    public void setSubItem(String subItem) {
        this.subItem = subItem;
    }

    public String getAddonQty() {
        return addonQty;
    }

    public void setAddonQty(String addonQty) {
        this.addonQty = addonQty;
    }

    public Integer getNonTaxable() {
        return nonTaxable;
    }

    public void setNonTaxable(Integer nonTaxable) {
        this.nonTaxable = nonTaxable;
    }

    public String getAddonIds() {
        return addonIds;
    }

    public void setAddonIds(String addonIds) {
        this.addonIds = addonIds;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNameAr() {
        return itemNameAr;
    }

    public void setItemNameAr(String itemNameAr) {
        this.itemNameAr = itemNameAr;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }
}
