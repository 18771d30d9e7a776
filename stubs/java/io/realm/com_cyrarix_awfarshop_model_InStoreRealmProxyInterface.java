package io.realm;

/** Stand-in for the proxy interface Realm generates for model.InStore (its realmGet$/realmSet$ pairs). */
public interface com_cyrarix_awfarshop_model_InStoreRealmProxyInterface {
    String realmGet$tableNumber();
    void realmSet$tableNumber(String value);
}
