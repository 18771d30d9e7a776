/*
 * Runs account requests on the IO scheduler and handles their replies on the main thread,
 * publishing results through LiveData held by this instance. Login, registration and social
 * sign-in all write to the same user LiveData: a user on success and null on failure, so an
 * observer sees whichever request finished last. Address loading fills a separate list LiveData.
 * Profile update and address deletion report only failures, through the error flags inherited from
 * NetworkError. Callers should keep each returned Disposable and dispose it, or the callbacks
 * still fire after the screen is gone.
 */
package com.cyrarix.awfarshop.networking.apiServices;

import androidx.lifecycle.MutableLiveData;

import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.model.UserAddress;
import com.cyrarix.awfarshop.model.loginResponse;
import com.cyrarix.awfarshop.model.request.UserAdressResponse;
import com.cyrarix.awfarshop.networking.NetworkError;
import com.cyrarix.awfarshop.networking.apiCalls.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AuthService extends NetworkError {

    private final String TAG = getClass().getSimpleName();

    /**
     * Holds the user from the last login, registration or social sign-in reply, or null after a
     * failed request.
     */
    private MutableLiveData<User> usaeData;
    /**
     * Holds the address list from the most recent successful getUserAddresses call; an error reply
     * leaves it unchanged.
     */
    private MutableLiveData<List<UserAddress>> userAddresses;

    public AuthService() {
        usaeData = new MutableLiveData<>();
        userAddresses = new MutableLiveData<>();
    }

    public MutableLiveData<List<UserAddress>> getUserAddresses() {
        return userAddresses;
    }

    public MutableLiveData<User> getUsaeData() {
        return usaeData;
    }

    /**
     * Sends the credentials map as a JSON body; both callbacks run on the main thread because of
     * observeOn, which is what allows setValue there.
     */
    public Disposable Login(Map<String, Object> loginData) {
        return new ApiManager().getUserCals().Login(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<loginResponse>() {
                    @Override
                    public void onSuccess(loginResponse value) {

                        usaeData.setValue(value.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Login onError: " + e.getLocalizedMessage() + " " + e.getMessage());
                        // The error flag is raised before the null user is set, so an observer
                        // reacting to the null user can already read which kind of failure
                        // occurred.
                        DetectError(e);
                        usaeData.setValue(null);
                    }
                });
    }

    /**
     * Same flow as Login against the register endpoint, sharing the user LiveData; if a login and
     * a registration overlap, whichever completes last sets the value.
     */
    public Disposable registerUser(Map<String, Object> loginData) {
        return new ApiManager().getUserCals().registerUser(loginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<loginResponse>() {
                    @Override
                    public void onSuccess(loginResponse value) {

                        usaeData.setValue(value.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Login onError: " + e.getLocalizedMessage() + " " + e.getMessage());
                        DetectError(e);
                        usaeData.setValue(null);
                    }
                });
    }

    /**
     * Same flow as Login for the social sign-in endpoint, with the same shared user LiveData.
     */
    public Disposable registerUserfaceOrGoogle(Map<String, Object> params) {
        return new ApiManager().getUserCals().rehisterOrLogionFacebookOrGoogle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<loginResponse>() {
                    @Override
                    public void onSuccess(loginResponse value) {

                        usaeData.setValue(value.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Login onError: " + e.getLocalizedMessage() + " " + e.getMessage());
                        DetectError(e);
                        usaeData.setValue(null);
                    }
                });
    }

    /**
     * Returns the observer itself rather than the Disposable type, but it can be disposed the same
     * way to stop delivery.
     */
    public DisposableSingleObserver<UserAdressResponse> getUserAddresses(String userId) {
        return new ApiManager().getUserCals().getUserAddresses(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserAdressResponse>() {
                    @Override
                    public void onSuccess(UserAdressResponse addressResponse) {
                        // Only replies whose error flag is false replace the list; error replies
                        // keep the previous value and raise no error flag.
                        if (!addressResponse.getError()) {
                            // postValue schedules the update on the main thread rather than
                            // applying it at once, so the new list is not readable until after
                            // onSuccess returns.
                            userAddresses.postValue(addressResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("getUserAddresses Error " + e.getMessage() + " " + e.getCause() + " " + e.getLocalizedMessage());
                        DetectError(e);
                    }
                });
    }

    /**
     * Fire-and-forget: the call is enqueued on Retrofit's own executor, the outcome is only
     * logged, and nothing is returned to cancel it.
     */
    public void sendUserToken(Map<String, String> params) {

        ApiManager apiManager = new ApiManager();
        Call<ResponseBody> responseBodyCall = apiManager.getUserCals().sendUserToken(params);

        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // onResponse runs for any HTTP status, including 4xx and 5xx, so isSuccessful and
                // the code are logged to tell them apart.
                Timber.e("Send User Token Success"+response.isSuccessful()+" "+response.code());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Timber.e("Send User Token failure" + t.getMessage());
            }
        });
    }

    /**
     * Profile fields go as query parameters; success publishes nothing, so only failures become
     * visible, through the error flags.
     */
    public Disposable updateUserProfile(Map<String, Object> params) {
        return new ApiManager().getUserCals().updateUserData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DetectError(e);
                    }
                });
    }

    /**
     * Deletes by id; success republishes nothing, so the address LiveData keeps the removed entry
     * until the list is loaded again.
     */
    public Disposable deleteAddress(int addressId) {

       return new ApiManager().getUserCals().deleteUserAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DetectError(e);
                    }
                });
    }
}
