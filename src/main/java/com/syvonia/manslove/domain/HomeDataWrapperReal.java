/*
 * Outer JSON envelope whose data key holds a HomeDataWrapper. getData returns null when that key
 * is absent.
 */
package com.syvonia.manslove.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeDataWrapperReal {
    @SerializedName("data")
    @Expose
    private HomeDataWrapper data;

    public HomeDataWrapper getData() {
        return data;
    }

    public void setData(HomeDataWrapper data) {
        this.data = data;
    }
}
