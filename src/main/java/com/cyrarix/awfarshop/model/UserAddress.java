package com.cyrarix.awfarshop.model;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A delivery address of the user. Field names are the JSON keys: Gson reads them from addresses
 * and writes them back inside a delivery order. Stored in Realm as the address of a Delivery.
 */
public class UserAddress extends RealmObject implements Serializable {

    private int client_address_id, city_id, area_id;
    private String title, street, building_number, floor_number, apartment_number, location_info;
    private double latitude, longitude;

    public int getClient_address_id() {
        return client_address_id;
    }

    public String getTitle() {
        return title;
    }

    public String getStreet() {
        return street;
    }
}
