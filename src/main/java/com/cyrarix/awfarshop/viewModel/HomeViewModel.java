/*
 * Feeds the home screen the chosen branch, the navigation menu, branch menu categories, the stored
 * user and language-change events. The branch read at construction seeds chosenBranch, and a Realm
 * change listener on that object republishes it on each change. Menu categories are requested
 * through RestRebo and read back from its LiveData. onCleared clears that repo and removes the
 * branch's listeners.
 */
package com.cyrarix.awfarshop.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.MainCategory;
import com.cyrarix.awfarshop.model.Navitem;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.repos.RestRebo;
import com.cyrarix.awfarshop.repos.UserRepo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeViewModel extends AndroidViewModel {
    private RestRebo restRebo = new RestRebo();
    private MutableLiveData<Branch> chosenBranch = new MutableLiveData<>();
    private BranchController branchController = new BranchController();
    /**
     * Depends on branchController being initialized above. The branch is read once, when the view
     * model is created.
     */
    private Branch branch = branchController.getBranch();
    private UserRepo userRepo = new UserRepo();
    private LiveData<Boolean> deleteSuccess = userRepo.getDeletesuccess();
    private Application application;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        this.application = application;

        // Seeds the LiveData so observers get the branch at once. The next line needs a non-null
        // branch.
        chosenBranch.setValue(branch);
        branch.addChangeListener(branch1 -> chosenBranch.setValue((Branch) branch1));
    }

    public LiveData<Boolean> getDeleteSuccess() {
        return deleteSuccess;
    }

    /**
     * Chooses the member menu labels when a user is given, otherwise the register labels. Both use
     * nav_icon indexed in parallel, so it needs at least as many entries as the chosen labels,
     * e.g. 6 labels need 6 icons. Each item's last argument is 0.
     */
    public ArrayList<Navitem> createMenuItems(User user, Context context) {
        ArrayList<Navitem> navItems = new ArrayList<>();
        if (user != null) {
            String items[] = context.getResources().getStringArray(R.array.nav_menu);
            int icons[] = context.getResources().getIntArray(R.array.nav_icon);
            for (int i = 0; i < items.length; i++) {
                Navitem item = new Navitem(icons[i], items[i], 0);
                navItems.add(item);
            }
        } else {
            String items[] = context.getResources().getStringArray(R.array.nav_menu_register);
            int icons[] = context.getResources().getIntArray(R.array.nav_icon);
            for (int i = 0; i < items.length; i++) {
                Navitem item = new Navitem(icons[i], items[i], 0);
                navItems.add(item);
            }
        }
        return navItems;
    }


    public LiveData<Branch> getChosenBranch() {
        return chosenBranch;
    }

    /**
     * Results arrive through getMainCategoryMutableLiveData, not as a return value.
     */
    public void laodBranchMainCategory(Map<String, Integer> data) {
        restRebo.getMenu(data);
    }

    public LiveData<List<MainCategory>> getMainCategoryMutableLiveData() {
        return restRebo.getmenuCategory();
    }

    public User getCurrentUser() {
        return userRepo.getStoredUser();
    }

    public void DeleteCurrentUser() {
        userRepo.deleteCurrentUser();
    }

    public LiveData<Boolean> getLanguageChange() {
        return LanguageController.getInstance().getLanguageChanges();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        restRebo.clearComposit();
        // Removes every listener on the branch object, including the one added in the constructor.
        branch.removeAllChangeListeners();
    }
}
