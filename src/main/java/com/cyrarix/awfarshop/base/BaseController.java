/*
 * Holds two Boolean LiveData channels that subclasses set when an insert or delete finishes;
 * observers read them through the getters.
 */
package com.cyrarix.awfarshop.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class BaseController {

    protected MutableLiveData<Boolean> insertionSuccessful;
    protected MutableLiveData<Boolean> deleteSuccessful;

    public BaseController(){
        insertionSuccessful = new MutableLiveData<>();
        deleteSuccessful = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getDeleteSuccessful() {
        return deleteSuccessful;
    }

    public LiveData<Boolean> getInsertionSuccessful() {
        return insertionSuccessful;
    }
}
