/*
 * Represents one menu product that can be loaded from JSON by Gson, stored in Realm keyed by item
 * id, and passed between Android components as a Parcelable. The Parcel path runs through
 * writeToParcel and the Parcel constructor, which must read exactly the fields writeToParcel
 * writes, in the same order; CREATOR calls that constructor. Nullable Integer fields are framed
 * with a leading byte, 0 for null or 1 followed by the int, and the price list is written last as
 * a typed list. The singleDetails link is not part of the parcel, so a copy read back from one has
 * it null.
 */
package com.cyrarix.awfarshop.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyrarix_awfarshop_model_MenuProductItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class MenuProductItem extends RealmObject implements Parcelable,
        com_cyrarix_awfarshop_model_MenuProductItemRealmProxyInterface {

    /**
     * Android looks up this field by name to rebuild items from a Parcel; newArray only sizes an
     * array of nulls.
     */
    public static final Creator<MenuProductItem> CREATOR = new Creator<MenuProductItem>() {
        public MenuProductItem createFromParcel(Parcel source) {
            return new MenuProductItem(source);
        }

        public MenuProductItem[] newArray(int size) {
            return new MenuProductItem[size];
        }
    };
    /**
     * Primary key as a boxed Integer: Realm keeps one record per item id, and Gson maps it from
     * item_id.
     */
    @PrimaryKey
    @SerializedName("item_id")
    @Expose
    private Integer itemId;
    @Expose
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_name_trans")
    private String itemNameTrans;
    @Expose
    @SerializedName("item_description")
    private String itemDescription;
    @Expose
    @SerializedName("item_description_trans")
    private String itemDescriptionTrans;
    @Expose
    @SerializedName("photo")
    private String photo;

    /**
     * spicydish is an Integer, so it can be absent (null) in JSON and is flag-framed in the
     * parcel.
     */
    @Expose
    @SerializedName("spicydish")
    private Integer spicydish;

    @Expose
    @SerializedName("dish")
    private String dish;
    @Expose
    @SerializedName("discount")
    private String discount;
    /**
     * Gson fills this list from the JSON prices array; after construction it is null until set or
     * read back from a parcel.
     */
    @Expose
    @SerializedName("prices")
    private RealmList<Price> prices;

    @Expose
    @SerializedName("single_item")
    private Integer singleItem;

    @Expose
    @SerializedName("single_details")
    private SingleDetails singleDetails;


    @Expose
    @SerializedName("not_available")
    private Integer notAvailable;
    /**
     * Leaves prices null along with every other field, so callers must check getPrices() for null
     * before iterating.
     */
    public MenuProductItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$prices(null);
    }

    /**
     * Reads back what writeToParcel wrote, field for field and in the same order; reading out of
     * order would shift every later value.
     */
    protected MenuProductItem(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$prices(null);
        // A flag byte of 0 means itemId was null; otherwise the next int is the id, so bytes 1
        // then 42 restore itemId 42.
        if (in.readByte() == 0) {
            setItemId(null);
        } else {
            setItemId(in.readInt());
        }
        // Strings need no flag because Parcel's writeString and readString carry null themselves.
        setItemName(in.readString());
        setItemDescription(in.readString());
        setDiscount(in.readString());
        setPhoto(in.readString());
        if (in.readByte() == 0) {
            setSpicydish(null);
        } else {
            setSpicydish(in.readInt());
        }
        setDish(in.readString());
        setItemNameTrans(in.readString());
        setItemDescriptionTrans(in.readString());
        // singleItem and notAvailable use the same flag-then-int framing as itemId and spicydish.
        if (in.readByte() == 0) {
            setSingleItem(null);
        } else {
            setSingleItem(in.readInt());
        }
        if (in.readByte() == 0) {
            setNotAvailable(null);
        } else {
            setNotAvailable(in.readInt());
        }
        // Prices come back in a new list, with each entry rebuilt by Price.CREATOR. A list written
        // as null stays null.
        List<Price> parceledPrices = in.createTypedArrayList(Price.CREATOR);
        if (parceledPrices != null) {
            realmSet$prices(new RealmList<Price>());
            realmGet$prices().addAll(parceledPrices);
        }
    }

    public Integer getItemId() {
        return realmGet$itemId();
    }

    public void setItemId(Integer itemId) {
        realmSet$itemId(itemId);
    }

    public String getItemName() {
        return realmGet$itemName();
    }

    public void setItemName(String itemName) {
        realmSet$itemName(itemName);
    }

    public String getItemDescription() {
        return realmGet$itemDescription();
    }

    public void setItemDescription(String itemDescription) {
        realmSet$itemDescription(itemDescription);
    }

    public String getDiscount() {
        return realmGet$discount();
    }

    public void setDiscount(String discount) {
        realmSet$discount(discount);
    }

    public String getPhoto() {
        return realmGet$photo();
    }

    public void setPhoto(String photo) {
        realmSet$photo(photo);
    }

    public Integer getSpicydish() {
        return realmGet$spicydish();
    }

    public void setSpicydish(Integer spicydish) {
        realmSet$spicydish(spicydish);
    }

    public String getDish() {
        return realmGet$dish();
    }

    public void setDish(String dish) {
        this.realmSet$dish(dish);
    }

    public String getItemNameTrans() {
        return realmGet$itemNameTrans();
    }

    public void setItemNameTrans(String itemNameTrans) {
        realmSet$itemNameTrans(itemNameTrans);
    }

    public String getItemDescriptionTrans() {
        return realmGet$itemDescriptionTrans();
    }

    public void setItemDescriptionTrans(String itemDescriptionTrans) {
        realmSet$itemDescriptionTrans(itemDescriptionTrans);
    }

    /**
     * Returns the live list, possibly null, not a copy.
     */
    public RealmList<Price> getPrices() {
        return realmGet$prices();
    }

    /**
     * Replaces the list with a new RealmList holding the same Price objects, so later changes to
     * the caller's list do not reach this item; returns this for chaining.
     */
    public MenuProductItem setPrices(RealmList<Price> prices) {
        realmSet$prices(new RealmList<Price>());
        realmGet$prices().addAll(prices);
        return this;
    }

    public Integer getSingleItem() {
        return realmGet$singleItem();
    }

    public void setSingleItem(Integer singleItem) {
        realmSet$singleItem(singleItem);
    }

    public SingleDetails getSingleDetails() {
        return realmGet$singleDetails();
    }

    public void setSingleDetails(SingleDetails singleDetails) {
        realmSet$singleDetails(singleDetails);
    }

    public Integer getNotAvailable() {
        return realmGet$notAvailable();
    }

    public void setNotAvailable(Integer notAvailable) {
        realmSet$notAvailable(notAvailable);
    }

    /**
     * The order here is the wire format read by the Parcel constructor: itemId, itemName,
     * itemDescription, discount, photo, spicydish, dish, itemNameTrans, itemDescriptionTrans,
     * singleItem, notAvailable, prices. A new field must go in at the same place on both sides.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer writes only the 0 byte and no int, so the reader must test the flag
        // before calling readInt.
        if (realmGet$itemId() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(realmGet$itemId());
        }
        dest.writeString(realmGet$itemName());
        dest.writeString(realmGet$itemDescription());
        dest.writeString(realmGet$discount());
        dest.writeString(realmGet$photo());
        if (realmGet$spicydish() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(realmGet$spicydish());
        }
        dest.writeString(realmGet$dish());
        dest.writeString(realmGet$itemNameTrans());
        dest.writeString(realmGet$itemDescriptionTrans());
        if (realmGet$singleItem() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(realmGet$singleItem());
        }
        if (realmGet$notAvailable() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(realmGet$notAvailable());
        }
        // Each Price is flattened with its own writeToParcel.
        dest.writeTypedList(realmGet$prices());
    }

    /**
     * Returns 0 because no field written here is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public String realmGet$discount() {
        return this.discount;
    }

    public String realmGet$dish() {
        return this.dish;
    }

    public String realmGet$itemDescription() {
        return this.itemDescription;
    }

    public String realmGet$itemDescriptionTrans() {
        return this.itemDescriptionTrans;
    }

    public Integer realmGet$itemId() {
        return this.itemId;
    }

    public String realmGet$itemName() {
        return this.itemName;
    }

    public String realmGet$itemNameTrans() {
        return this.itemNameTrans;
    }

    public Integer realmGet$notAvailable() {
        return this.notAvailable;
    }

    public String realmGet$photo() {
        return this.photo;
    }

    public RealmList realmGet$prices() {
        return this.prices;
    }

    public SingleDetails realmGet$singleDetails() {
        return this.singleDetails;
    }

    public Integer realmGet$singleItem() {
        return this.singleItem;
    }

    public Integer realmGet$spicydish() {
        return this.spicydish;
    }

    public void realmSet$discount(String discount) {
        this.discount = discount;
    }

    public void realmSet$dish(String dish) {
        this.dish = dish;
    }

    public void realmSet$itemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void realmSet$itemDescriptionTrans(String itemDescriptionTrans) {
        this.itemDescriptionTrans = itemDescriptionTrans;
    }

    public void realmSet$itemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void realmSet$itemName(String itemName) {
        this.itemName = itemName;
    }

    public void realmSet$itemNameTrans(String itemNameTrans) {
        this.itemNameTrans = itemNameTrans;
    }

    public void realmSet$notAvailable(Integer notAvailable) {
        this.notAvailable = notAvailable;
    }

    public void realmSet$photo(String photo) {
        this.photo = photo;
    }

    public void realmSet$prices(RealmList prices) {
        this.prices = prices;
    }

    public void realmSet$singleDetails(SingleDetails singleDetails) {
        this.singleDetails = singleDetails;
    }

    public void realmSet$singleItem(Integer singleItem) {
        this.singleItem = singleItem;
    }

    public void realmSet$spicydish(Integer spicydish) {
        this.spicydish = spicydish;
    }
}
