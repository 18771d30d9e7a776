/*
 * Passes city and area loading and new-address creation to LocationRepo, and reads the stored user
 * from UserRepo. The LiveData for cities, areas, insert success and errors are taken from
 * LocationRepo once in the constructor. Each getter therefore returns the same object for the
 * ViewModel's life. onCleared clears the subscriptions of both repos.
 */
package com.cyrarix.awfarshop.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.model.Area;
import com.cyrarix.awfarshop.model.City;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.repos.LocationRepo;
import com.cyrarix.awfarshop.repos.UserRepo;

import java.util.List;
import java.util.Map;

public class LocationViewModel extends ViewModel {


    private LocationRepo locationRepo ;

    private UserRepo userRepo;

    private LiveData<Boolean>  networkResult;
    private LiveData<Boolean>  ioErrors;
    private LiveData<Boolean>  insertSuccess;

    private  LiveData<List<City>> liveCites;
    private  LiveData<List<Area>> liveAreas;

    public LocationViewModel() {

       locationRepo  = new LocationRepo();

       userRepo = new UserRepo();

       networkResult = locationRepo.getNetworkErrorLiveData();
       ioErrors       = locationRepo.getIOErrorLiveData();
       insertSuccess  = locationRepo.getInsertSuccess();


       liveCites = locationRepo.getListCitiesMutableLiveData();
       liveAreas = locationRepo.getListAreasMutableLiveData();
    }

    public LiveData<Boolean> getInsertSuccess() {
        return insertSuccess;
    }

    public LiveData<Boolean> getNetworkResult() {
        return networkResult;
    }

    public LiveData<Boolean> getIoErrors() {
        return ioErrors;
    }

    public LiveData<List<City>> getLiveCites() {
        return liveCites;
    }

    public LiveData<List<Area>> getLiveAreas() {
        return liveAreas;
    }

    public void loadCites(){
         locationRepo.LoadCities();
    }

    /**
     * Results for every city id are read through the one liveAreas object taken in the
     * constructor.
     */
    public void loadAreas(int city_id){

         locationRepo.loadAreas(city_id);
    }


    /**
     * The map is sent as given, so the caller builds its keys and values.
     */
    public void addNewAddress(Map<String,Object> bodyMap){
        locationRepo.addNewAddress(bodyMap);
    }


    public User getCurrentUser(){
        return userRepo.getStoredUser();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        locationRepo.clearAllComposte();
        userRepo.ClearComposite();
    }
}
