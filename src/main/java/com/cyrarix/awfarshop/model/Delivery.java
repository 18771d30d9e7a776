/*
 * Holds a delivery choice as a Realm object: a linked UserAddress plus a delivery time and date
 * kept as plain strings, each read and written through its realmGet$/realmSet$ pair.
 */
package com.cyrarix.awfarshop.model;

import io.realm.RealmObject;
import io.realm.com_cyrarix_awfarshop_model_DeliveryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Serializable, so when a Cart holding it is serialized, this object and its UserAddress are
 * written with it; a non-null address must be Serializable as well.
 */
public class Delivery extends RealmObject implements Serializable, com_cyrarix_awfarshop_model_DeliveryRealmProxyInterface {

    UserAddress Address;
    String deliveryTime;
    String deliveryDate;

    /**
     * Fills all three fields in one step; no format is checked, so time and date are stored
     * exactly as given, null included.
     */
    public Delivery(String deliveryTime, String deliveryDate, UserAddress address) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setDeliveryTime(deliveryTime);
        setDeliveryDate(deliveryDate);
        setAddress(address);
    }

    /**
     * Leaves address, time and date all null until the setters are called.
     */
    public Delivery() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public UserAddress getAddress() {
        return realmGet$Address();
    }

    public void setAddress(UserAddress address) {
        realmSet$Address(address);
    }

    public String getDeliveryTime() {
        return realmGet$deliveryTime();
    }

    public void setDeliveryTime(String deliveryTime) {
        realmSet$deliveryTime(deliveryTime);
    }

    public String getDeliveryDate() {
        return realmGet$deliveryDate();
    }

    public void setDeliveryDate(String deliveryDate) {
        realmSet$deliveryDate(deliveryDate);
    }

    public UserAddress realmGet$Address() {
        return this.Address;
    }

    public String realmGet$deliveryDate() {
        return this.deliveryDate;
    }

    public String realmGet$deliveryTime() {
        return this.deliveryTime;
    }

    public void realmSet$Address(UserAddress userAddress) {
        this.Address = userAddress;
    }

    public void realmSet$deliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void realmSet$deliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }
}
