/*
 * Serves cities, areas and user addresses. Each load or add starts a LocationService request and
 * keeps its Disposable in one CompositeDisposable, while the LiveData getters here only pass
 * through the service's streams. Callers observe a getter and then call the matching load, and
 * each result replaces the previous value. clearAllComposte ends every pending request, and after
 * it the repo cannot be used for new ones.
 */
package com.cyrarix.awfarshop.repos;

import androidx.lifecycle.LiveData;

import com.cyrarix.awfarshop.model.Area;
import com.cyrarix.awfarshop.model.City;
import com.cyrarix.awfarshop.model.UserAddress;
import com.cyrarix.awfarshop.model.UserOrderAddress;
import com.cyrarix.awfarshop.networking.NetworkError;
import com.cyrarix.awfarshop.networking.apiServices.LocationService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

public class LocationRepo extends NetworkError {
    private LocationService locationService  ;
    private CompositeDisposable compositeDisposable ;

    public LocationRepo() {
        locationService = new LocationService();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Error flags come from the service, since the requests fail there and DetectError runs on it.
     */
    @Override
    public LiveData<Boolean> getNetworkErrorLiveData() {
        return locationService.getNetworkErrorLiveData();
    }

    @Override
    public LiveData<Boolean> getIOErrorLiveData() {
        return locationService.getIOErrorLiveData();
    }

    public LiveData<List<City>> getListCitiesMutableLiveData() {
       return locationService.getListCitiesMutableLiveData();
    }
    public LiveData<List<Area>> getListAreasMutableLiveData() {
        return locationService.getListAreasMutableLiveData();
    }
    public LiveData<List<UserAddress>> getListUserAddressMutableLiveData() {
        return locationService.getListUserAddressMutableLiveData();
    }
    public LiveData<List<UserOrderAddress>> getListUserOrdewrAddressMutableLiveData() {
        return locationService.getListUserOrdewrAddressMutableLiveData();
    }

    public LiveData<Boolean> getInsertSuccess() {
        return locationService.getInsertSuccess();
    }

    public void LoadCities(){
        compositeDisposable.add(
                locationService.loadCites()
        );
    }
    /**
     * The areas stream is shared, so loading a second city replaces the first city's areas.
     */
    public void loadAreas(int cityId ){
        compositeDisposable.add(
                locationService.loadAreas(cityId)
        );
    }
    public void loadUserAddress(int userId){
        compositeDisposable.add(
                    locationService.loadUserAddress(userId)
        );
    }

    /**
     * Keyed by order id rather than user id, and filled into the separate order-address stream.
     */
    public void loadUserOrderAddress(int orderId){
        compositeDisposable.add(
                locationService.loadUserOrderAddress(orderId)
        );
    }
    /**
     * The outcome is reported through getInsertSuccess, not returned.
     */
    public void addNewAddress(Map<String , Object> params ){
        compositeDisposable.add(
                locationService.addNewUserAddress(params)
        );
    }
    /**
     * A disposed CompositeDisposable disposes anything added to it later, so loads called after
     * this never deliver.
     */
    public void clearAllComposte(){
        compositeDisposable.dispose();
    }
}
