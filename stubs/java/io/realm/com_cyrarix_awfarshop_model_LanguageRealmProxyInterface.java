package io.realm;

/** Stand-in for the proxy interface Realm generates for model.Language (its realmGet$/realmSet$ pairs). */
public interface com_cyrarix_awfarshop_model_LanguageRealmProxyInterface {
    String realmGet$code();
    void realmSet$code(String value);
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$language();
    void realmSet$language(String value);
    int realmGet$type();
    void realmSet$type(int value);
}
