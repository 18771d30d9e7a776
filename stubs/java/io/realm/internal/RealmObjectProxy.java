package io.realm.internal;

/**
 * Stand-in for Realm's RealmObjectProxy, the interface of the generated proxy classes. No class
 * implements it here, since stored objects are the model classes themselves.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
