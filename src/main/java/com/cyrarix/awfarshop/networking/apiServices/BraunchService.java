/*
 * Loads branch lists and sends reviews, running each request on the IO scheduler and handling the
 * reply on the main thread. Branch results go to one LiveData that holds the list on success. It
 * holds null on any failure, whether the reply's error flag is set or the request itself failed.
 * Review submission publishes nothing on success; its failures, like those of branch loading,
 * raise the shared error flags from NetworkError.
 */
package com.cyrarix.awfarshop.networking.apiServices;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.request.BranchResponse;
import com.cyrarix.awfarshop.networking.NetworkError;
import com.cyrarix.awfarshop.networking.apiCalls.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class BraunchService extends NetworkError {

    /**
     * Holds the branch list from the latest getBranchs reply, or null after an error reply or a
     * failed request.
     */
    private MutableLiveData<List<Branch>> BranchList;

    public LiveData<List<Branch>> getBranchesLiveData() {
        return BranchList;
    }

    public BraunchService() {
        BranchList = new MutableLiveData<>();
    }

    public Disposable getBranchs(Map<String, Integer> params) {
        return new ApiManager().getBranchCalls().getBranches(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BranchResponse>() {
                    @Override
                    public void onSuccess(BranchResponse value) {
                        // An error reply clears the list to null, the same signal a transport
                        // failure gives, but raises no error flag, which lets observers tell the
                        // two apart.
                        if (!value.error)
                            BranchList.setValue(value.data);
                        else
                            BranchList.setValue(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list is cleared before DetectError runs, and setValue notifies
                        // active observers at once, so an observer reacting to the null list still
                        // sees the old flag state.
                        BranchList.setValue(null);
                        DetectError(e);
                    }
                });
    }

    /**
     * Review fields go as query parameters, and the reply is read as a String and discarded.
     */
    public Disposable setReview(Map<String, Object> params) {
        return new ApiManager().getBranchCalls().setRevives(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DetectError(e);
                    }
                });
    }
}
