/*
 * Supports checkout: holds the current branch, a chosen date and time, and the cart price rows. A
 * listener on the CartRepo price results pushes each changed RealmResults into a MutableLiveData.
 * getuserAddress asks UserRepo to fetch addresses for the stored user, and the results are read
 * from getuserAddressLiveData. onCleared closes the Realm when it is open and outside a
 * transaction, then clears the repositories.
 */
package com.cyrarix.awfarshop.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Price;
import com.cyrarix.awfarshop.model.UserAddress;
import com.cyrarix.awfarshop.repos.CartRepo;
import com.cyrarix.awfarshop.repos.OrderRepo;
import com.cyrarix.awfarshop.repos.UserRepo;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

public class CheckOutViewModel extends ViewModel {
    private MutableLiveData<RealmResults<Price>> realmResultsMutableLiveData = new MutableLiveData<>();

    private final RealmChangeListener<RealmResults<Price>> realmChangeListener =
            prices -> {
                realmResultsMutableLiveData.setValue(prices);
            };
    Realm realm = Realm.getDefaultInstance();
    private OrderRepo orderRepo;
    /**
     * Kept as BranchController returns it, not copied as CartViewModel does.
     */
    private Branch branch = BranchController.getInstance().getBranch();
    /**
     * Field order matters: realm and branch must be initialized before this repo is built.
     */
    CartRepo cartRepo = new CartRepo(realm, branch);
    private UserRepo userRepo = new UserRepo();
    private String date, time;

    public CheckOutViewModel() {
        cartRepo.getallpricesAdd().addChangeListener(realmChangeListener);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Branch getBranch() {
        return branch;
    }

    public void getuserAddress() {
        // The client id becomes a string by appending "", e.g. 12 gives "12". A stored user is
        // required.
        userRepo.getUserAddresses(userRepo.getStoredUser().getClient_id() + "");
    }

    public LiveData<List<UserAddress>> getuserAddressLiveData() {
        return userRepo.getUserAddressLiveData();
    }

    public MutableLiveData<RealmResults<Price>> getRealmResultsMutableLiveData() {
        return realmResultsMutableLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // The isClosed check keeps close from running on an already closed Realm.
        if (!realm.isInTransaction() && !realm.isClosed()) {
            realm.removeAllChangeListeners();
            realm.close();
        }
        // orderRepo is never assigned in this view model
        if (orderRepo != null)
            this.orderRepo.clearComposit();
        // userRepo is always created at construction, so it is cleared without a check.
        this.userRepo.ClearComposite();
    }
}
