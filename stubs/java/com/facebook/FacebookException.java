package com.facebook;

/**
 * Stand-in for the Facebook SDK's FacebookException (com.facebook, not rebuilt): a login error.
 */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
