/*
 * Stores one selectable language in Realm: an int id as primary key, a display name, a code string
 * and an int type.
 */
package com.cyrarix.awfarshop.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyrarix_awfarshop_model_LanguageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Language extends RealmObject implements com_cyrarix_awfarshop_model_LanguageRealmProxyInterface {
    private String code;

    /**
     * Primary key with no public getter or setter; it is set only through the four-argument
     * constructor or by calling realmSet$id directly.
     */
    @PrimaryKey
    private int id;

    private String language;
    private int type;

    /**
     * The no-arg form leaves id 0, type 0 and both strings null.
     */
    public Language(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Example: new Language(2, name, 1, code) sets id 2 and type 1; the id goes through
     * realmSet$id because the class has no setId.
     */
    public Language(int id, String language, int type, String code) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLanguage(language);
        setType(type);
        setCode(code);
        realmSet$id(id);
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public void setLanguage(String language) {
        realmSet$language(language);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String realmGet$code() {
        return this.code;
    }

    public int realmGet$id() {
        return this.id;
    }

    public String realmGet$language() {
        return this.language;
    }

    public int realmGet$type() {
        return this.type;
    }

    public void realmSet$code(String code) {
        this.code = code;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$language(String language) {
        this.language = language;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }
}
