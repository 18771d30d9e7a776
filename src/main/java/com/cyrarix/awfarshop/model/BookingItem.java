/*
 * Gson model of a single booking row. Each field is filled from the JSON key in its
 * SerializedName, and the getters return the values unchanged, or null where the key was absent.
 */
package com.cyrarix.awfarshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One table booking from userbookinghistory. Date and time are kept as the raw strings received.
 */
public class BookingItem {

    /**
     * A boxed Integer, so a missing booking_id stays null rather than becoming 0.
     */
    @SerializedName("booking_id")
    @Expose
    private Integer bookingId;
    @SerializedName("booking_name")
    @Expose
    private String bookingName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("date_booking")
    @Expose
    private String dateBooking;
    @SerializedName("booking_time")
    @Expose
    private String bookingTime;
    @SerializedName("booking_notes")
    @Expose
    private String bookingNotes;
    /**
     * Kept as the server's raw text; no values are checked or mapped here.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public Integer getBookingId() {
        return bookingId;
    }

    public String getBookingName() {
        return bookingName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDateBooking() {
        return dateBooking;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public String getBookingNotes() {
        return bookingNotes;
    }

    public String getStatus() {
        return status;
    }
}
