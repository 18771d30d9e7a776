package io.realm;

import com.cyrarix.awfarshop.model.UserAddress;

/** Stand-in for the proxy interface Realm generates for model.Delivery (its realmGet$/realmSet$ pairs). */
public interface com_cyrarix_awfarshop_model_DeliveryRealmProxyInterface {
    UserAddress realmGet$Address();
    void realmSet$Address(UserAddress value);
    String realmGet$deliveryDate();
    void realmSet$deliveryDate(String value);
    String realmGet$deliveryTime();
    void realmSet$deliveryTime(String value);
}
