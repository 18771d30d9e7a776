package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' GoogleMap (play-services-maps, not rebuilt): draws nothing, but
 * records the camera, the markers and the my-location layer in public fields, and turns taps on
 * its MapView into points for the map-click listener.
 */
public class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public LatLng target = new LatLng(0, 0);
    public float zoom = 2;
    public final List<Marker> markers = new ArrayList<>();
    public boolean myLocationEnabled;
    private final UiSettings uiSettings;
    private OnMapClickListener clickListener;

    GoogleMap(UiSettings uiSettings) {
        this.uiSettings = uiSettings;
    }

    /**
     * Moves at once. An update without a target keeps the current one and only zooms.
     */
    public void animateCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        zoom = update.zoom;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * A tap dx, dy pixels from the centre of the map: one pixel is 360 / (256 * 2^zoom) degrees,
     * east and south positive, as on a Web Mercator tile map near the equator.
     */
    void tap(float dx, float dy) {
        if (clickListener != null) {
            double degreesPerPixel = 360 / (256 * Math.pow(2, zoom));
            clickListener.onMapClick(new LatLng(target.latitude - dy * degreesPerPixel,
                    target.longitude + dx * degreesPerPixel));
        }
    }
}
