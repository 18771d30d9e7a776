package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;

/**
 * Stand-in for Google sign-in's GoogleSignIn (play-services-auth, not rebuilt); the real
 * GoogleSignInOptions, GoogleSignInAccount, Task, ApiException and Status are used. The Google
 * account on the device is the Java system property {@code awfarshop.google.account}: a JSON
 * object of its ID token claims, e.g.
 * {"sub":"42","email":"ann@example.com","name":"Ann Lee","given_name":"Ann","family_name":"Lee"}.
 * The account picker picks that account whatever result it hands back; with the property unset the
 * sign-in fails with ApiException (status cancelled, as when the picker is closed). The property is
 * read at each sign-in, so a run sets it with -D and a test with System.setProperty.
 */
public class GoogleSignIn {

    public static final String ACCOUNT_PROPERTY = "awfarshop.google.account";

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * The account's ID token is its claims as URL-safe Base64 JSON (unsigned), which the
     * stand-in FirebaseAuth reads back.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String account = System.getProperty(ACCOUNT_PROPERTY);
        if (account == null) {
            return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        }
        try {
            JSONObject claims = new JSONObject(account);
            String id = claims.getString("sub");
            String idToken = Base64.encodeToString(account.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
            // zaa is the real class's public factory (javap): id, idToken, email, displayName,
            // givenName, familyName, photoUrl, expiry in seconds, obfuscatedIdentifier, scopes.
            return Tasks.forResult(GoogleSignInAccount.zaa(id, idToken, claims.optString("email", null),
                    claims.optString("name", null), claims.optString("given_name", null),
                    claims.optString("family_name", null), null, System.currentTimeMillis() / 1000 + 3600, id,
                    new HashSet<>()));
        } catch (JSONException e) {
            return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
        }
    }
}
