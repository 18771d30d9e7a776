/*
 * Persists a per-store shopping cart in Realm, keyed by store id. Each cart holds a user id, an
 * int order type, links to a Delivery, PickUp, InStore and Book object, a list of Price entries
 * and a free-text comment. Every public getter and setter passes through the matching
 * realmGet$/realmSet$ method, which on a plain instance reads or writes the field directly.
 */
package com.cyrarix.awfarshop.model;

import com.cyrarix.awfarshop.utils.Constants;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyrarix_awfarshop_model_CartRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Serializable so a cart can be written as a java.io object graph; every linked object reached
 * from it must also be Serializable for that to succeed.
 */
public class Cart extends RealmObject implements Serializable, com_cyrarix_awfarshop_model_CartRealmProxyInterface {

    /**
     * Primary key: Realm keeps one record per store_id, so two carts with the same store id cannot
     * exist as separate rows.
     */
    @PrimaryKey
    int store_id;
    int user_id;
    /**
     * Both constructors start this at Constants.DELIVERY_TYPE; it is set apart from the four links
     * below, and no code here ties it to which link is filled.
     */
    int type;
    Delivery delivery;
    PickUp pickUp;
    InStore inStore;
    Book book;
    RealmList<Price> prices;
    String Comment;

    /**
     * The no-arg form yields store_id 0, user_id 0, an empty comment, the delivery type and an
     * empty price list; the four links stay null until set.
     */
    public Cart() {
        // When Realm builds a managed proxy of this class, the object context is injected first,
        // so the setters that follow go through the proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setComment("");
        setUser_id(0);
        setStore_id(0);
        setType(Constants.DELIVERY_TYPE);
        setPrices(new RealmList<Price>());
    }

    /**
     * Example: new Cart(7) gives store_id 7 with the same defaults as the no-arg form, so user_id
     * still starts at 0.
     */
    public Cart(int store_id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setComment("");
        setUser_id(0);
        setStore_id(store_id);
        setType(Constants.DELIVERY_TYPE);
        setPrices(new RealmList<Price>());
    }

    public PickUp getPickUp() {
        return realmGet$pickUp();
    }

    public void setPickUp(PickUp pickUp) {
        realmSet$pickUp(pickUp);
    }

    public Delivery getDelivery() {
        return realmGet$delivery();
    }

    public void setDelivery(Delivery delivery) {
        realmSet$delivery(delivery);
    }

    public Book getBook() {
        return realmGet$book();
    }

    public void setBook(Book book) {
        realmSet$book(book);
    }

    public InStore getInStore() {
        return realmGet$inStore();
    }

    public void setInStore(InStore inStore) {
        realmSet$inStore(inStore);
    }

    public int getUser_id() {
        return realmGet$user_id();
    }

    public void setUser_id(int user_id) {
        realmSet$user_id(user_id);
    }

    public int getStore_id() {
        return realmGet$store_id();
    }

    public void setStore_id(int store_id) {
        realmSet$store_id(store_id);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * Returns the list itself, not a copy, so adding a Price to it changes this cart's prices.
     */
    public RealmList<Price> getPrices() {
        return realmGet$prices();
    }

    public void setPrices(RealmList<Price> prices) {
        realmSet$prices(prices);
    }

    public String getComment() {
        return realmGet$Comment();
    }

    public void setComment(String comment) {
        realmSet$Comment(comment);
    }

    public String realmGet$Comment() {
        return this.Comment;
    }

    public Book realmGet$book() {
        return this.book;
    }

    public Delivery realmGet$delivery() {
        return this.delivery;
    }

    public InStore realmGet$inStore() {
        return this.inStore;
    }

    public PickUp realmGet$pickUp() {
        return this.pickUp;
    }

    public RealmList realmGet$prices() {
        return this.prices;
    }

    public int realmGet$store_id() {
        return this.store_id;
    }

    public int realmGet$type() {
        return this.type;
    }

    public int realmGet$user_id() {
        return this.user_id;
    }

    public void realmSet$Comment(String comment) {
        this.Comment = comment;
    }

    public void realmSet$book(Book book) {
        this.book = book;
    }

    public void realmSet$delivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public void realmSet$inStore(InStore inStore) {
        this.inStore = inStore;
    }

    public void realmSet$pickUp(PickUp pickUp) {
        this.pickUp = pickUp;
    }

    public void realmSet$prices(RealmList prices) {
        this.prices = prices;
    }

    public void realmSet$store_id(int store_id) {
        this.store_id = store_id;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public void realmSet$user_id(int user_id) {
        this.user_id = user_id;
    }
}
