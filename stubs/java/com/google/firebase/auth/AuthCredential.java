package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's AuthCredential (com.google.firebase:firebase-auth, not rebuilt):
 * a Google ID token to sign in with.
 */
public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
