/*
 * Carries one order as Gson decodes it from JSON. Each field is tied to a snake_case key through
 * @SerializedName and marked @Expose, so Gson keeps it when set to exclude unannotated fields.
 * Numeric and text values use boxed numbers or strings, so a key missing from the JSON leaves the
 * field null rather than zero. The store and the item list are nested objects decoded into Branch
 * and Item. Beyond the get and set pairs the class holds no logic: nothing is computed, checked or
 * kept in step between fields.
 */
package com.cyrarix.awfarshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike Price or PickUp, this class does not extend RealmObject, so an order lives only in memory
 * as a plain Java object.
 */
public class Order {

    /**
     * Boxed Integer ids: Gson leaves them null when the key is absent or JSON null, and unboxing
     * such a null into an int throws NullPointerException.
     */
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    @SerializedName("merchant_id")
    @Expose
    private Integer merchantId;
    @SerializedName("client_id")
    @Expose
    private Integer clientId;
    @SerializedName("trans_type")
    @Expose
    private String transType;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    /**
     * The two totals are Double and accept fractional JSON numbers such as 12.5, while the other
     * amounts below are Integer and do not.
     */
    @SerializedName("sub_total")
    @Expose
    private Double subTotal;
    /**
     * Gson rejects a fractional value such as 0.5 for an Integer field with a JsonSyntaxException,
     * so the whole decode fails.
     */
    @SerializedName("tax")
    @Expose
    private Integer tax;
    /**
     * Kept as a String: Gson reads a JSON number here as its text, so 12.50 arrives as the text
     * 12.50 and any arithmetic needs parsing first.
     */
    @SerializedName("taxable_total")
    @Expose
    private String taxableTotal;
    @SerializedName("total_w_tax")
    @Expose
    private Double totalWTax;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_id")
    @Expose
    private Integer statusId;
    /**
     * An Integer rather than a boolean, so a JSON true or false here makes decoding fail; values
     * are passed through unchecked.
     */
    @SerializedName("viewed")
    @Expose
    private Integer viewed;
    @SerializedName("delivery_charge")
    @Expose
    private Integer deliveryCharge;
    /**
     * Date and time values stay as the JSON text and are never parsed, so their format is whatever
     * the JSON carries.
     */
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    @SerializedName("delivery_time_id")
    @Expose
    private Integer deliveryTimeId;
    @SerializedName("delivery_time")
    @Expose
    private String deliveryTime;
    /**
     * Also a String, not a boolean, so whatever text the JSON holds is kept as is.
     */
    @SerializedName("delivery_asap")
    @Expose
    private String deliveryAsap;
    @SerializedName("delivery_instruction")
    @Expose
    private String deliveryInstruction;
    /**
     * Typed Object, so Gson picks the Java type from the JSON: null stays null, a string becomes
     * String, a number becomes Double and an object becomes a map.
     */
    @SerializedName("voucher_code")
    @Expose
    private Object voucherCode;
    @SerializedName("voucher_amount")
    @Expose
    private Integer voucherAmount;
    /**
     * Decoded the same loose way as voucherCode, so callers must check its runtime type before
     * casting.
     */
    @SerializedName("voucher_type")
    @Expose
    private Object voucherType;
    @SerializedName("cc_id")
    @Expose
    private Integer ccId;
    @SerializedName("date_created")
    @Expose
    private String dateCreated;
    @SerializedName("date_modified")
    @Expose
    private String dateModified;
    @SerializedName("ip_address")
    @Expose
    private String ipAddress;
    @SerializedName("order_change")
    @Expose
    private Integer orderChange;
    @SerializedName("payment_provider_name")
    @Expose
    private String paymentProviderName;
    @SerializedName("discounted_amount")
    @Expose
    private Integer discountedAmount;
    @SerializedName("discount_percentage")
    @Expose
    private Integer discountPercentage;
    @SerializedName("percent_commision")
    @Expose
    private Integer percentCommision;
    @SerializedName("total_commission")
    @Expose
    private Integer totalCommission;
    @SerializedName("commision_ontop")
    @Expose
    private Integer commisionOntop;
    @SerializedName("merchant_earnings")
    @Expose
    private Integer merchantEarnings;
    @SerializedName("packaging")
    @Expose
    private Integer packaging;
    @SerializedName("cart_tip_percentage")
    @Expose
    private Integer cartTipPercentage;
    @SerializedName("cart_tip_value")
    @Expose
    private Integer cartTipValue;
    @SerializedName("card_fee")
    @Expose
    private Integer cardFee;
    /**
     * Another Integer passed through unchanged; the class itself never applies it to any total.
     */
    @SerializedName("donot_apply_tax_delivery")
    @Expose
    private Integer donotApplyTaxDelivery;
    @SerializedName("order_locked")
    @Expose
    private Integer orderLocked;
    @SerializedName("booking_id")
    @Expose
    private Integer bookingId;

