/*
 * Publishes the cart's price rows to the cart screen. A Realm opened at construction backs a
 * CartRepo for an unmanaged copy of the current branch. The constructor attaches a listener to the
 * repo's price results, and each change pushes the live RealmResults into a MutableLiveData. The
 * class also fetches menu items, updates prices through the repo and reports whether a user is
 * stored. onCleared detaches the listeners and closes the Realm.
 */
package com.cyrarix.awfarshop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.model.Price;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.repos.CartRepo;
import com.cyrarix.awfarshop.repos.UserRepo;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class CartViewModel extends ViewModel {

    public Realm realm = Realm.getDefaultInstance();
    private MutableLiveData<RealmResults<Price>> realmResultsMutableLiveData = new MutableLiveData<>();

    /**
     * Uses setValue, which LiveData allows only on the main thread, so Realm notifications must
     * arrive there.
     */
    private final RealmChangeListener<RealmResults<Price>> realmChangeListener =
            prices -> {
                realmResultsMutableLiveData.setValue(prices);
            };
    private UserRepo userRepo = new UserRepo();
    /**
     * copyFromRealm gives a detached copy of the stored branch. It relies on realm being
     * initialized on the line above.
     */
    private Branch branch = realm.copyFromRealm(BranchController.getInstance().getBranch());

    private CartRepo cartRepo = new CartRepo(realm, branch);
    private int LangID = LanguageController.getInstance().getcurrentLanguage();


    public CartViewModel() {
        // Runs after all field initializers, so cartRepo already exists.
        // realmResultsMutableLiveData has no value until this listener first fires.
        cartRepo.getallpricesAdd().addChangeListener(realmChangeListener);
    }

    public MutableLiveData<RealmResults<Price>> getRealmResultsMutableLiveData() {
        return realmResultsMutableLiveData;
    }

    public MenuProductItem getMenuProductItemById(int id) {
        return cartRepo.getMenuProductById(id);
    }

    public Branch getBranch() {
        return branch;
    }

    public int getLangID() {
        return LangID;
    }

    public void updateItemPriceAsync(Price price) {
        cartRepo.updateItemPrice(price);
    }

    /**
     * Returns true exactly when UserRepo has a stored user.
     */
    public boolean checkUserAuthorise() {
        User user = userRepo.getStoredUser();
        if (user != null)
            return true;
        else
            return false;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // While a transaction is open, both steps are skipped, leaving the listeners and the Realm
        // open.
        if (!realm.isInTransaction()) {
            realm.removeAllChangeListeners();
            realm.close();
        }

    }
}
