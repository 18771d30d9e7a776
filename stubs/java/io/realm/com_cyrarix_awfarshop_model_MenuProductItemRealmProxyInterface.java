package io.realm;

import com.cyrarix.awfarshop.model.SingleDetails;

/** Stand-in for the proxy interface Realm generates for model.MenuProductItem (its realmGet$/realmSet$ pairs). */
public interface com_cyrarix_awfarshop_model_MenuProductItemRealmProxyInterface {
    String realmGet$discount();
    void realmSet$discount(String value);
    String realmGet$dish();
    void realmSet$dish(String value);
    String realmGet$itemDescription();
    void realmSet$itemDescription(String value);
    String realmGet$itemDescriptionTrans();
    void realmSet$itemDescriptionTrans(String value);
    Integer realmGet$itemId();
    void realmSet$itemId(Integer value);
    String realmGet$itemName();
    void realmSet$itemName(String value);
    String realmGet$itemNameTrans();
    void realmSet$itemNameTrans(String value);
    Integer realmGet$notAvailable();
    void realmSet$notAvailable(Integer value);
    String realmGet$photo();
    void realmSet$photo(String value);
    /**
     * A raw RealmList in this stub, whereas Realm's generated interface declares prices as a
     * RealmList of its element class.
     */
    RealmList realmGet$prices();
    void realmSet$prices(RealmList value);
    SingleDetails realmGet$singleDetails();
    void realmSet$singleDetails(SingleDetails value);
    Integer realmGet$singleItem();
    void realmSet$singleItem(Integer value);
    Integer realmGet$spicydish();
    void realmSet$spicydish(Integer value);
}
