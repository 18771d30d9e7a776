/*
 * Gson-mapped pair of start and end strings, read from the JSON keys of the same names.
 */
package com.cyrarix.awfarshop.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Openclose {

    @SerializedName("end")
    @Expose
    public String end;
    @SerializedName("start")
    @Expose
    public String start;

}
