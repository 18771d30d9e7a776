/*
 * Serves an item details screen from the default Realm. It forwards every change in the cart
 * prices to a LiveData, and it tracks how many favourite rows match the item being shown. Product
 * lookups, inserts and favourite toggles go to CartRepo. The Realm opened in the constructor is
 * shared with CartRepo and with callers of getrealmINstanse, and onCleared removes its listeners
 * and closes it.
 */
package com.cyrarix.awfarshop.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Favourit;
import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.model.Price;
import com.cyrarix.awfarshop.repos.CartRepo;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class ItemDetailsViewModel extends ViewModel {





    private MutableLiveData<RealmResults<Price>> realmResultsMutableLiveData = new MutableLiveData<>();
    private   final  RealmChangeListener<RealmResults<Price>> realmChangeListener = results -> {

        realmResultsMutableLiveData.setValue(results);
    };

    private RealmChangeListener<RealmResults<Favourit>> favouritLisener;
    private RealmResults<Favourit> favourits;

    private MutableLiveData<Integer> favouritLiveData = new MutableLiveData<>();
    private MutableLiveData<String> finalAmount = new MutableLiveData<>();


    private Realm realm;
    private Branch branch;
    private CartRepo cartRepo;

    private Disposable disposable;
    private  int LANG_ID;

    public ItemDetailsViewModel() {

               // Built before any favourite results exist, so each getItemFavouritStatus call can
               // attach it to a new result set.
               favouritLisener = results -> {
                   // Posts the row count, so 0 means no favourite row matches the item.
                   favouritLiveData.setValue(results.size());
                };



        realm =  Realm.getDefaultInstance();
        branch  = BranchController.getInstance().getBranch();
        // Read once here, so a later language change shows up only in a new ViewModel.
        LANG_ID  = LanguageController.getInstance().getcurrentLanguage();

        cartRepo = new CartRepo(realm,branch);
        // The results are not kept in a field, so this listener cannot be removed from them on its
        // own.
        cartRepo.getallpricesAdd().addChangeListener(realmChangeListener);

    }





    public LiveData<String> getFinalAmount() {
        return finalAmount;
    }

    public int getLANG_ID() {
        return LANG_ID;
    }

    public Branch getBranch() {
        return branch;

    }

    public LiveData<MenuProductItem> getsellectedMenuProductItem(int id){
        // Starts the lookup in CartRepo and returns the repo's LiveData for the caller to observe.
        cartRepo.getMenuProductByIdAsy(id);
        return   cartRepo.getMenuProductItemMutableLiveData();

    }





    public void saveMenuItemToDatabase (MenuProductItem product){
        cartRepo.insertNewMenuProduct(product);
    }

    public MutableLiveData<Boolean> getINsertedLIveData() {
        return cartRepo.getinsertedREsult();
    }



    /**
     * Callers share this instance; onCleared closes it, so they must not use it after the
     * ViewModel is cleared.
     */
    public Realm getrealmINstanse(){

        return realm;
    }


    public void getItemFavouritStatus(int item_id){
        // Each call moves the listener to the new item's result set, so only that item's
        // favourites reach favouritLiveData.
        if (favourits != null)
            favourits.removeChangeListener(favouritLisener);
        favourits = cartRepo.getfavourit(item_id);
        favourits.addChangeListener(favouritLisener);


    }

    public MutableLiveData<RealmResults<Price>> getRealmResultsMutableLiveData() {
        return realmResultsMutableLiveData;
    }

    public void ChangeFavourit(int item_id){


        cartRepo.changeFavourit(item_id);
    }


    public MutableLiveData<Integer> getFavouritLiveData() {
        return favouritLiveData;
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null)
            disposable.dispose();


        realm.removeAllChangeListeners();
        realm.close();

    }
}
