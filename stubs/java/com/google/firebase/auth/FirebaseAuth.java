package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth, not rebuilt),
 * answering with the real, already completed Task. A Google credential signs in the user whose
 * claims its ID token carries (see the stand-in GoogleSignIn); a token that is missing or not such
 * claims fails the task.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    public static FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            byte[] claims = Base64.decode(credential.idToken, Base64.URL_SAFE);
            return Tasks.forResult(new AuthResult(new FirebaseUser(new JSONObject(new String(claims, StandardCharsets.UTF_8)))));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
