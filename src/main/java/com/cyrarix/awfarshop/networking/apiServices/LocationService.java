/*
 * Fetches cities, the areas of a city, a user's addresses and order addresses, and adds addresses.
 * Each request runs on the IO scheduler, and its reply is handled on the main thread. Each lookup
 * publishes its reply's data into its own LiveData, created once in the constructor, so observers
 * can subscribe before the first request. Failures leave those LiveData untouched and only raise
 * the shared network or IO flag through DetectError. Adding an address reports its outcome through
 * a separate Boolean LiveData derived from the reply's error field.
 */
package com.cyrarix.awfarshop.networking.apiServices;

import androidx.lifecycle.MutableLiveData;

import com.cyrarix.awfarshop.model.Area;
import com.cyrarix.awfarshop.model.City;
import com.cyrarix.awfarshop.model.UserAddress;
import com.cyrarix.awfarshop.model.UserOrderAddress;
import com.cyrarix.awfarshop.model.request.AreaResponse;
import com.cyrarix.awfarshop.model.request.CityResponse;
import com.cyrarix.awfarshop.model.request.UserAdressResponse;
import com.cyrarix.awfarshop.model.request.UserOrderAdressResponse;
import com.cyrarix.awfarshop.networking.NetworkError;
import com.cyrarix.awfarshop.networking.apiCalls.ApiManager;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class LocationService extends NetworkError {

    private final String TAG = getClass().getSimpleName();

    private MutableLiveData<List<City>> listCitiesMutableLiveData;
    private MutableLiveData<List<Area>> listAreasMutableLiveData;
    private MutableLiveData<List<UserAddress>> listUserAddressMutableLiveData;
    private MutableLiveData<List<UserOrderAddress>> listUserOrdewrAddressMutableLiveData;
    /**
     * True after an add-address reply whose error is false, false after one whose error is true;
     * unset until the first reply and unchanged when the request fails.
     */
    private MutableLiveData<Boolean> insertSuccess;

    public MutableLiveData<Boolean> getInsertSuccess() {
        return insertSuccess;
    }

    public MutableLiveData<List<City>> getListCitiesMutableLiveData() {
        return listCitiesMutableLiveData;
    }

    public MutableLiveData<List<Area>> getListAreasMutableLiveData() {
        return listAreasMutableLiveData;
    }

    public MutableLiveData<List<UserAddress>> getListUserAddressMutableLiveData() {
        return listUserAddressMutableLiveData;
    }

    public MutableLiveData<List<UserOrderAddress>> getListUserOrdewrAddressMutableLiveData() {
        return listUserOrdewrAddressMutableLiveData;
    }

    public LocationService() {
        listCitiesMutableLiveData = new MutableLiveData<>();
        listAreasMutableLiveData = new MutableLiveData<>();
        listUserAddressMutableLiveData = new MutableLiveData<>();
        listUserOrdewrAddressMutableLiveData = new MutableLiveData<>();
        insertSuccess = new MutableLiveData<>();
    }

    /**
     * Publishes the reply's city list as it stands, without consulting any error field, so a null
     * data field becomes a null list.
     */
    public Disposable loadCites() {
        return new ApiManager().getRestLocation().getCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CityResponse>() {
                    @Override
                    public void onSuccess(CityResponse cityResponse) {
                        listCitiesMutableLiveData.setValue(cityResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        DetectError(e);
                    }
                });
    }

    /**
     * Requests the areas of one city, sending the id as the city_id query parameter.
     */
    public Disposable loadAreas(int cityid) {
        return new ApiManager().getRestLocation().getAreaByCityId(cityid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AreaResponse>() {
                    @Override
                    public void onSuccess(AreaResponse areaResponse) {
                        Timber.v("load area is ok%s", areaResponse.getError());
                        Timber.v("load area is ok%s", areaResponse.getData().size());
                        listAreasMutableLiveData.setValue(areaResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        DetectError(e);
                    }
                });
    }

    /**
     * Reads the same addresses endpoint as AuthService.getUserAddresses but keeps its own
     * LiveData, so the two copies are updated independently.
     */
    public Disposable loadUserAddress(int userId) {
        return new ApiManager().getRestLocation().getUserAddress(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserAdressResponse>() {
                    @Override
                    public void onSuccess(UserAdressResponse userAdressResponse) {
                        listUserAddressMutableLiveData.setValue(userAdressResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        DetectError(e);
                    }
                });

    }

    /**
     * Reads the getaddress endpoint into the separate order-address LiveData, leaving the
     * saved-address list untouched.
     */
    public Disposable loadUserOrderAddress(int userId) {
        return new ApiManager().getRestLocation().getUserOrderAddress(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserOrderAdressResponse>() {
                    @Override
                    public void onSuccess(UserOrderAdressResponse userAdressResponse) {
                        listUserOrdewrAddressMutableLiveData.setValue(userAdressResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        DetectError(e);
                    }
                });

    }

    /**
     * The new address goes as a JSON body, unlike the query maps used by the other write calls.
     */
    public Disposable addNewUserAddress(Map<String, Object> params) {
        return new ApiManager().getRestLocation().addUserAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        // Inverts the reply's error field: for example, {"error":false} sets true
                        // and {"error":true} sets false.
                        insertSuccess.setValue(!response.get("error").getAsBoolean());
                        // Logs the data field as text; getAsString needs it to be a JSON primitive
                        // such as a string or number.
                        Timber.v(response.get("data").getAsString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        DetectError(e);
                    }
                });
    }
}
