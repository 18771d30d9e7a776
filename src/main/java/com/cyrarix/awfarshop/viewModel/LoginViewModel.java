/*
 * Exposes UserRepo's login, registration and user saving to a login screen. The LiveData for
 * network errors, IO errors, the logged-in user and insert success are fetched from UserRepo once
 * in the constructor. Each getter therefore returns the same object however many requests are
 * made. onCleared clears UserRepo's subscriptions.
 */
package com.cyrarix.awfarshop.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.repos.UserRepo;

import java.util.Map;

public class LoginViewModel extends ViewModel {

    private UserRepo userRepo;
    private LiveData<Boolean>  networkResult;
    private LiveData<Boolean>  ioErrors;
    private LiveData<User> loginStatus;
    private  LiveData<Boolean>  insertedSuccess;

    public LoginViewModel() {

        this.userRepo = new UserRepo();
        this.networkResult = userRepo.getNetworkErrorLiveData();
        this.ioErrors       = userRepo.getIOErrorLiveData();
        this.loginStatus    = userRepo.getUserLiveData();
        this.insertedSuccess = userRepo.getInsertedsuccess();



    }

    public LiveData<Boolean> getInsertedSuccess() {
        return insertedSuccess;
    }

    public LiveData<Boolean> getNetworkResult() {
        return networkResult;
    }

    public LiveData<Boolean> getIoErrors() {
        return ioErrors;
    }

    public LiveData<User> getLoginStatus() {
        return loginStatus;
    }


    /**
     * Returns nothing; the outcome is read through getLoginStatus and the error LiveData.
     */
    public void loginUserLiveData(Map<String,Object> loginDetails){
        userRepo.Login(loginDetails);
    }

    public void registerUser(Map<String,Object> registerDetails){
        userRepo.registerUser(registerDetails);
    }

    /**
     * Takes the same kind of map as registerUser but sends it to a separate UserRepo call.
     */
    public void registerUserFaceOrGoogle(Map<String,Object> registerDetails){
        userRepo.registerUserFaceOrGoogle(registerDetails);
    }

    public void inserertNewUser (User user){
        userRepo.insetNewUser(user);
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        userRepo.ClearComposite();
    }
}
