/*
 * Records a favourite as nothing more than an item id stored in Realm.
 */
package com.cyrarix.awfarshop.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyrarix_awfarshop_model_FavouritRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Favourit extends RealmObject implements com_cyrarix_awfarshop_model_FavouritRealmProxyInterface {
    /**
     * The item id is the primary key, so an item can be a favourite at most once; a second record
     * with the same id refers to the same row.
     */
    @PrimaryKey
    private int itemId;

    /**
     * The no-arg form leaves itemId at 0.
     */
    public Favourit(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    public Favourit(int itemId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setItemId(itemId);
    }

    public int getItemId() {
        return realmGet$itemId();
    }

    public void setItemId(int itemId) {
        realmSet$itemId(itemId);
    }

    public int realmGet$itemId() {
        return this.itemId;
    }

    public void realmSet$itemId(int itemId) {
        this.itemId = itemId;
    }
}
