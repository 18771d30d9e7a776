package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's GoogleAuthProvider (com.google.firebase:firebase-auth, not
 * rebuilt). Only the ID token is used; the access token is ignored.
 */
public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
