/*
 * Saves menu items and prices to a Realm supplied by the caller and reports results through two
 * LiveData fields. successInsert carries the insert outcome, and menuProductItemMutableLiveData
 * carries an item loaded asynchronously. Both lookups match on itemId.
 */
package com.cyrarix.awfarshop.dataBase;

import androidx.lifecycle.MutableLiveData;

import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.model.Price;

import io.realm.Realm;

import timber.log.Timber;

public class SubMenuItemController {

    private MutableLiveData<MenuProductItem> menuProductItemMutableLiveData;
    private MutableLiveData<Boolean> successInsert;

    public SubMenuItemController() {
        menuProductItemMutableLiveData = new MutableLiveData<>();
        successInsert = new MutableLiveData<>();
    }

    public MutableLiveData<MenuProductItem> getMenuProductItemMutableLiveData() {
        return menuProductItemMutableLiveData;
    }

    public MutableLiveData<Boolean> getSuccessInsert() {
        return successInsert;
    }

    public void insertMenutem(MenuProductItem item, Realm realm) {
        // If any item with this itemId already exists, success is reported and nothing is written,
        // so the stored copy is not refreshed.
        boolean has = !realm.where(MenuProductItem.class).equalTo("itemId", item.getItemId()).findAll().isEmpty();

        if (has) {
            successInsert.setValue(true);
        } else {

            realm.executeTransactionAsync(realm1 -> realm1.insertOrUpdate(item),
                    () -> {
                        successInsert.setValue(true);
                        Timber.v("insert sub menu success");
                    },
                    error -> {
                        successInsert.setValue(false);
                        Timber.e(error);
                    });
        }
    }

    public void getMenuProductItemByIdAsync(final int id, Realm realm) {
        // The lookup runs on a background thread. copyFromRealm gives a detached object that can
        // be handed to the main thread, which is why postValue is used here.
        realm.executeTransactionAsync(realm1 -> {
            MenuProductItem realmObject = realm1.where(MenuProductItem.class).equalTo("itemId", id).findFirst();
            menuProductItemMutableLiveData.postValue(realm1.copyFromRealm(realmObject));
        }, () -> {

        }, error -> {
            Timber.e(error);
            // Any failure in the transaction is logged and reported to observers as null.
            menuProductItemMutableLiveData.setValue(null);
        });

    }

    /**
     * Returns a managed object, or null if none matches; it can only be used on the Realm's thread
     * while that Realm is open.
     */
    public MenuProductItem getMenuProductItemById(final int id, Realm realm) {
        MenuProductItem item = realm.where(MenuProductItem.class).equalTo("itemId", id).findFirst();

        return item;
    }

    /**
     * insertOrUpdate replaces the stored Price that has the same primary key; the result is only
     * logged.
     */
    public void updatePriceItem(Price price, Realm realm) {
        realm.executeTransactionAsync(realm1
                        -> realm1.insertOrUpdate(price),
                () -> Timber.v("item updated success"),
                Timber::e);
    }
}
