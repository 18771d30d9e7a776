package io.realm;

/** Stand-in for the proxy interface Realm generates for model.Favourit (its realmGet$/realmSet$ pairs). */
public interface com_cyrarix_awfarshop_model_FavouritRealmProxyInterface {
    int realmGet$itemId();
    void realmSet$itemId(int value);
}
