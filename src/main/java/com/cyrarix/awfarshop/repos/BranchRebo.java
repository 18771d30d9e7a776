/*
 * Wraps BraunchService to start branch loading and review submission, keeping every returned
 * Disposable in one CompositeDisposable so clearComposite cancels them together. The error
 * LiveData come from the service, because the requests run and fail there.
 */
package com.cyrarix.awfarshop.repos;

import androidx.lifecycle.LiveData;

import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.networking.NetworkError;
import com.cyrarix.awfarshop.networking.apiServices.BraunchService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

public class BranchRebo extends NetworkError {
    private BraunchService braunchService ;
    private CompositeDisposable compositeDisposable ;

    public BranchRebo() {
        braunchService  = new BraunchService();
        compositeDisposable = new CompositeDisposable();
    }
    @Override
    public LiveData<Boolean> getNetworkErrorLiveData() {
        return braunchService.getNetworkErrorLiveData();
    }

    @Override
    public LiveData<Boolean> getIOErrorLiveData() {
        return braunchService.getIOErrorLiveData();
    }

    /**
     * Returns the service's own LiveData, so every call hands back the same object and each new
     * result replaces the previous one.
     */
    public LiveData<List<Branch>> getBranches(Map<String,Integer> params){
        compositeDisposable.add(braunchService.getBranchs(params));
        return braunchService.getBranchesLiveData();
    }
    public void addReview(Map<String,Object> params){
        compositeDisposable.add(braunchService.setReview(params));
    }
    /**
     * Uses dispose, not clear, and a disposed CompositeDisposable disposes anything added to it
     * later, so no new requests can start after this call.
     */
    public void clearComposite(){
        compositeDisposable.dispose();
    }

}
