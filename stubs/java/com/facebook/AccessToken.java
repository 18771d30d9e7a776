package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's AccessToken (com.facebook, not rebuilt): the session a login
 * opens on the device's Facebook account, whose profile fields it carries for GraphRequest.
 */
public class AccessToken {

    final JSONObject account;

    public AccessToken(JSONObject account) {
        this.account = account;
    }
}
