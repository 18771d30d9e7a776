package io.realm;

/**
 * Stand-in for Realm's RealmModel: the marker type of every class the store can hold.
 */
public interface RealmModel {
}
