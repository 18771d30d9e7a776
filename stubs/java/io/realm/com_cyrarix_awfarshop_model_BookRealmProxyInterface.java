package io.realm;

/** Stand-in for the proxy interface Realm generates for model.Book (its realmGet$/realmSet$ pairs). */
public interface com_cyrarix_awfarshop_model_BookRealmProxyInterface {
    String realmGet$Phone();
    void realmSet$Phone(String value);
    String realmGet$bookDate();
    void realmSet$bookDate(String value);
    String realmGet$bookTime();
    void realmSet$bookTime(String value);
    String realmGet$name();
    void realmSet$name(String value);
    int realmGet$numOfGuests();
    void realmSet$numOfGuests(int value);
}
