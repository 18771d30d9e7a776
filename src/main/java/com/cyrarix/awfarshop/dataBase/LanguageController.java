/*
 * Stores the chosen app language in Realm and tells observers, through languageChanges, whether a
 * save succeeded. Each call opens and closes its own default Realm. getcurrentLanguage falls back
 * to the device locale when nothing is stored.
 */
package com.cyrarix.awfarshop.dataBase;

import androidx.lifecycle.MutableLiveData;

import com.cyrarix.awfarshop.model.Language;
import com.cyrarix.awfarshop.utils.Constants;

import io.realm.Realm;

import java.util.Locale;

import timber.log.Timber;

public class LanguageController {

    private static LanguageController controller;
    private MutableLiveData<Boolean> languageChanges;

    public LanguageController(){
          languageChanges = new MutableLiveData<>();
    }

    public static LanguageController getInstance(){
        if(controller == null){
            controller = new LanguageController();
        }
        return controller;
    }

    public MutableLiveData<Boolean> getLanguageChanges() {
        return languageChanges;
    }


    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void setLanguageChanges(Boolean value) {
        languageChanges.setValue(value);
    }

    public void insertLanguage(Language lang){
        // This instance must stay open until a callback runs, so it is closed in both the success
        // path and the error path.
        Realm realmX = Realm.getDefaultInstance();
        realmX.executeTransactionAsync(realm -> realm.insertOrUpdate(lang),
                ()->{
                    languageChanges.setValue(true);
                    realmX.close();
                },
                error->{
                    languageChanges.setValue(false);
                    Timber.e(error);
                    realmX.close();
                });
    }

    public int getcurrentLanguage(){
        Realm realmX = Realm.getDefaultInstance();
        Language language = realmX.where(Language.class).findFirst();
        if(language != null){
            // The object is copied out before the Realm is closed, because a managed object cannot
            // be read after close.
            language = realmX.copyFromRealm(language);
        }
        realmX.close();
       if(language != null){
           return language.getType();
       }else{
           // With nothing stored, a device language of "ar" gives AR_LANG; any other language
           // gives EN_LANG.
           if (Locale.getDefault().getLanguage().equalsIgnoreCase("ar")){
               return Constants.AR_LANG;
           }else return Constants.EN_LANG;
       }
    }
}
