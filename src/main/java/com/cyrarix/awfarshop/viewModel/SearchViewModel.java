/*
 * Sends menu search parameters to RestRebo and exposes RestRebo's main-category LiveData;
 * onCleared clears the repo.
 */
package com.cyrarix.awfarshop.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.model.MainCategory;
import com.cyrarix.awfarshop.repos.RestRebo;

import java.util.List;
import java.util.Map;

public class SearchViewModel extends ViewModel {

    private RestRebo restRebo;
    public SearchViewModel() {
        restRebo = new RestRebo();
    }

    /**
     * Fetched from RestRebo on each call rather than kept in a field.
     */
    public LiveData<List<MainCategory>> getMainCategoryMutableLiveData(){return  restRebo.getmenuCategory();}

    public void searchMenu(Map<String, Object> parameters){

        restRebo.getMenuBySearch(parameters);

    }


    @Override
    protected void onCleared() {
        super.onCleared();
        restRebo.clearComposit();
    }
}
