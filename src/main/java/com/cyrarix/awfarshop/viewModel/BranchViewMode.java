/*
 * Serves branch screens. Remote branch loading and reviews go through BranchRebo, whose network
 * and IO error LiveData are captured in fields at construction. The chosen branch, its storing and
 * the branch-change result come from a BranchController instance, and the stored user comes from
 * UserRepo. onCleared asks the branch repo to clear its composite.
 */
package com.cyrarix.awfarshop.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.repos.BranchRebo;
import com.cyrarix.awfarshop.repos.UserRepo;

import java.util.List;
import java.util.Map;

public class BranchViewMode extends ViewModel {
    private final String TAG = this.getClass().getSimpleName();
    private BranchRebo branchRebo = new BranchRebo();
    /**
     * Field initializers run top to bottom, so branchRebo must stay declared above these two
     * fields.
     */
    private LiveData<Boolean> networkResult = branchRebo.getNetworkErrorLiveData();
    private LiveData<Boolean> ioErrors = branchRebo.getIOErrorLiveData();
    private BranchController branchController = new BranchController();
    private UserRepo userRepo = new UserRepo();
    /**
     * Depends on branchController being initialized above.
     */
    private LiveData<Boolean> branshChangeSuccess = branchController.getBranchChangesSuccess();


    public LiveData<Boolean> getBranshChangeSuccess() {
        return branshChangeSuccess;
    }


    public LiveData<Boolean> getNetworkResult() {
        return networkResult;
    }

    public LiveData<Boolean> getIoErrors() {
        return ioErrors;
    }

    /**
     * Returns the repository's LiveData for the request built from the given map.
     */
    public LiveData<List<Branch>> getBranches(Map<String, Integer> data) {
        return branchRebo.getBranches(data);
    }

    /**
     * Makes the same repository call as getBranches but discards the returned LiveData.
     */
    public void getBrunches(Map<String, Integer> data) {
        branchRebo.getBranches(data);
    }

    public Branch checkForBranches() {
        return branchController.getBranch();
    }

    public void addReview(Map<String, Object> data) {
        branchRebo.addReview(data);
    }


    public User getUserStored() {
        return this.userRepo.getStoredUser();
    }

    public void insertNewBranch(Branch branch){
        branchController.insertChosenBranch(branch);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Only the branch repository is cleared here. userRepo and branchController are left
        // untouched.
        this.branchRebo.clearComposite();
    }
}
