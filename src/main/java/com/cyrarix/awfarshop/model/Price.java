/*
 * Holds one price option for a parent id and a price id. It is stored in Realm under a text key
 * made of both ids and passed between Android components as a Parcelable. The key is parent_id, an
 * underscore, then price_id, so parent 12 and price 3 give 12_3. The id setters leave the stored
 * key alone; setItem_count rebuilds it, but only while Realm does not manage the object.
 */
package com.cyrarix.awfarshop.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Price extends RealmObject implements Parcelable {

    @PrimaryKey
    @Required
    private String compound_key;
    private int item_count = 0;

    private int parent_id, price_id;
    private double price;
    private String size, size_trans;

    public Price() {

    }

    public Price(int parent_id, int price_id, double price, String size, String size_trans, int item_count) {
        this.parent_id = parent_id;
        this.price_id = price_id;
        this.price = price;
        this.size = size;
        this.size_trans = size_trans;
        this.item_count = item_count;
        this.compound_key = parent_id+"_"+price_id;
    }

    /**
     * Reads in the exact order writeToParcel writes; the key is not in the parcel and is rebuilt
     * from the two ids.
     */
    protected Price(Parcel in) {
        this.parent_id = in.readInt();
        this.price_id = in.readInt();
        this.price = in.readDouble();
        this.size = in.readString();
        this.size_trans = in.readString();
        this.item_count = in.readInt();
        this.compound_key = this.parent_id+"_"+this.price_id;
    }

    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

    /**
     * Computed from the current ids, so after setParent_id or setPrice_id it can differ from the
     * stored compound_key.
     */
    public String getCompoundPrimaryKey(){
        return parent_id+"_"+price_id;
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        // Rebuilds the key from the current ids before the count changes. A stored price keeps its
        // key, as a primary key can't change once stored.
        if (!isManaged())
            compound_key = parent_id+"_"+price_id;
        this.item_count = item_count;
    }

    public float getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public float getPrice_id() {
        return price_id;
    }

    public void setPrice_id(int price_id) {
        this.price_id = price_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSize_trans() {
        return size_trans;
    }

    public void setSize_trans(String size_trans) {
        this.size_trans = size_trans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor; adding a field means writing and reading
     * it at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.parent_id);
        dest.writeInt(this.price_id);
        dest.writeDouble(this.price);
        dest.writeString(this.size);
        dest.writeString(this.size_trans);
        dest.writeInt(this.item_count);
    }
}
