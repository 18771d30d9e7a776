/*
 * Gson-mapped reply for the branch lookup, reading its error flag and branch list from the JSON
 * keys "error" and "data".
 */
package com.cyrarix.awfarshop.model.request;

import com.cyrarix.awfarshop.model.Branch;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchResponse {

    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("data")
    @Expose
    public List<Branch> data = null;

}
