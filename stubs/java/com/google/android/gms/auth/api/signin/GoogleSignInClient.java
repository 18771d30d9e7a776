package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Stand-in for Google sign-in's GoogleSignInClient (play-services-auth, not rebuilt); see
 * GoogleSignIn for the account it signs in.
 */
public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    /**
     * The account picker's intent. No activity answers it; the result handed back for it (by a
     * test, under Robolectric) goes to GoogleSignIn.getSignedInAccountFromIntent.
     */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
