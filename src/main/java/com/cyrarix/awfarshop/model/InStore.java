/*
 * Stores the table number for an in-store order as a Realm object, with the string kept through a
 * realmGet$/realmSet$ pair.
 */
package com.cyrarix.awfarshop.model;

import io.realm.RealmObject;
import io.realm.com_cyrarix_awfarshop_model_InStoreRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class InStore extends RealmObject implements Serializable, com_cyrarix_awfarshop_model_InStoreRealmProxyInterface {


    /**
     * Held as a string, so the value is kept verbatim with no numeric check.
     */
    String tableNumber;

    public InStore(String tableNumber) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTableNumber(tableNumber);
    }

    /**
     * Sets an empty string instead of leaving null, so string methods called on getTableNumber's
     * result do not throw for a fresh instance.
     */
    public InStore() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTableNumber("");
    }

    public String getTableNumber() {
        return realmGet$tableNumber();
    }

    public void setTableNumber(String tableNumber) {
        realmSet$tableNumber(tableNumber);
    }

    public String realmGet$tableNumber() {
        return this.tableNumber;
    }

    public void realmSet$tableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }
}
