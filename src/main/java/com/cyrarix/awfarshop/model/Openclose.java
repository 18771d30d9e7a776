/*
 * Holds start and end strings that Gson fills from JSON keys of the same names, stored as a Realm
 * object.
 */
package com.cyrarix.awfarshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Openclose extends RealmObject {
    @SerializedName("start")
    @Expose
    public String start;
    @SerializedName("end")
    @Expose
    public String end;

    public String realmGet$end() {
        return end;
    }
}
