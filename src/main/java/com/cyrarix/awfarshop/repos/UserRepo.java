/*
 * Combines the network auth service (login, registration, profile updates, addresses) with the
 * user stored locally in Realm through UserController. Network requests add their Disposables to
 * one CompositeDisposable, and their results reach observers through LiveData taken from
 * AuthService in the constructor. Local insert and delete report through LiveData taken from
 * UserController. The default Realm opened in the constructor serves the local calls and is closed
 * in ClearComposite, which must be the last call made on this object.
 */
package com.cyrarix.awfarshop.repos;

import androidx.lifecycle.LiveData;

import com.cyrarix.awfarshop.dataBase.UserController;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.model.UserAddress;
import com.cyrarix.awfarshop.networking.NetworkError;
import com.cyrarix.awfarshop.networking.apiServices.AuthService;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class UserRepo extends NetworkError {
    private CompositeDisposable compositeDisposable ;
    private AuthService authService ;
    private UserController userController ;
    private Realm realm ;
    private LiveData<User> userLiveData ;
    private LiveData<List<UserAddress>> userAddressLiveData ;
    private LiveData<Boolean> insertedsuccess ;
    private LiveData<Boolean> deletesuccess ;

    public UserRepo() {
        this.compositeDisposable = new CompositeDisposable();
        this.authService  = new AuthService();
        // Each stream is taken once, so the getters below always return the service's and
        // controller's own objects.
        this.userLiveData = authService.getUsaeData();
        this.userAddressLiveData = authService.getUserAddresses();
        this.userController = new UserController();
        this.realm = Realm.getDefaultInstance();
        this.insertedsuccess = userController.getInsertionSuccessful();
        this.deletesuccess = userController.getDeleteSuccessful();
    }

    @Override
    public LiveData<Boolean> getNetworkErrorLiveData() {
        return authService.getNetworkErrorLiveData();
    }

    @Override
    public LiveData<Boolean> getIOErrorLiveData() {
        return authService.getIOErrorLiveData();
    }

    public LiveData<Boolean> getInsertedsuccess() {
        return insertedsuccess;
    }

    public LiveData<Boolean> getDeletesuccess() {
        return deletesuccess;
    }

    public LiveData<List<UserAddress>> getUserAddressLiveData() {
        return userAddressLiveData;
    }

    public LiveData<User> getUserLiveData() {
        return userLiveData;
    }
    public void Login(Map<String,Object> param ){
        compositeDisposable.add(authService.Login(param));
    }
    public void registerUser(Map<String,Object> param){
        compositeDisposable.add(authService.registerUser(param));
    }
    public void registerUserFaceOrGoogle(Map<String,Object> param){
        compositeDisposable.add(authService.registerUserfaceOrGoogle(param));
    }
    public void getUserAddresses(String email){
        compositeDisposable.add(authService.getUserAddresses(email));
    }
    /**
     * A local Realm write with no network call; its result is reported through getInsertedsuccess.
     */
    public void insetNewUser(User user ){
        userController.insertUser(user,realm);
    }
    /**
     * A synchronous read from the Realm this repo opened, made on the calling thread.
     */
    public User getStoredUser(){
        return userController.getCurrentUser(realm);
    }
    public void deleteCurrentUser(){
        userController.deleteUser(realm);
    }

    /**
     * A network delete by address id; the result reaches observers through the service's LiveData,
     * not a return value.
     */
    public void deleteAddress(int addressId) {
        compositeDisposable.add(
                authService.deleteAddress(addressId)
        );
    }

    public void updateUserData(Map<String,Object> params){
        compositeDisposable.add(authService.updateUserProfile(params));
    }
    /**
     * Also closes the Realm, so insetNewUser, getStoredUser and deleteCurrentUser must not be
     * called afterwards.
     */
    public void ClearComposite(){
        compositeDisposable.dispose();
        realm.close();
    }

}
