package com.google.firebase.auth;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth, not rebuilt): the
 * user made from the ID token claims of the Google account signed in with. Its uid is the
 * account's "sub"; a value missing from the claims is null.
 */
public class FirebaseUser {

    private final JSONObject claims;

    FirebaseUser(JSONObject claims) {
        this.claims = claims;
    }

    public String getUid() {
        return claims.optString("sub");
    }

    public String getDisplayName() {
        return claims.optString("name", null);
    }

    public String getEmail() {
        return claims.optString("email", null);
    }

    public String getPhoneNumber() {
        return claims.optString("phone_number", null);
    }
}
