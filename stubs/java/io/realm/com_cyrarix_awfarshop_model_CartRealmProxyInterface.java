package io.realm;

import com.cyrarix.awfarshop.model.Book;
import com.cyrarix.awfarshop.model.Delivery;
import com.cyrarix.awfarshop.model.InStore;
import com.cyrarix.awfarshop.model.PickUp;

/** Stand-in for the proxy interface Realm generates for model.Cart (its realmGet$/realmSet$ pairs). */
public interface com_cyrarix_awfarshop_model_CartRealmProxyInterface {
    String realmGet$Comment();
    void realmSet$Comment(String value);
    Book realmGet$book();
    void realmSet$book(Book value);
    Delivery realmGet$delivery();
    void realmSet$delivery(Delivery value);
    InStore realmGet$inStore();
    void realmSet$inStore(InStore value);
    PickUp realmGet$pickUp();
    void realmSet$pickUp(PickUp value);
    /**
     * A raw RealmList here; Realm's generated interface declares prices with its element type.
     */
    RealmList realmGet$prices();
    void realmSet$prices(RealmList value);
    int realmGet$store_id();
    void realmSet$store_id(int value);
    int realmGet$type();
    void realmSet$type(int value);
    int realmGet$user_id();
    void realmSet$user_id(int value);
}
