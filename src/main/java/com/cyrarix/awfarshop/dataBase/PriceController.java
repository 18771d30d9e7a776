/*
 * Gives access to stored Price objects through a Realm that the caller supplies and owns.
 */
package com.cyrarix.awfarshop.dataBase;

import com.cyrarix.awfarshop.model.Price;

import io.realm.Realm;
import io.realm.RealmResults;

public class PriceController {
    private Realm realm;

    public PriceController(Realm realm) {
        this.realm = realm;
    }

    /**
     * Covers every Price in the Realm; the results fill in once the background query finishes.
     */
    public RealmResults<Price> getAllPrices() {
        return realm.where(Price.class).findAllAsync();
    }

    public void updatePrice(Price price, boolean add, int amount) {
    }
}
