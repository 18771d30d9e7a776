/*
 * Manages one Realm cart per store, using the branch's merchant id as the cart's store_id for
 * every query. insetPrices creates the cart if it is missing and merges price lines into it. The
 * setters attach the book, in-store, pick-up or delivery details and the comment. getCartString
 * returns a detached copy for sending, and deleteCart clears the cart's contents so it can be used
 * again. Every method uses the Realm passed in, on the caller's thread.
 */
package com.cyrarix.awfarshop.dataBase;

import com.cyrarix.awfarshop.base.BaseController;
import com.cyrarix.awfarshop.model.Book;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Cart;
import com.cyrarix.awfarshop.model.Delivery;
import com.cyrarix.awfarshop.model.InStore;
import com.cyrarix.awfarshop.model.PickUp;
import com.cyrarix.awfarshop.model.Price;
import com.cyrarix.awfarshop.utils.Constants;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

import timber.log.Timber;

public class CartController extends BaseController {
    Realm realm;
    Branch branch;

    public CartController(Realm realm, Branch branch) {
        super();
        this.realm = realm;
        this.branch = branch;
    }

    /**
     * Matches every Price in the Realm with item_count above zero, not only this cart's lines; the
     * async results are empty until the query finishes.
     */
    public RealmResults<Price> getAddPrices() {
        return realm.where(Price.class).greaterThan("item_count", 0).findAllAsync();
    }


    /**
     * The cart is created synchronously before the async transaction starts, so the background
     * lookup below always finds it. Example: the cart holds compound_key K with a count of 2, and
     * K arrives with a count of 3; the line becomes 5. A key that is not yet in the cart is
     * appended.
     */
    public void insetPrices(final List<Price> prices) {
        final int store_id = branch.getMerchantId();
        boolean create_cart = realm.where(Cart.class).equalTo("store_id", store_id).findFirst() == null;

        if (create_cart) {
            initEmptyCart(store_id);
        }

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmList<Price> pricesCart = realm.where(Cart.class).equalTo("store_id", store_id).findFirst().getPrices();

                // When the cart has no prices yet, all incoming prices are appended at once;
                // otherwise each adds its count to the cart's line for the same size, or is appended.
                if (pricesCart != null && pricesCart.size() != 0) {
                    for (Price price : prices) {
                        Price cart_price = pricesCart.where().equalTo("compound_key", price.getCompoundPrimaryKey()).findFirst();
                        if (cart_price != null) {
                            cart_price.setItem_count(price.getItem_count() + cart_price.getItem_count());
                        } else {
                            pricesCart.add(price);
                        }
                    }
                } else {
                    pricesCart.addAll(prices);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // postValue is used so the flag can be set from whichever thread delivers the
                // callback.
                insertionSuccessful.postValue(true);
                Timber.e("Success Insertion");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                insertionSuccessful.postValue(false);
                Timber.e("insertion error %s", error.getMessage());
            }
        });
    }

    /**
     * Synchronous transaction; it must not be called while a write transaction is already open on
     * this Realm.
     */
    private void initEmptyCart(int store_id) {
        realm.beginTransaction();
        realm.insert(new Cart(store_id));
        realm.commitTransaction();

    }


    /**
     * findFirstAsync returns a placeholder at once; its fields are usable only after it reports
     * that it is loaded.
     */
    public Cart getCart() {
        return realm.where(Cart.class).equalTo("store_id", branch.getMerchantId()).findFirstAsync();
    }

    /**
     * When no cart exists for the store, nothing is written and no error is raised.
     */
    public void setCartType(final int type) {

        realm.executeTransaction(r -> {
            Cart cart = r.where(Cart.class).equalTo("store_id", branch.getMerchantId()).findFirst();
            if(cart != null)
                cart.setType(type);
        });

    }

    /**
     * copyToRealm stores the object as a managed copy before linking it. A cart for the current
     * store must already exist.
     */
    public void setBook(final Book book) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(Cart.class).equalTo("store_id",branch.getMerchantId()).findFirst().setBook(realm.copyToRealm(book));
            }
        });
    }

    /**
     * Same pattern as setBook; requires an existing cart.
     */
    public void setInstore(final InStore inStore) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(Cart.class).equalTo("store_id",branch.getMerchantId()).findFirst().setInStore(realm.copyToRealm(inStore));
            }
        });
    }

    /**
     * Same pattern as setBook; requires an existing cart.
     */
    public void setPickUp(final PickUp pickUp) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(Cart.class).equalTo("store_id",branch.getMerchantId()).findFirst().setPickUp(realm.copyToRealm(pickUp));
            }
        });
    }

    /**
     * Same pattern as setBook; requires an existing cart.
     */
    public void setDelivery(final Delivery delivery) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(Cart.class).equalTo("store_id", branch.getMerchantId()).findFirst().setDelivery(realm.copyToRealm(delivery));
            }
        });
    }

    /**
     * Runs in the background and does nothing if there is no cart; the outcome is only logged.
     */
    public void SaveComment(final String comment) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Cart cart = realm.where(Cart.class).equalTo("store_id", branch.getMerchantId()).findFirst();
                if (cart != null) cart.setComment(comment);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Timber.e("Comment saved");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Timber.e("comment not saved " + error.getMessage());
            }
        });
    }

    /**
     * Writes the current user's client id onto the cart, then returns a detached copy that Gson
     * can serialize. Both the cart and a stored user are required before the transaction starts.
     */
    public Cart getCartString() {
        final Cart cart = realm.where(Cart.class).equalTo("store_id", branch.getMerchantId()).findFirst();
        realm.beginTransaction();
        cart.setUser_id(UserController.getInstance().getCurrentUser(realm).getClient_id());
        realm.commitTransaction();
        if (cart != null) {
            Timber.e("Cart String " + new Gson().toJson(realm.copyFromRealm(cart)));
        }
        return realm.copyFromRealm(cart);
    }

    /**
     * Deletes only the objects the cart links to and resets its fields; the Cart row stays, so
     * later inserts for the same store reuse it.
     */
    public void deleteCart() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Cart cart = realm.where(Cart.class).equalTo("store_id", branch.getMerchantId()).findFirst();
                cart.getPrices().deleteAllFromRealm();
                if (cart.getBook() != null) {
                    cart.getBook().deleteFromRealm();
                }


                if (cart.getDelivery() != null) {
                    // The address is deleted before its delivery, because once the delivery is
                    // removed the address can no longer be reached through it.
                    if (cart.getDelivery().getAddress() != null) {
                        cart.getDelivery().getAddress().deleteFromRealm();
                    }
                    cart.getDelivery().deleteFromRealm();
                }

                if (cart.getPickUp() != null) {
                    cart.getPickUp().deleteFromRealm();
                }

                if (cart.getInStore() != null) {
                    cart.getInStore().deleteFromRealm();
                }

                // Resets the cart to an empty comment and to the delivery type.
                cart.setComment("");
                cart.setType(Constants.DELIVERY_TYPE);

            }
        });
    }

    /**
     * Deletes every cart price whose item_checked flag is false and returns deleteAllFromRealm's
     * result. It returns false when no cart exists.
     */
    public boolean removeUnCheckedItems() {
        Cart cart = realm.where(Cart.class).equalTo("store_id", branch.getMerchantId()).findFirst();
        if (cart != null) {
            realm.beginTransaction();
            boolean success = cart.getPrices().where().equalTo("item_checked", false).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            return success;
        }
        return false;
    }
}
