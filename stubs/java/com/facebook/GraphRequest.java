package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's GraphRequest (com.facebook, not rebuilt), "me" requests only:
 * executeAsync answers on the main looper with those of the requested "fields" parameter (id and
 * name when none is set) that the token's account has.
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        Map<String, Object> me = new HashMap<>();
        for (String field : parameters.getString("fields", "id,name").split(",")) {
            if (accessToken.account.has(field)) {
                me.put(field, accessToken.account.opt(field));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(new JSONObject(me), new GraphResponse()));
    }
}
