/*
 * Base for the API service classes that turns a failed request into one of two LiveData flags for
 * observers to watch. Subclasses pass each Rx error to DetectError, which logs it. For
 * IOExceptions, such as a lost connection, it raises the IO flag. For HTTP errors and for any
 * other throwable it raises the network flag.
 */
package com.cyrarix.awfarshop.networking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.IOException;

import timber.log.Timber;

public class NetworkError {
    public final int NETWORK_ERROR = 1;
    public final int IO_ERROR = 2;

    protected MutableLiveData<Boolean> netWorkError;
    protected MutableLiveData<Boolean> IOError;

    public LiveData<Boolean> getNetworkErrorLiveData() {
        return netWorkError;
    }

    public LiveData<Boolean> getIOErrorLiveData() {
        return IOError;
    }

    public NetworkError() {
        netWorkError = new MutableLiveData<>();
        IOError = new MutableLiveData<>();
    }

    /**
     * Uses setValue, so it must run on the main thread; the services call it from observers
     * scheduled there. Flags are only ever set to true here, never reset, so observers see a
     * repeated true for each new failure.
     */
    protected void DetectError(Throwable e) {
        Timber.e(e.getMessage() + " " + e.getLocalizedMessage() + e.getCause());
        if (e instanceof HttpException) {
            Timber.e("DetectError code " + ((HttpException) e).response().code());
            netWorkError.setValue(true);
        } else if (e instanceof IOException) {
            Timber.e("DetectError IOException ");
            IOError.setValue(true);
        } else {
            netWorkError.setValue(true);
        }
    }
}
