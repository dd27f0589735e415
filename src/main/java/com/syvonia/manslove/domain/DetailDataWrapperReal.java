/*
 * Outer JSON envelope whose data key holds a DetailDataWrapper. getData returns null when the
 * response lacks that key.
 */
package com.syvonia.manslove.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailDataWrapperReal {
    @SerializedName("data")
    @Expose
    private DetailDataWrapper data;

    public DetailDataWrapper getData() {
        return data;
    }

    public void setData(DetailDataWrapper data) {
        this.data = data;
    }
}