    /**
     * Decoded as a nested JSON object into Branch; if the key is absent, it stays null.
     */
    @SerializedName("store")
    @Expose
    private Branch store;

    /**
     * Starts null, not empty, so an order whose JSON lacks items returns null from getItems and
     * callers must check before looping.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items = null;

    /**
     * Like every getter here, returns the boxed field itself, which is null when the JSON lacked
     * the key.
     */
    public Integer getOrderId() {
        return orderId;
    }

    /**
     * Setters take any value, null included, with no range or consistency checks against the other
     * fields.
     */
    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Returns a Double; unboxing a null subtotal into a double throws NullPointerException.
     */
    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public Integer getTax() {
        return tax;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }

    public String getTaxableTotal() {
        return taxableTotal;
    }

    public void setTaxableTotal(String taxableTotal) {
        this.taxableTotal = taxableTotal;
    }

    public Double getTotalWTax() {
        return totalWTax;
    }

    public void setTotalWTax(Double totalWTax) {
        this.totalWTax = totalWTax;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public Integer getViewed() {
        return viewed;
    }

    public void setViewed(Integer viewed) {
        this.viewed = viewed;
    }

    public Integer getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(Integer deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Integer getDeliveryTimeId() {
        return deliveryTimeId;
    }

    public void setDeliveryTimeId(Integer deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryAsap() {
        return deliveryAsap;
    }

    public void setDeliveryAsap(String deliveryAsap) {
        this.deliveryAsap = deliveryAsap;
    }

    public String getDeliveryInstruction() {
        return deliveryInstruction;
    }

    public void setDeliveryInstruction(String deliveryInstruction) {
        this.deliveryInstruction = deliveryInstruction;
    }

    /**
     * Returns whatever object Gson built, so the caller must test its type before using it.
     */
    public Object getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(Object voucherCode) {
        this.voucherCode = voucherCode;
    }

    public Integer getVoucherAmount() {
        return voucherAmount;
    }

    public void setVoucherAmount(Integer voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public Object getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(Object voucherType) {
        this.voucherType = voucherType;
    }

    public Integer getCcId() {
        return ccId;
    }

    public void setCcId(Integer ccId) {
        this.ccId = ccId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Integer getOrderChange() {
        return orderChange;
    }

    public void setOrderChange(Integer orderChange) {
        this.orderChange = orderChange;
    }

    public String getPaymentProviderName() {
        return paymentProviderName;
    }

    public void setPaymentProviderName(String paymentProviderName) {
        this.paymentProviderName = paymentProviderName;
    }

    public Integer getDiscountedAmount() {
        return discountedAmount;
    }

    public void setDiscountedAmount(Integer discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public Integer getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(Integer discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public Integer getPercentCommision() {
        return percentCommision;
    }

    public void setPercentCommision(Integer percentCommision) {
        this.percentCommision = percentCommision;
    }

    public Integer getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(Integer totalCommission) {
        this.totalCommission = totalCommission;
    }

    public Integer getCommisionOntop() {
        return commisionOntop;
    }

    public void setCommisionOntop(Integer commisionOntop) {
        this.commisionOntop = commisionOntop;
    }

    public Integer getMerchantEarnings() {
        return merchantEarnings;
    }

    public void setMerchantEarnings(Integer merchantEarnings) {
        this.merchantEarnings = merchantEarnings;
    }

    public Integer getPackaging() {
        return packaging;
    }

    public void setPackaging(Integer packaging) {
        this.packaging = packaging;
    }

    public Integer getCartTipPercentage() {
        return cartTipPercentage;
    }

    public void setCartTipPercentage(Integer cartTipPercentage) {
        this.cartTipPercentage = cartTipPercentage;
    }

    public Integer getCartTipValue() {
        return cartTipValue;
    }

    public void setCartTipValue(Integer cartTipValue) {
        this.cartTipValue = cartTipValue;
    }

    public Integer getCardFee() {
        return cardFee;
    }

    public void setCardFee(Integer cardFee) {
        this.cardFee = cardFee;
    }

    public Integer getDonotApplyTaxDelivery() {
        return donotApplyTaxDelivery;
    }

    public void setDonotApplyTaxDelivery(Integer donotApplyTaxDelivery) {
        this.donotApplyTaxDelivery = donotApplyTaxDelivery;
    }

    public Integer getOrderLocked() {
        return orderLocked;
    }

    public void setOrderLocked(Integer orderLocked) {
        this.orderLocked = orderLocked;
    }

    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show in this
     * order.
     */
    public List<Item> getItems() {
        return items;
    }

    /**
     * Keeps the given list reference; later changes to that list change this order too.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Returns null when the JSON had no store object.
     */
    public Branch getStore() {
        return store;
    }

    public void setStore(Branch store) {
        this.store = store;
    }
}
