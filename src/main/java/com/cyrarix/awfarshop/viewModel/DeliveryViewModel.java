/*
 * Builds and submits a delivery order from the cart. The constructor keeps the CartRepo price
 * results and attaches a listener that refills realmList with unmanaged copies on each change and
 * republishes the live results. The screen sets the date, time and address. submitOrder then
 * assembles a Cart from the stored user, the branch's merchant id, the delivery type, a copy of
 * realmList and a Delivery. It logs the cart's JSON in the background and hands the cart to
 * OrderRepo, whose response and error LiveData are exposed. removeLisener detaches the cart
 * listener. onCleared closes the Realm when possible and clears both repos.
 */
package com.cyrarix.awfarshop.viewModel;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Cart;
import com.cyrarix.awfarshop.model.Delivery;
import com.cyrarix.awfarshop.model.Price;
import com.cyrarix.awfarshop.model.UserAddress;
import com.cyrarix.awfarshop.model.request.CartResponse;
import com.cyrarix.awfarshop.repos.CartRepo;
import com.cyrarix.awfarshop.repos.OrderRepo;
import com.cyrarix.awfarshop.repos.UserRepo;
import com.cyrarix.awfarshop.utils.Constants;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

import timber.log.Timber;

public class DeliveryViewModel extends ViewModel {
    private MutableLiveData<RealmResults<Price>> realmResultsMutableLiveData = new MutableLiveData<>();
    private RealmList<Price> realmList = new RealmList<>();
    /**
     * Kept so removeLisener detaches the listener from the same results object it was added to.
     */
    private RealmResults<Price> cartPrices;
    // keeps an unmanaged copy of the cart prices for submitting the order
    private final RealmChangeListener<RealmResults<Price>> realmChangeListener =
            prices -> {
                // Clearing first makes the list mirror the latest results rather than accumulate,
                // e.g. 3 prices followed by 2 prices leaves 2 entries.
                realmList.clear();
                // The lambda reads this.realm only when it fires, after the field below has been
                // set.
                realmList.addAll(this.realm.copyFromRealm(prices));
                realmResultsMutableLiveData.setValue(prices);
            };

    /**
     * Initializers run in order, so realm must stay above cartRepo, which takes it as an argument.
     */
    Realm realm = Realm.getDefaultInstance();
    private Branch branch = BranchController.getInstance().getBranch();
    CartRepo cartRepo = new CartRepo(realm, branch);
    private UserRepo userRepo = new UserRepo();
    private OrderRepo orderRepo = new OrderRepo();

    private String date;
    private String time;
    /**
     * Null until setUserAddress is called. submitOrder passes whatever is set.
     */
    private UserAddress userAddress;

    public DeliveryViewModel() {
        cartPrices = cartRepo.getallpricesAdd();
        cartPrices.addChangeListener(realmChangeListener);
    }

    public Branch getBranch() {
        return branch;
    }

    public void getuserAddress() {
        userRepo.getUserAddresses(userRepo.getStoredUser().getClient_id() + "");
    }

    public LiveData<List<UserAddress>> getuserAddressLiveData() {
        return userRepo.getUserAddressLiveData();
    }

    public MutableLiveData<RealmResults<Price>> getRealmResultsMutableLiveData() {
        return realmResultsMutableLiveData;
    }

    public LiveData<Boolean> getIOError() {
        return orderRepo.getIOError();
    }

    public LiveData<Boolean> getNetworkError() {
        return this.orderRepo.getNetworkError();
    }

    public LiveData<CartResponse> getOrderResponse() {
        return this.orderRepo.getCartResponse();
    }


    public void submitOrder() {
        Cart cart = new Cart();
        // Requires a stored user and a current branch.
        cart.setUser_id(userRepo.getStoredUser().getClient_id());
        cart.setStore_id(this.branch.getMerchantId());
        cart.setType(Constants.DELIVERY_TYPE);
        // A copy of its own, as the cart listener refills realmList on the main thread.
        cart.setPrices(new RealmList<>(realmList.toArray(new Price[0])));
        cart.setDelivery(new Delivery(this.time, this.date, userAddress));
        // Serializes the cart on AsyncTask's serial executor for a verbose log only. The order is
        // sent without waiting for it.
        AsyncTask.execute(() -> {
            Timber.v(new Gson().toJson(cart));
        });
        this.orderRepo.submitOrder(cart);
    }

    public void clearCart() {
        cartRepo.clearCartTable();
    }


    public void removeLisener() {
        // After this, realmList and the LiveData keep their last values.
        cartPrices.removeChangeListener(realmChangeListener);
    }

    /**
     * Replaces the list that submitOrder copies from. A still-attached listener then clears and
     * refills this new list on later changes.
     */
    public void setRealmList(RealmList<Price> realmList) {
        this.realmList = realmList;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        if (!realm.isInTransaction() && !realm.isClosed()) {
            realm.removeAllChangeListeners();
            realm.close();
        }
        // Both repositories are cleared even when the Realm is left open.
        this.orderRepo.clearComposit();
        this.userRepo.ClearComposite();

    }
}
