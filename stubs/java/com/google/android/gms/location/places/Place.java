package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Places' Place (play-services-places, not rebuilt): a place known only by the
 * address the user entered. With no geocoding service there is no position, so getLatLng is null.
 */
public class Place {

    private final CharSequence address;

    public Place(CharSequence address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return null;
    }

    public CharSequence getAddress() {
        return address;
    }
}
