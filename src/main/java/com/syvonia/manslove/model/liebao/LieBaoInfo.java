/*
 * Gson-mapped JSON record with a category, optional prev and next strings, and an up_num count
 * that is read into upNum.
 */
package com.syvonia.manslove.model.liebao;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LieBaoInfo {

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("prev")
    @Expose
    @Nullable private String prev;

    /**
     * Nullable for the same reason as prev.
     */
    @SerializedName("next")
    @Expose
    @Nullable private String next;

    /**
     * The JSON key is up_num while the field is upNum; it is boxed, so a missing key stays null
     * rather than becoming zero.
     */
    @SerializedName("up_num")
    @Expose
    private Integer upNum;

    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public Integer getUpNum() {
        return upNum;
    }

    public void setUpNum(Integer upNum) {
        this.upNum = upNum;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
