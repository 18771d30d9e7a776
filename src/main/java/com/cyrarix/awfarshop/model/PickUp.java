/*
 * Stores a booking date and time as unparsed strings in a Realm object that also implements
 * Serializable.
 */
package com.cyrarix.awfarshop.model;

import io.realm.RealmObject;

import java.io.Serializable;

public class PickUp extends RealmObject implements Serializable {

    String bookTime;
    String bookDate;

    public PickUp() {

    }

    /**
     * Takes the date first, then the time, the reverse of the field order.
     */
    public PickUp(String bookDate, String bookTime) {
        this.bookDate = bookDate;
        this.bookTime = bookTime;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getBookTime() {
        return bookTime;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }
}
