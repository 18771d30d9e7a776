/*
 * Fetches one page of menu products over the network and publishes them to a LiveData that
 * observers read. The request is subscribed on the IO scheduler and observed on the main thread,
 * which is why the result can be set with setValue. Each request's Disposable is held in a
 * CompositeDisposable so onClear can cancel any still pending. Failures are passed to the
 * inherited DetectError handler and leave the list unchanged.
 */
package com.cyrarix.awfarshop.networking.apiServices;

import androidx.lifecycle.MutableLiveData;

import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.model.request.MenuProductsResponse;
import com.cyrarix.awfarshop.networking.NetworkError;
import com.cyrarix.awfarshop.networking.apiCalls.ApiManager;
import com.cyrarix.awfarshop.networking.apiCalls.MenuProductsCall;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MenuProductsServices extends NetworkError {
    private static final String TAG = "MenuProductsServices";
    private MutableLiveData<List<MenuProductItem>> menuProducts;
    /**
     * Static, so every instance shares one call object: the first constructor builds it and later
     * instances reuse it.
     */
    private static MenuProductsCall menuProductsCall;
    private CompositeDisposable disposable ;

    public MenuProductsServices() {
        if (menuProductsCall==null) {
            menuProductsCall = new ApiManager().getMenuProductsCallCalls();
        }
        menuProducts = new MutableLiveData<>();
        disposable = new CompositeDisposable();
    }

    public MutableLiveData<List<MenuProductItem>> getMenuProducts() {
        return menuProducts;
    }
    /**
     * This overload starts the request, while the no-argument overload returns the LiveData it
     * fills. It reads the keys merchant_id, category_id, page and page_size, and a missing key
     * simply logs as null.
     */
    public void getMenuProducts(Map<String,Integer> params) {
        Timber.v("merchant_id : %s",params.get("merchant_id"));
        Timber.v("category_id : %s",params.get("category_id"));
        Timber.v("page : %s",params.get("page"));
        Timber.v("page_size : %s",params.get("page_size"));
       disposable.add(menuProductsCall.getMenuProducts(params)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(new DisposableSingleObserver<MenuProductsResponse>() {
                   @Override
                   public void onSuccess(MenuProductsResponse menuProductsResponse) {

                       // Only a response with error false and non-null data replaces the list, so
                       // on any other response observers keep the previous value.
                       if (!menuProductsResponse.getError()){
                           if (menuProductsResponse.getData() != null)
                              menuProducts.setValue(menuProductsResponse.getData());
                       }
                       // Logs the error flag followed directly by the item count with no
                       // separator, so error false with 12 items logs as "onSuccess: false12".
                       Timber.tag(TAG).e("onSuccess: "+menuProductsResponse.getError()
                               +(menuProductsResponse.getData() != null ? menuProductsResponse.getData().size() : 0));
                   }

                   @Override
                   public void onError(Throwable e) {
                       Timber.e("onError() returned: %s", e.getMessage());
                       DetectError(e);
                   }
               })
       );
    }
    /**
     * Uses clear rather than dispose, so the composite stays usable and later getMenuProducts
     * calls still run.
     */
    public void onClear(){
        if (disposable!=null){
            if (!disposable.isDisposed())
                disposable.clear();
        }
    }

}
