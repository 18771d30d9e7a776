/*
 * Keeps the single chosen branch in Realm and reports the result of each change through
 * branchChangesSuccess. A shared instance owns one Realm, opened on the thread that first creates
 * it, and every read and write goes through it.
 */
package com.cyrarix.awfarshop.dataBase;

import androidx.lifecycle.MutableLiveData;

import com.cyrarix.awfarshop.model.Branch;

import io.realm.Realm;

import timber.log.Timber;

public class BranchController {

    private static BranchController branchController;
    private MutableLiveData<Boolean> branchChangesSuccess;
    /**
     * Realm instances are bound to the thread that opens them, so this controller must be used on
     * that thread.
     */
    private Realm realmX = Realm.getDefaultInstance();

    public BranchController() {
        branchChangesSuccess = new MutableLiveData<>();
    }

    public static BranchController getInstance() {
        if (branchController == null) {
            branchController = new BranchController();
        }
        return branchController;
    }

    public MutableLiveData<Boolean> getBranchChangesSuccess() {
        return branchChangesSuccess;
    }

    public Branch getBranch() {
        // Returns a live managed Branch, or null when none is stored; insertChosenBranch keeps at
        // most one.
        return realmX.where(Branch.class).findFirst();
    }


    /**
     * Realm deletes need an open write transaction, so callers must pass a Realm that is inside
     * one.
     */
    public void clearAllBranch(Realm realm) {
        realm.delete(Branch.class);
    }




    public void insertChosenBranch(final Branch branch) {
        // The delete and the insert share one transaction, so readers see either the old branch or
        // the new one, never an empty table between them.
        realmX.executeTransactionAsync(realm -> {
            clearAllBranch(realm);
            realm.insert(branch);
        },
                () -> branchChangesSuccess.setValue(true),
                error->{
                    Timber.e(error);
                    branchChangesSuccess.setValue(false);
                });
    }

    public void refresh(){
        realmX.refresh();
    }

}
