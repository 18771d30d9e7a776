/*
 * Watches the current branch's cart prices in Realm for a pickup checkout and copies each change
 * into an unmanaged RealmList and a LiveData. It submits them as a BIC_UP_TYPE order carrying the
 * chosen date and time. The constructor opens the default Realm, builds CartRepo on it and
 * attaches the listener. setDate and setTime come before submitOrder, which reads the listener's
 * copy and hands the Cart to OrderRepo, whose LiveData report the response and errors. onCleared
 * closes the Realm and clears both repos.
 */
package com.cyrarix.awfarshop.viewModel;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Cart;
import com.cyrarix.awfarshop.model.PickUp;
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

public class PickUpViewModel extends ViewModel {










    /**
     * Filled only by the change listener or replaced by setRealmList; the listener writes into
     * whatever list this field holds when it runs.
     */
    private RealmList<Price> realmList = new RealmList<>();
    private RealmResults<Price> cartPrices;
    private MutableLiveData<RealmResults<Price>> realmResultsMutableLiveData = new MutableLiveData<>();

    // keeps an unmanaged copy of the cart prices for submitting the order
    private final RealmChangeListener<RealmResults<Price>> realmChangeListener = results -> {

        // Clearing first makes the list match the current results: with 3 prices and one removed,
        // it ends with 2, not 5.
        realmList.clear();
        realmList.addAll(this.realm.copyFromRealm(results));

        // The view gets the managed results, while submitOrder uses the detached copy.
        realmResultsMutableLiveData.setValue(results);


    };
    Realm realm;
    private Branch branch;
    CartRepo cartRepo;

    private UserRepo userRepo;
    private OrderRepo orderRepo;


    /**
     * The address chosen on the screen, held in the ViewModel so it outlives a configuration
     * change.
     */
    private  UserAddress userAddress;

    /**
     * Both stay null until their setters run; submitOrder passes them to PickUp as they are, date
     * first.
     */
    private  String time;
    private  String date;

    /**
     * Realm and branch are set before CartRepo is built from them, and the listener is added to
     * cartPrices so that removeLisener can detach it later.
     */
    public PickUpViewModel() {

        realm = Realm.getDefaultInstance();
        branch = BranchController.getInstance().getBranch();
        cartRepo = new CartRepo(realm, branch);
        userRepo = new UserRepo();
        orderRepo = new OrderRepo();
        cartPrices = cartRepo.getallpricesAdd();
        cartPrices.addChangeListener(realmChangeListener);

    }


    public Branch getBranch() {
        return branch;
    }

    public void getuserAddress() {

        // The id becomes text by concatenation, so 42 gives "42"; no address list is returned
        // here.
        String client_id = userRepo.getStoredUser().getClient_id() + "";
        userRepo.getUserAddresses(client_id);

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
        return orderRepo.getNetworkError();
    }

    public LiveData<CartResponse> getOrderResponse() {
        return orderRepo.getCartResponse();
    }

    /**
     * If the listener has not run and setRealmList was not called, realmList is empty and the cart
     * goes out with no prices.
     */
    public void submitOrder() {


        Cart cart = new Cart();
        cart.setUser_id(userRepo.getStoredUser().getClient_id());
        cart.setStore_id(branch.getMerchantId());
        // Type code sent for this screen. InstoreViewModel sends IN_STORE_TYPE with no pickup details.
        cart.setType(Constants.BIC_UP_TYPE);
        // A copy of its own, as the cart listener refills realmList on the main thread.
        cart.setPrices(new RealmList<>(realmList.toArray(new Price[0])));
        cart.setPickUp(new PickUp(date,time));

        // Serialising and logging run on the AsyncTask background executor, off the calling
        // thread.
        AsyncTask.execute(() -> Timber.v(new Gson().toJson(cart)));

        orderRepo.submitOrder(cart);

    }

    public void clearCart() {
        cartRepo.clearCartTable();
    }

    public void removeLisener() {
        // Removes the cart listener from the results it was added to, so realmList stops
        // updating after this call.
        cartPrices.removeChangeListener(realmChangeListener);
    }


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
        // Closing is skipped while a write transaction is open or once the Realm is closed; the
        // repo subscriptions below are cleared either way.
        if (!realm.isInTransaction() && !realm.isClosed()) {
            realm.removeAllChangeListeners();
            realm.close();
        }

        orderRepo.clearComposit();
        userRepo.ClearComposite();
    }
}
