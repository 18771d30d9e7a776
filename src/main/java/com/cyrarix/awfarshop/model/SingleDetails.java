/*
 * Holds a price and size read by Gson from JSON, stored as a Realm object and sent between Android
 * components as a Parcelable.
 */
package com.cyrarix.awfarshop.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SingleDetails extends RealmObject implements Parcelable {

    /**
     * A primitive double, so a missing JSON price leaves 0.0 rather than null.
     */
    @SerializedName("price")
    @Expose
    private double price;

    @SerializedName("size")
    @Expose
    private String size;

    /**
     * Reads price then size, the order writeToParcel writes them; changing one side alone misreads
     * the parcel.
     */
    protected SingleDetails(Parcel in) {
        price = in.readDouble();
        size = in.readString();
    }

    public static final Creator<SingleDetails> CREATOR = new Creator<SingleDetails>() {
        @Override
        public SingleDetails createFromParcel(Parcel in) {
            return new SingleDetails(in);
        }

        @Override
        public SingleDetails[] newArray(int size) {
            return new SingleDetails[size];
        }
    };

    /**
     * No-argument constructor that Realm and Gson use to create instances before filling the
     * fields.
     */
    public SingleDetails() {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(price);
        dest.writeString(size);
    }
}
