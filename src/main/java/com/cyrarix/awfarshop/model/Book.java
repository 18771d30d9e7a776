/*
 * Holds one record made of a date string, a time string, a guest count, a phone and a name, as a
 * Realm object that is also Serializable. Every public getter and setter goes through a
 * realmGet$/realmSet$ accessor instead of touching the field, so a RealmObjectProxy subclass can
 * override those accessors while a plain instance just uses its own fields.
 */
package com.cyrarix.awfarshop.model;

import io.realm.RealmObject;
import io.realm.com_cyrarix_awfarshop_model_BookRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Book extends RealmObject implements Serializable, com_cyrarix_awfarshop_model_BookRealmProxyInterface {

    /**
     * Date and time are free-form strings; nothing here parses or checks their format.
     */
    String bookDate;
    String bookTime;
    int numOfGuests;
    /**
     * Capitalised field; its accessors realmGet$Phone and realmSet$Phone carry the same spelling,
     * so a rename touches the field, both accessors and the interface they implement.
     */
    String Phone;
    String name;

    /**
     * No-arg constructor; on a RealmObjectProxy instance it attaches the realm context, on a plain
     * instance it does nothing.
     */
    public Book() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Book(String bookDate, String bookTime, int numOfGuests, String phone, String name) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the realmSet$ accessors, after the context injection above, so a proxy
        // instance stores them through its own overriding setters.
        realmSet$bookDate(bookDate);
        realmSet$bookTime(bookTime);
        realmSet$numOfGuests(numOfGuests);
        realmSet$Phone(phone);
        realmSet$name(name);
    }

    public int getNumOfGuests() {
        return realmGet$numOfGuests();
    }

    public void setNumOfGuests(int numOfGuests) {
        realmSet$numOfGuests(numOfGuests);
    }

    public String getPhone() {
        return realmGet$Phone();
    }

    public void setPhone(String phone) {
        realmSet$Phone(phone);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getBookDate() {
        return realmGet$bookDate();
    }

    public void setBookDate(String bookDate) {
        realmSet$bookDate(bookDate);
    }

    public String getBookTime() {
        return realmGet$bookTime();
    }

    public void setBookTime(String bookTime) {
        realmSet$bookTime(bookTime);
    }

    /**
     * Plain field reads and writes; on a non-proxy instance these are the real storage path behind
     * every getter and setter above.
     */
    @Override
    public String realmGet$Phone() {
        return Phone;
    }

    @Override
    public String realmGet$bookDate() {
        return bookDate;
    }

    @Override
    public String realmGet$bookTime() {
        return bookTime;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$numOfGuests() {
        return numOfGuests;
    }

    @Override
    public void realmSet$Phone(String phone) {
        Phone = phone;
    }

    @Override
    public void realmSet$bookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    @Override
    public void realmSet$bookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$numOfGuests(int numOfGuests) {
        this.numOfGuests = numOfGuests;
    }
}
