/*
 * Stores menu items, their prices and favourites locally in Realm and builds the Cart submitted at
 * checkout. The work is delegated to CartController (cart contents, order type and details),
 * PriceController (quantity changes) and SubMenuItemController (item lookup, insert and price
 * update), all sharing the Realm passed in. This class never closes that Realm, so its caller owns
 * it. As with any Realm instance, calls must come from the Realm's thread. The order type and its
 * details (in-store, booking, pick-up, delivery, comment) are set through the cart controller
 * before getCartString builds the final cart.
 */
package com.cyrarix.awfarshop.repos;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrarix.awfarshop.dataBase.CartController;
import com.cyrarix.awfarshop.dataBase.PriceController;
import com.cyrarix.awfarshop.dataBase.SubMenuItemController;
import com.cyrarix.awfarshop.model.Book;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Cart;
import com.cyrarix.awfarshop.model.Delivery;
import com.cyrarix.awfarshop.model.Favourit;
import com.cyrarix.awfarshop.model.InStore;
import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.model.PickUp;
import com.cyrarix.awfarshop.model.Price;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import timber.log.Timber;

public class CartRepo {
    CartController cartController ;
    PriceController priceController ;
    private Realm realm ;
    SubMenuItemController subMenuItemController ;
    Branch branch ;
    /**
     * Taken from the controller once, in the constructor, so results of getMenuProductByIdAsy
     * appear on this same object.
     */
    private MutableLiveData<MenuProductItem> menuProductItemMutableLiveData ;

    public CartRepo(Realm realm,Branch branch) {
        this.realm = realm;
        this.cartController = new CartController(realm,branch);
        this.priceController= new PriceController(realm);
        this. branch =branch ;
        this.subMenuItemController = new SubMenuItemController();
        this.menuProductItemMutableLiveData = subMenuItemController.getMenuProductItemMutableLiveData();
    }
    /**
     * Returns nothing: the item found is delivered later through
     * getMenuProductItemMutableLiveData.
     */
    public void getMenuProductByIdAsy(int menuProductId){subMenuItemController.getMenuProductItemByIdAsync(menuProductId,realm);
        }
    public MenuProductItem getMenuProductById(int menuProductId){
        return subMenuItemController.getMenuProductItemById(menuProductId,realm);
    }

    public MutableLiveData<MenuProductItem> getMenuProductItemMutableLiveData() {
        return menuProductItemMutableLiveData;
    }

    public void insertNewMenuProduct(MenuProductItem menuProductItem){
        subMenuItemController.insertMenutem(menuProductItem,realm);
    }
    public MutableLiveData<Boolean> getinsertedREsult(){
        return subMenuItemController.getSuccessInsert();
    }

    public RealmResults<Price> getallpricesAdd(){
        return  cartController.getAddPrices();
    }

   public void updateItemPrice(Price price){
        subMenuItemController.updatePriceItem(price,realm);
    }

    /**
     * findAllAsync returns a result that starts empty and fills later, so read it through a change
     * listener rather than at once.
     */
    public RealmResults<Favourit> getfavourit(int parentId){
        return realm.where(Favourit.class)
                .equalTo("itemId",parentId).findAllAsync();
    }
    /**
     * Toggles the favourite inside a background transaction that uses its own Realm, realm1. If
     * any Favourit with this itemId exists, all of them are deleted; otherwise one is inserted.
     * For example, calling it twice with 7 first adds 7 and then removes it. Errors go to Timber.
     */
    public void changeFavourit(int parentId){
        realm.executeTransactionAsync(realm1 -> {
            RealmResults<Favourit> existing =
                    realm1.where(Favourit.class)
                            .equalTo("itemId",parentId).findAll();
            if (existing.size()>0){
                existing.deleteAllFromRealm();
            }else {
                realm1.insertOrUpdate(new Favourit(parentId));
            }
        }, () -> Timber.v("new favourite item is remove or inserted :%s",parentId), Timber::e);

    }
    /**
     * Runs a synchronous transaction on the calling thread and removes every Price and
     * MenuProductItem row in this Realm, whatever branch it belongs to.
     */
    public void clearCartTable(){
    realm.beginTransaction();
    realm.delete(Price.class);
    realm.delete(MenuProductItem.class);
    realm.commitTransaction();
    }
    public Cart getCart() {
        return cartController.getCart();
    }
    public void  insertPrices(List<Price> prices){cartController.insetPrices(prices);}
    public LiveData<Boolean> getInsertionSucess(){return cartController.getInsertionSuccessful();}
    public void updateItemDate(Price price,boolean add,int quantity){
        priceController.updatePrice(price,add,quantity);
    }
    /**
     * removeUnCheckedItems runs first, so the cart returned reflects only what is left after that
     * step.
     */
    public Cart getCartString(){
        cartController.removeUnCheckedItems();
        return cartController.getCartString();
    }
    public void setCartType(int type){
        cartController.setCartType(type);
    }

    public void setCartInStoreType(InStore inStore) { cartController.setInstore(inStore); }
    public void setBook(Book book){
        cartController.setBook(book);
    }
    public void setPickUpType(PickUp pickUp){
        cartController.setPickUp(pickUp);
    }
    public void SaveComment(String comment) {
        cartController.SaveComment(comment);
    }
    public void setDelivery(Delivery delivery) { cartController.setDelivery(delivery); }
    public void deleteCart() { cartController.deleteCart();
    }
}
