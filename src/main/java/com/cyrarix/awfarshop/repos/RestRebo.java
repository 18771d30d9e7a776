/*
 * Loads the main menu categories through MenuService, either as a plain list or through a search.
 * Both paths feed the one LiveData returned by getmenuCategory, so the latest response wins and
 * null means the last request failed. Request Disposables are gathered in one CompositeDisposable
 * that clearComposit ends.
 */
package com.cyrarix.awfarshop.repos;

import androidx.lifecycle.LiveData;

import com.cyrarix.awfarshop.model.MainCategory;
import com.cyrarix.awfarshop.networking.NetworkError;
import com.cyrarix.awfarshop.networking.apiServices.MenuService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

public class RestRebo extends NetworkError {
    private MenuService menuService ;
    private CompositeDisposable compositeDisposable ;

    public RestRebo() {
        this.menuService = new MenuService();
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public LiveData<Boolean> getNetworkErrorLiveData() {
        return menuService.getNetworkErrorLiveData();
    }

    @Override
    public LiveData<Boolean> getIOErrorLiveData() {
        return menuService.getIOErrorLiveData();
    }

    public LiveData<List<MainCategory>> getmenuCategory(){
        return menuService.getMainCategoryList();
    }
    /**
     * A plain load takes Integer values, while a search takes a Map with Object values.
     */
    public void getMenu(Map<String,Integer> params){
        compositeDisposable.add(menuService.loadMainCategory(params));

    }
    public void getMenuBySearch(Map<String,Object> params){
        compositeDisposable.add(menuService.searchMainCategory(params));

    }
    /**
     * Uses dispose, so later getMenu or getMenuBySearch calls are cancelled as soon as they are
     * added.
     */
    public void clearComposit(){
        compositeDisposable.dispose();
    }
}
