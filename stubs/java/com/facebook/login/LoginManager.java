package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager (com.facebook.login, not rebuilt). The Facebook
 * account on the device is the Java system property {@code awfarshop.facebook.account}: a JSON
 * object of its Graph profile fields, e.g.
 * {"id":"10","first_name":"Ann","last_name":"Lee","name":"Ann Lee","email":"ann@example.com"}.
 * A login reports to the registered callback on the main looper: onSuccess with a token for that
 * account, onCancel when the property is unset, onError when it is not a JSON object. The
 * property is read at each login, so a run sets it with -D and a test with System.setProperty.
 */
public class LoginManager {

    public static final String ACCOUNT_PROPERTY = "awfarshop.facebook.account";

    private static LoginManager instance;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * No session outlives its login, so there is nothing to drop.
     */
    public void logOut() {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String account = System.getProperty(ACCOUNT_PROPERTY);
        FacebookCallback<LoginResult> callback = this.callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account == null) {
                callback.onCancel();
                return;
            }
            try {
                callback.onSuccess(new LoginResult(new AccessToken(new JSONObject(account))));
            } catch (JSONException e) {
                callback.onError(new FacebookException(e.getMessage()));
            }
        });
    }
}
