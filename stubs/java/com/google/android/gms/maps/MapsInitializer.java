package com.google.android.gms.maps;

import android.content.Context;

/**
 * Stand-in for Google Maps' MapsInitializer (play-services-maps, not rebuilt): the stand-in map
 * needs no set-up, so it always answers 0 (success).
 */
public class MapsInitializer {

    public static int initialize(Context context) {
        return 0;
    }
}
