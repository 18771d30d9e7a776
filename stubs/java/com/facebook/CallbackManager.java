package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's CallbackManager (com.facebook, not rebuilt). The stand-in
 * LoginManager reports to its callback directly, so no activity result belongs to Facebook and
 * onActivityResult always answers false (not handled).
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
