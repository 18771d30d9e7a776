/*
 * Serializable result of a booking request that carries only the error flag parsed from the reply.
 */
package com.cyrarix.awfarshop.model.request;

import java.io.Serializable;

public class BookingResponse implements Serializable{

    boolean error;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
