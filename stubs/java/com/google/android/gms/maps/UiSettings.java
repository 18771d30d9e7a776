package com.google.android.gms.maps;

import android.view.View;

/**
 * Stand-in for Google Maps' UiSettings (play-services-maps, not rebuilt): shows or hides the
 * map's my-location button.
 */
public class UiSettings {

    private final View myLocationButton;

    UiSettings(View myLocationButton) {
        this.myLocationButton = myLocationButton;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
