/*
 * Forwards a profile screen's address listing, address deletion, stored-user lookup and user
 * saving to one UserRepo, and clears its subscriptions in onCleared.
 */
package com.cyrarix.awfarshop.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.model.UserAddress;
import com.cyrarix.awfarshop.repos.UserRepo;

import java.util.List;

public class ProfileVCiewModel extends ViewModel {


    private UserRepo userRepo;

    public ProfileVCiewModel() {
        userRepo = new UserRepo();
    }

    public LiveData<List<UserAddress>> getliveUserAddress() {
       return userRepo.getUserAddressLiveData();
    }

    /**
     * Returns nothing; addresses for the given id are read through getliveUserAddress.
     */
    public void getUserAdress(String client_id) {
         userRepo.getUserAddresses(client_id);
    }

    public  User getstoredUser(){
         return userRepo.getStoredUser();
    }

    public void delletAddress(int client_address_id){
         userRepo.deleteAddress(client_address_id);
    }


    public void userInDb(User user){
        userRepo.insetNewUser(user);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        userRepo.ClearComposite();
    }
}
