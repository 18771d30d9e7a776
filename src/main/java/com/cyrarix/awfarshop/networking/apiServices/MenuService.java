/*
 * Loads the main menu categories, either as a plain list or through a search, and publishes both
 * results to the same LiveData. Each call builds a fresh menu call from a new ApiManager,
 * subscribes on IO and observes on the main thread. It returns the Disposable for the caller to
 * keep. On failure the error goes to DetectError and the list is set to null, so observers must
 * treat null as a failed load.
 */
package com.cyrarix.awfarshop.networking.apiServices;

import androidx.lifecycle.MutableLiveData;

import com.cyrarix.awfarshop.model.MainCategory;
import com.cyrarix.awfarshop.model.request.SearchMenuResponse;
import com.cyrarix.awfarshop.networking.NetworkError;
import com.cyrarix.awfarshop.networking.apiCalls.ApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MenuService extends NetworkError {
 /**
  * Written by both loadMainCategory and searchMainCategory, so whichever response arrives last is
  * the one observers see.
  */
 private MutableLiveData<List<MainCategory>> mainCategoryList = new MutableLiveData<>();

    public MenuService() {
    }

    public MutableLiveData<List<MainCategory>> getMainCategoryList() {
        return mainCategoryList;
    }

    /**
     * The caller owns the returned Disposable, and this class keeps no reference to it.
     */
    public Disposable loadMainCategory(Map<String, Integer> params) {
        return new ApiManager().getMenuCalls().loadMainCategory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<MainCategory>>() {
                    @Override
                    public void onSuccess(List<MainCategory> mainCategories) {
                        mainCategoryList.setValue(mainCategories);
                        Timber.v("NNUMBER OF MAIN CATEGORY%s", mainCategories.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        DetectError(e);
                        // Null replaces any earlier list, which signals the failure to observers.
                        mainCategoryList.setValue(null);
                    }
                });
    }

    public Disposable searchMainCategory(Map<String, Object> params) {
        return new ApiManager().getMenuCalls().searchMainCategory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SearchMenuResponse>() {
                    @Override
                    public void onSuccess(SearchMenuResponse searchMenuResponse) {
                        // Only the category list is taken out of the search response, so observers
                        // get the same type as from a plain load.
                        mainCategoryList.setValue(searchMenuResponse.getCategoryList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        DetectError(e);
                        mainCategoryList.setValue(null);
                    }
                });
    }
}
