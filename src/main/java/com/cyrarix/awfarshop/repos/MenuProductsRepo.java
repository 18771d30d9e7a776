/*
 * A thin layer over MenuProductsServices for paged menu products that passes through the product
 * list and the two error streams. It opens the default Realm in its constructor and closes it only
 * in clear, so each instance must be cleared exactly once when its owner is done.
 */
package com.cyrarix.awfarshop.repos;

import androidx.lifecycle.LiveData;

import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.networking.apiServices.MenuProductsServices;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class MenuProductsRepo {
    private static final String TAG = "MenuProductsRepo";
    private MenuProductsServices menuProductsServices ;
    private Realm realm ;
    public MenuProductsRepo() {
        realm = Realm.getDefaultInstance();
        this.menuProductsServices = new MenuProductsServices();
    }
    public LiveData<List<MenuProductItem>> getProductsList(){
        return menuProductsServices.getMenuProducts();
    }
    public LiveData<Boolean> getIOError(){
        return menuProductsServices.getIOErrorLiveData();
    }
    public LiveData<Boolean> getNetWorkError(){
        return menuProductsServices.getNetworkErrorLiveData();
    }
    /**
     * Nothing is returned here: each successful page arrives on getProductsList's LiveData and
     * replaces the previous list.
     */
    public void getMenuProducts(Map<String,Integer> params){menuProductsServices.getMenuProducts(params);}
    /**
     * Cancels pending product requests but keeps the service usable for later pages, and closes
     * the Realm opened in the constructor.
     */
    public void clear(){
        menuProductsServices.onClear();
        realm.close();
    }
}
