/*
 * Loads a category's menu products one page at a time and keeps the received pages in a single
 * list. A category must be set before LoadNext sends anything. Each call asks the repo for the
 * next page, whose products come back on getMenuProducts. getProductsList grows only through
 * addToProductList. Language id and branch are read once in the constructor, and onCleared clears
 * the repo.
 */
package com.cyrarix.awfarshop.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.MainCategory;
import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.repos.MenuProductsRepo;
import com.cyrarix.awfarshop.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MenuProductsViewModel extends ViewModel {


    private MenuProductsRepo menuProductsRepo;

    /**
     * Accumulates pages across calls to addToProductList and is never cleared here.
     */
    private List<MenuProductItem> menuProductItemList;

    private MainCategory category;

    /**
     * Starts at 0 and is changed only by LoadNext, so the first request asks for page 1.
     */
    private int page ;

    private int langID;

    private static final String TAG = "MenuItemsViewModel";

    private  Branch branch;

    public MenuProductsViewModel() {
        menuProductsRepo = new MenuProductsRepo();
        menuProductItemList = new ArrayList<>();
         page =0;
         langID   =  LanguageController.getInstance().getcurrentLanguage();
        branch      =  BranchController.getInstance().getBranch();
    }


    public LiveData<List<MenuProductItem>> getMenuProducts(){
        return  menuProductsRepo.getProductsList();
    }


    public List<MenuProductItem> getProductsList() {
        return menuProductItemList;
    }

    public Branch getBranch() {
        return branch;
    }

    public void addToProductList(List<MenuProductItem> tobeAdded) {
                menuProductItemList.addAll(tobeAdded);
    }

    public LiveData<Boolean> getIOError() {
        return  menuProductsRepo.getIOError();
    }

    public LiveData<Boolean> getNetWorkError() {
        return  menuProductsRepo.getNetWorkError();
    }
    public void  LoadNext(){

        // Without a category no request is made and page is left as it is.
        if (category == null) return;

        page++;

        // For a category with merchant id 5 and category id 12, a second call sends merchant_id 5,
        // category_id 12, page 2 and Constants.page_size.
        Map<String, Integer> menuQueryMap = new HashMap<>();
        menuQueryMap.put("merchant_id",category.getMerchantId());
        menuQueryMap.put("category_id",category.getCatId());
        menuQueryMap.put("page",page);
        menuQueryMap.put("page_size",Constants.page_size);

        Timber.v("merchant_id : %s" , category.getMerchantId());
        Timber.v("category_id : %s",category.getCatId());
        Timber.v("page : %s",page);
        Timber.v("page_size : %s" , Constants.page_size);

        menuProductsRepo.getMenuProducts(menuQueryMap);

    }

    public int getLangID(){
        return  langID;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        menuProductsRepo.clear();

    }

    public MainCategory getCategory() {
        return category;
    }

    public void setCategory(MainCategory category) {
        this.category = category;
    }
}
