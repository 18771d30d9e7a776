/*
 * Requests the branch list from BranchRebo and keeps its network and IO error LiveData, which are
 * taken once in the constructor.
 */
package com.cyrarix.awfarshop.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.repos.BranchRebo;

import java.util.List;
import java.util.Map;

public class SplashViewModel extends ViewModel {

    private   final String    TAG  = getClass().getSimpleName();
    private   BranchRebo branchRebo ;


    private LiveData<Boolean>  networkResult;
    private LiveData<Boolean>  ioErrors;


    public SplashViewModel() {
        branchRebo = new BranchRebo();
         networkResult =  branchRebo.getNetworkErrorLiveData();
         ioErrors      =   branchRebo.getIOErrorLiveData();

    }


    /**
     * Each call passes the request map to BranchRebo and returns the LiveData it gives back.
     */
    public LiveData<List<Branch>> getBranches(Map<String, Integer> requst){

         return branchRebo.getBranches(requst);
    }


}
