/*
 * Saves, reads and removes the signed-in user in a Realm supplied by the caller. Write outcomes go
 * to the inherited insertionSuccessful and deleteSuccessful flags through a shared lazily created
 * instance.
 */
package com.cyrarix.awfarshop.dataBase;

import com.cyrarix.awfarshop.base.BaseController;
import com.cyrarix.awfarshop.model.User;

import io.realm.Realm;

import timber.log.Timber;

public class UserController extends BaseController {

    private static UserController userController;

    public UserController(){
        super();
    }

    public static UserController getInstance(){
        if(userController == null){
            userController = new UserController();
        }
        return userController;
    }

    /**
     * insertOrUpdate replaces a stored user with the same primary key, so repeated logins
     * overwrite it instead of adding rows.
     */
    public void insertUser(User user, Realm realm){
        realm.executeTransactionAsync(realm1 -> realm1.insertOrUpdate(user),
                ()-> {
           insertionSuccessful.setValue(true);
        },error -> {
            Timber.e(error);
            insertionSuccessful.setValue(false);
        });
    }

    /**
     * Treats the first stored User as current and returns a detached copy, or null when none is
     * stored.
     */
    public User getCurrentUser(Realm realm){
        User user = realm.where(User.class).findFirst();
        if(user != null){
            return realm.copyFromRealm(user);
        }else{
            return null;
        }
    }

    /**
     * Deletes every User row, not only the current one.
     */
    public void deleteUser(Realm realm){
        realm.executeTransactionAsync(realm1 -> realm1.delete(User.class),()->{
                    deleteSuccessful.setValue(true);
        }, error -> {
            deleteSuccessful.setValue(false);
            Timber.e(error);
        });
    }
}
