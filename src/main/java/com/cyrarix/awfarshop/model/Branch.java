/*
 * Describes one merchant branch read from JSON and kept through Realm: Gson fills each public
 * field from its @SerializedName key, and merchantId is the Realm primary key. Every field carries
 * @Expose, so all of them are included even when Gson is set to require that annotation. Each
 * public getter and setter forwards to a realmGet$/realmSet$ accessor, so a RealmObjectProxy
 * subclass can override them while an unmanaged instance reads and writes its own fields. The
 * fields are public too, and reading them directly skips that accessor path.
 */
package com.cyrarix.awfarshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyrarix_awfarshop_model_BranchRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Branch  extends RealmObject implements com_cyrarix_awfarshop_model_BranchRealmProxyInterface {

    /**
     * Primary key, so two objects with the same merchant_id refer to one stored row; being a boxed
     * Integer, it stays null when the JSON has no merchant_id key.
     */
    @SerializedName("merchant_id")
    @PrimaryKey
    @Expose
    public Integer merchantId;
    /**
     * Phone numbers and email are kept as raw strings; no format is checked when Gson or the
     * setters fill them.
     */
    @SerializedName("restaurant_phone")
    @Expose
    public String restaurantPhone;
    @SerializedName("contact_name")
    @Expose
    public String contactName;
    @SerializedName("contact_phone")
    @Expose
    public String contactPhone;
    @SerializedName("contact_email")
    @Expose
    public String contactEmail;


    /**
     * Address parts are stored verbatim as the JSON sends them; the class never combines or
     * validates them.
     */
    @SerializedName("country_code")
    @Expose
    public String countryCode;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("street")
    @Expose
    public String street;
    @SerializedName("restaurant_slug")
    @Expose
    public String restaurantSlug;
    /**
     * The name, slug and cuisine fields come in pairs with an _ar variant; each of the six is set
     * on its own, and nothing here keeps a pair in step.
     */
    @SerializedName("restaurant_name")
    @Expose
    public String restaurantName;
    @SerializedName("restaurant_slug_ar")
    @Expose
    public String restaurantSlugAr;
    @SerializedName("restaurant_name_ar")
    @Expose
    public String restaurantNameAr;
    /**
     * A string, not a number, so any estimate text is kept as sent and callers must parse it
     * themselves before doing arithmetic.
     */
    @SerializedName("delivery_estimation")
    @Expose
    public String deliveryEstimation;
    @SerializedName("cuisine")
    @Expose
    public String cuisine;
    @SerializedName("cuisine_ar")
    @Expose
    public String cuisineAr;
    /**
     * Declared as String, while getMerchantAva below hands it back typed as Object.
     */
    @SerializedName("merchant_ava")
    @Expose
    public String merchantAva;
    /**
     * Boxed Double, so a missing key leaves null; getMerchantMinimumOrder and
     * getMerchantMaximumOrder return primitive double and unbox it, so calling them while the
     * value is null throws NullPointerException.
     */
    @SerializedName("merchant_minimum_order")
    @Expose
    public Double merchantMinimumOrder;
    @SerializedName("merchant_maximum_order")
    @Expose
    public Double merchantMaximumOrder;
    @SerializedName("merchant_enabled_tip")
    @Expose
    public String merchantEnabledTip;
    /**
     * Gallery and the three photo fields are single strings each; a list of images would arrive as
     * one string and stay unsplit here.
     */
    @SerializedName("merchant_gallery")
    @Expose
    public String merchantGallery;
    @SerializedName("merchant_photo")
    @Expose
    public String merchantPhoto;
    @SerializedName("merchant_photo_bg")
    @Expose
    public String merchantPhotoBg;
    @SerializedName("merchant_photo_url")
    @Expose
    public String merchantPhotoUrl;
    /**
     * The Java name mirrors the JSON key merchant_longtitude; both coordinates are strings, so
     * numeric use needs parsing first, e.g. Double.parseDouble, which throws on null or
     * non-numeric text.
     */
    @SerializedName("merchant_longtitude")
    @Expose
    public String merchantLongtitude;
    @SerializedName("merchant_latitude")
    @Expose
    public String merchantLatitude;
    @SerializedName("merchant_holiday")
    @Expose
    public String merchantHoliday;
    /**
     * Opening and closing values stay as text; no time parsing or comparison with the current time
     * happens in this class.
     */
    @SerializedName("open")
    @Expose
    public String open;
    @SerializedName("close")
    @Expose
    public String close;
    /**
     * Primitive double: when delivery_charges is absent Gson leaves 0.0, so a missing charge and a
     * zero charge look the same here.
     */
    @SerializedName("delivery_charges")
    @Expose
    public double deliveryCharges;
    /**
     * Boxed Integer, so three states are possible: null when absent, or whatever number the JSON
     * sends.
     */
    @SerializedName("free_delivery")
    @Expose
    public Integer freeDelivery;
    @SerializedName("category_id")
    @Expose
    public Integer categoryId;
    /**
     * Boxed Booleans can be null as well as true or false; unboxing one, as in if
     * (branch.getPickup()), throws NullPointerException when the key was absent.
     */
    @SerializedName("pickup")
    @Expose
    public Boolean pickup;
    @SerializedName("service")
    @Expose
    public Boolean service;
    /**
     * Nested JSON object under the openclose key, mapped to the Openclose type and held as a
     * reference instead of flattened into this class.
     */
    @SerializedName("openclose")
    @Expose
    public Openclose openclose;
    /**
     * Primitive float, 0.0 when the key is absent, unlike the boxed count beside it, which stays
     * null.
     */
    @SerializedName("rate")
    @Expose
    public float rate;
    @SerializedName("count")
    @Expose
    public Integer count;
    @SerializedName("merchant_table_booking")
    @Expose
    public Boolean merchantTableBooking;
    /**
     * Boxed Integer like count; null when the JSON omits near.
     */
    @SerializedName("near")
    @Expose
    public Integer near;

    /**
     * Only constructor; on a RealmObjectProxy instance it attaches the realm context before any
     * accessor runs, and on a plain instance it does nothing.
     */
    public Branch() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * @return The merchantId
     */
    public Integer getMerchantId() {
        // Reads through realmGet$merchantId instead of the field, so an overriding proxy accessor
        // is used when this object is one.
        return realmGet$merchantId();
    }

    /**
     * @param merchantId The merchant_id
     */
    public void setMerchantId(Integer merchantId) {
        realmSet$merchantId(merchantId);
    }

    /**
     * @return The restaurantSlug
     */
    public String getRestaurantSlug() {
        return realmGet$restaurantSlug();
    }

    /**
     * @param restaurantSlug The restaurant_slug
     */
    public void setRestaurantSlug(String restaurantSlug) {
        realmSet$restaurantSlug(restaurantSlug);
    }

    /**
     * @return The restaurantName
     */
    public String getRestaurantName() {
        return realmGet$restaurantName();
    }

    /**
     * @param restaurantName The restaurant_name
     */
    public void setRestaurantName(String restaurantName) {
        realmSet$restaurantName(restaurantName);
    }

    /**
     * @return The restaurantPhone
     */
    public String getRestaurantPhone() {
        return realmGet$restaurantPhone();
    }

    /**
     * @param restaurantPhone The restaurant_phone
     */
    public void setRestaurantPhone(String restaurantPhone) {
        realmSet$restaurantPhone(restaurantPhone);
    }

    /**
     * @return The contactName
     */
    public String getContactName() {
        return realmGet$contactName();
    }

    /**
     * @param contactName The contact_name
     */
    public void setContactName(String contactName) {
        realmSet$contactName(contactName);
    }

    /**
     * @return The contactPhone
     */
    public String getContactPhone() {
        return realmGet$contactPhone();
    }

    /**
     * @param contactPhone The contact_phone
     */
    public void setContactPhone(String contactPhone) {
        realmSet$contactPhone(contactPhone);
    }

    /**
     * @return The contactEmail
     */
    public String getContactEmail() {
        return realmGet$contactEmail();
    }

    /**
     * @param contactEmail The contact_email
     */
    public void setContactEmail(String contactEmail) {
        realmSet$contactEmail(contactEmail);
    }

    /**
     * @return The countryCode
     */
    public String getCountryCode() {
        return realmGet$countryCode();
    }

    /**
     * @param countryCode The country_code
     */
    public void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    /**
     * @return The street
     */
    public String getStreet() {
        return realmGet$street();
    }

    /**
     * @param street The street
     */
    public void setStreet(String street) {
        realmSet$street(street);
    }

    /**
     * @return The city
     */
    public String getCity() {
        return realmGet$city();
    }

    /**
     * @param city The city
     */
    public void setCity(String city) {
        realmSet$city(city);
    }

    /**
     * @return The state
     */
    public String getState() {
        return realmGet$state();
    }

    /**
     * @param state The state
     */
    public void setState(String state) {
        realmSet$state(state);
    }

    /**
     * @return The cuisine
     */
    public String getCuisine() {
        return realmGet$cuisine();
    }

    /**
     * @param cuisine The cuisine
     */
    public void setCuisine(String cuisine) {
        realmSet$cuisine(cuisine);
    }

    /**
     * @return The service
     */
    public Boolean getService() {
        return realmGet$service();
    }

    /**
     * @param service The service
     */
    public void setService(Boolean service) {
        realmSet$service(service);
    }

    /**
     * @return The freeDelivery
     */
    public Integer getFreeDelivery() {
        return realmGet$freeDelivery();
    }

    /**
     * @param freeDelivery The free_delivery
     */
    public void setFreeDelivery(Integer freeDelivery) {
        realmSet$freeDelivery(freeDelivery);
    }

    /**
     * @return The restaurantSlugAr
     */
    public String getRestaurantSlugAr() {
        return realmGet$restaurantSlugAr();
    }

    /**
     * @param restaurantSlugAr The restaurant_slug_ar
     */
    public void setRestaurantSlugAr(String restaurantSlugAr) {
        realmSet$restaurantSlugAr(restaurantSlugAr);
    }

    /**
     * @return The restaurantNameAr
     */
    public String getRestaurantNameAr() {
        return realmGet$restaurantNameAr();
    }

    /**
     * @param restaurantNameAr The restaurant_name_ar
     */
    public void setRestaurantNameAr(String restaurantNameAr) {
        realmSet$restaurantNameAr(restaurantNameAr);
    }

    /**
     * @return The deliveryEstimation
     */
    public String getDeliveryEstimation() {
        return realmGet$deliveryEstimation();
    }

    /**
     * @param deliveryEstimation The delivery_estimation
     */
    public void setDeliveryEstimation(String deliveryEstimation) {
        realmSet$deliveryEstimation(deliveryEstimation);
    }

    /**
     * @return The categoryId
     */
    public Integer getCategoryId() {
        return realmGet$categoryId();
    }

    /**
     * @param categoryId The category_id
     */
    public void setCategoryId(Integer categoryId) {
        realmSet$categoryId(categoryId);
    }

    /**
     * @return The cuisineAr
     */
    public String getCuisineAr() {
        return realmGet$cuisineAr();
    }

    /**
     * @param cuisineAr The cuisine_ar
     */
    public void setCuisineAr(String cuisineAr) {
        realmSet$cuisineAr(cuisineAr);
    }

    /**
     * @return The merchantAva
     */
    public Object getMerchantAva() {
        // Returns the stored String typed as Object, so callers need a cast or toString to use it
        // as text.
        return realmGet$merchantAva();
    }

    /**
     * @param merchantAva The merchant_ava
     */
    public void setMerchantAva(String merchantAva) {
        realmSet$merchantAva(merchantAva);
    }

    /**
     * @return The open
     */
    public String getOpen() {
        return realmGet$open();
    }

    /**
     * @param open The open
     */
    public void setOpen(String open) {
        realmSet$open(open);
    }

    /**
     * @return The close
     */
    public String getClose() {
        return realmGet$close();
    }

    /**
     * @param close The close
     */
    public void setClose(String close) {
        realmSet$close(close);
    }

    /**
     * @return The deliveryCharges
     */
    public double getDeliveryCharges() {
        // Primitive return; there is no null case because the field itself is a primitive double.
        return realmGet$deliveryCharges();
    }

    /**
     * @param deliveryCharges The delivery_charges
     */
    public void setDeliveryCharges(double deliveryCharges) {
        realmSet$deliveryCharges(deliveryCharges);
    }

    /**
     * @return The merchantLongtitude
     */
    public String getMerchantLongtitude() {
        return realmGet$merchantLongtitude();
    }

    /**
     * @param merchantLongtitude The merchant_longtitude
     */
    public void setMerchantLongtitude(String merchantLongtitude) {
        realmSet$merchantLongtitude(merchantLongtitude);
    }

    /**
     * @return The merchantLatitude
     */
    public String getMerchantLatitude() {
        return realmGet$merchantLatitude();
    }

    /**
     * @param merchantLatitude The merchant_latitude
     */
    public void setMerchantLatitude(String merchantLatitude) {
        realmSet$merchantLatitude(merchantLatitude);
    }

    /**
     * @return The merchantHoliday
     */
    public String getMerchantHoliday() {
        return realmGet$merchantHoliday();
    }

    /**
     * @param merchantHoliday The merchant_holiday
     */
    public void setMerchantHoliday(String merchantHoliday) {
        realmSet$merchantHoliday(merchantHoliday);
    }

    /**
     * @return The merchantGallery
     */
    public String getMerchantGallery() {
        return realmGet$merchantGallery();
    }

    /**
     * @param merchantGallery The merchant_gallery
     */
    public void setMerchantGallery(String merchantGallery) {
        realmSet$merchantGallery(merchantGallery);
    }

    /**
     * @return The merchantPhoto
     */
    public String getMerchantPhoto() {
        return realmGet$merchantPhoto();
    }

    /**
     * @param merchantPhoto The merchant_photo
     */
    public void setMerchantPhoto(String merchantPhoto) {
        realmSet$merchantPhoto(merchantPhoto);
    }

    /**
     * @return The merchantPhotoBg
     */
    public String getMerchantPhotoBg() {
        return realmGet$merchantPhotoBg();
    }

    /**
     * @param merchantPhotoBg The merchant_photo_bg
     */
    public void setMerchantPhotoBg(String merchantPhotoBg) {
        realmSet$merchantPhotoBg(merchantPhotoBg);
    }

    /**
     * @return The merchantPhotoUrl
     */
    public String getMerchantPhotoUrl() {
        return realmGet$merchantPhotoUrl();
    }

    /**
     * @param merchantPhotoUrl The merchant_photo_url
     */
    public void setMerchantPhotoUrl(String merchantPhotoUrl) {
        realmSet$merchantPhotoUrl(merchantPhotoUrl);
    }

    /**
     * @return The openclose
     */
    public Openclose getOpenclose() {
        // On an unmanaged instance this returns the stored reference itself, so changes made to it
        // show up through this branch.
        return realmGet$openclose();
    }

    /**
     * @param openclose The openclose
     */
    public void setOpenclose(Openclose openclose) {
        realmSet$openclose(openclose);
    }

    /**
     * @return The count
     */
    public Integer getCount() {
        return realmGet$count();
    }

    /**
     * @param count The count
     */
    public void setCount(Integer count) {
        realmSet$count(count);
    }

    /**
     * @return The rate
     */
    public float getRate() {
        return realmGet$rate();
    }

    /**
     * @param rate The rate
     */
    public void setRate(float rate) {
        realmSet$rate(rate);
    }

    public Boolean getPickup() {
        return realmGet$pickup();
    }

    public void setPickup(Boolean pickup) {
        realmSet$pickup(pickup);
    }

    public double getMerchantMinimumOrder() {
        // realmGet$merchantMinimumOrder yields a Double that is unboxed here; a null value throws
        // NullPointerException instead of returning 0.
        return realmGet$merchantMinimumOrder();
    }

    public void setMerchantMinimumOrder(double merchantMinimumOrder) {
        // The primitive argument is boxed on storage, so this setter cannot store null; only Gson
        // or a direct realmSet$ call can.
        realmSet$merchantMinimumOrder(merchantMinimumOrder);
    }

    public double getMerchantMaximumOrder() {
        // Same unboxing as the minimum-order getter: a null stored value throws
        // NullPointerException.
        return realmGet$merchantMaximumOrder();
    }

    public void setMerchantMaximumOrder(double merchantMaximumOrder) {
        realmSet$merchantMaximumOrder(merchantMaximumOrder);
    }

    public String getMerchantEnabledTip() {
        // Kept as a String while pickup and service are Booleans, so its value is whatever text
        // the JSON carries.
        return realmGet$merchantEnabledTip();
    }

    public void setMerchantEnabledTip(String merchantEnabledTip) {
        realmSet$merchantEnabledTip(merchantEnabledTip);
    }

    public Boolean getMerchantTableBooking() {
        // Returns the boxed value as stored; it is null when merchant_table_booking was absent.
        return realmGet$merchantTableBooking();
    }

    public void setMerchantTableBooking(Boolean merchantTableBooking) {
        realmSet$merchantTableBooking(merchantTableBooking);
    }

    public Integer getNear() {
        return realmGet$near();
    }

    public void setNear(Integer near) {
        realmSet$near(near);
    }

    /**
     * The realmGet$ accessors implement the proxy interface by returning the field itself; for an
     * unmanaged Branch these are the actual storage path behind every public getter above.
     */
    @Override
    public Integer realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$close() {
        return close;
    }

    @Override
    public String realmGet$contactEmail() {
        return contactEmail;
    }

    @Override
    public String realmGet$contactName() {
        return contactName;
    }

    @Override
    public String realmGet$contactPhone() {
        return contactPhone;
    }

    @Override
    public Integer realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public String realmGet$cuisine() {
        return cuisine;
    }

    @Override
    public String realmGet$cuisineAr() {
        return cuisineAr;
    }

    /**
     * Primitive double passed straight through, so a missing charge comes back as 0.0.
     */
    @Override
    public double realmGet$deliveryCharges() {
        return deliveryCharges;
    }

    @Override
    public String realmGet$deliveryEstimation() {
        return deliveryEstimation;
    }

    @Override
    public Integer realmGet$freeDelivery() {
        return freeDelivery;
    }

    /**
     * Returns String here even though the public getMerchantAva widens it to Object.
     */
    @Override
    public String realmGet$merchantAva() {
        return merchantAva;
    }

    @Override
    public String realmGet$merchantEnabledTip() {
        return merchantEnabledTip;
    }

    @Override
    public String realmGet$merchantGallery() {
        return merchantGallery;
    }

    @Override
    public String realmGet$merchantHoliday() {
        return merchantHoliday;
    }

    @Override
    public Integer realmGet$merchantId() {
        return merchantId;
    }

    @Override
    public String realmGet$merchantLatitude() {
        return merchantLatitude;
    }

    @Override
    public String realmGet$merchantLongtitude() {
        return merchantLongtitude;
    }

    /**
     * Returns the boxed Double unchanged, null included; unboxing happens only in the public
     * getter.
     */
    @Override
    public Double realmGet$merchantMaximumOrder() {
        return merchantMaximumOrder;
    }

    @Override
    public Double realmGet$merchantMinimumOrder() {
        return merchantMinimumOrder;
    }

    @Override
    public String realmGet$merchantPhoto() {
        return merchantPhoto;
    }

    @Override
    public String realmGet$merchantPhotoBg() {
        return merchantPhotoBg;
    }

    @Override
    public String realmGet$merchantPhotoUrl() {
        return merchantPhotoUrl;
    }

    @Override
    public Boolean realmGet$merchantTableBooking() {
        return merchantTableBooking;
    }

    @Override
    public Integer realmGet$near() {
        return near;
    }

    @Override
    public String realmGet$open() {
        return open;
    }

    /**
     * Returns the Openclose reference as held, with no copy made.
     */
    @Override
    public Openclose realmGet$openclose() {
        return openclose;
    }

    @Override
    public Boolean realmGet$pickup() {
        return pickup;
    }

    /**
     * Primitive float; 0.0 when the JSON had no rate.
     */
    @Override
    public float realmGet$rate() {
        return rate;
    }

    @Override
    public String realmGet$restaurantName() {
        return restaurantName;
    }

    @Override
    public String realmGet$restaurantNameAr() {
        return restaurantNameAr;
    }

    @Override
    public String realmGet$restaurantPhone() {
        return restaurantPhone;
    }

    @Override
    public String realmGet$restaurantSlug() {
        return restaurantSlug;
    }

    @Override
    public String realmGet$restaurantSlugAr() {
        return restaurantSlugAr;
    }

    @Override
    public Boolean realmGet$service() {
        return service;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$street() {
        return street;
    }

    /**
     * The realmSet$ accessors assign the field with no checks, so null, negative or repeated
     * values are all accepted at this level.
     */
    @Override
    public void realmSet$categoryId(Integer value) {
        this.categoryId = value;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public void realmSet$close(String value) {
        this.close = value;
    }

    @Override
    public void realmSet$contactEmail(String value) {
        this.contactEmail = value;
    }

    @Override
    public void realmSet$contactName(String value) {
        this.contactName = value;
    }

    @Override
    public void realmSet$contactPhone(String value) {
        this.contactPhone = value;
    }

    @Override
    public void realmSet$count(Integer value) {
        this.count = value;
    }

    @Override
    public void realmSet$countryCode(String value) {
        this.countryCode = value;
    }

    @Override
    public void realmSet$cuisine(String value) {
        this.cuisine = value;
    }

    @Override
    public void realmSet$cuisineAr(String value) {
        this.cuisineAr = value;
    }

    /**
     * Primitive parameter, so the charge can be set to any double, including negative values, but
     * never to null.
     */
    @Override
    public void realmSet$deliveryCharges(double value) {
        this.deliveryCharges = value;
    }

    @Override
    public void realmSet$deliveryEstimation(String value) {
        this.deliveryEstimation = value;
    }

    @Override
    public void realmSet$freeDelivery(Integer value) {
        this.freeDelivery = value;
    }

    @Override
    public void realmSet$merchantAva(String value) {
        this.merchantAva = value;
    }

    @Override
    public void realmSet$merchantEnabledTip(String value) {
        this.merchantEnabledTip = value;
    }

    @Override
    public void realmSet$merchantGallery(String value) {
        this.merchantGallery = value;
    }

    @Override
    public void realmSet$merchantHoliday(String value) {
        this.merchantHoliday = value;
    }

    /**
     * Assigns the primary-key field directly; nothing here stops null or a value already used by
     * another branch.
     */
    @Override
    public void realmSet$merchantId(Integer value) {
        this.merchantId = value;
    }

    @Override
    public void realmSet$merchantLatitude(String value) {
        this.merchantLatitude = value;
    }

    @Override
    public void realmSet$merchantLongtitude(String value) {
        this.merchantLongtitude = value;
    }

    /**
     * Accepts a boxed Double, so unlike setMerchantMaximumOrder this accessor can store null.
     */
    @Override
    public void realmSet$merchantMaximumOrder(Double value) {
        this.merchantMaximumOrder = value;
    }

    @Override
    public void realmSet$merchantMinimumOrder(Double value) {
        this.merchantMinimumOrder = value;
    }

    @Override
    public void realmSet$merchantPhoto(String value) {
        this.merchantPhoto = value;
    }

    @Override
    public void realmSet$merchantPhotoBg(String value) {
        this.merchantPhotoBg = value;
    }

    @Override
    public void realmSet$merchantPhotoUrl(String value) {
        this.merchantPhotoUrl = value;
    }

    @Override
    public void realmSet$merchantTableBooking(Boolean value) {
        this.merchantTableBooking = value;
    }

    @Override
    public void realmSet$near(Integer value) {
        this.near = value;
    }

    @Override
    public void realmSet$open(String value) {
        this.open = value;
    }

    /**
     * Stores the given reference as is, so a caller that later changes that object changes this
     * branch's value too.
     */
    @Override
    public void realmSet$openclose(Openclose value) {
        this.openclose = value;
    }

    @Override
    public void realmSet$pickup(Boolean value) {
        this.pickup = value;
    }

    /**
     * Stores the float unchecked; no range is enforced for rate.
     */
    @Override
    public void realmSet$rate(float value) {
        this.rate = value;
    }

    @Override
    public void realmSet$restaurantName(String value) {
        this.restaurantName = value;
    }

    @Override
    public void realmSet$restaurantNameAr(String value) {
        this.restaurantNameAr = value;
    }

    @Override
    public void realmSet$restaurantPhone(String value) {
        this.restaurantPhone = value;
    }

    @Override
    public void realmSet$restaurantSlug(String value) {
        this.restaurantSlug = value;
    }

    @Override
    public void realmSet$restaurantSlugAr(String value) {
        this.restaurantSlugAr = value;
    }

    @Override
    public void realmSet$service(Boolean value) {
        this.service = value;
    }

    @Override
    public void realmSet$state(String value) {
        this.state = value;
    }

    /**
     * Last of the plain setters; like the rest it overwrites the field, and a RealmObjectProxy
     * subclass can override it.
     */
    @Override
    public void realmSet$street(String value) {
        this.street = value;
    }
}
