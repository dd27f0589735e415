/*
 * Holds one page of detail data as Gson maps it from JSON: a title, Integer before and after
 * values with matching URL strings, a media string and a list of DetailData entries. Each field is
 * bound by @SerializedName to its JSON key and marked @Expose, so Gson still fills it when set to
 * exclude fields without @Expose. Plain getters and setters give access.
 */
package com.syvonia.manslove.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetailDataWrapper {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Boxed Integer, so a missing key leaves it null, and unboxing it to int would then throw
     * NullPointerException.
     */
    @SerializedName("before")
    @Expose
    private Integer before;
    @SerializedName("beforeUrl")
    @Expose
    private String beforeUrl;
    /**
     * Boxed like before, so callers must check for null before using it as a number.
     */
    @SerializedName("after")
    @Expose
    private Integer after;
    @SerializedName("afterUrl")
    @Expose
    private String afterUrl;
    @SerializedName("media")
    @Expose
    private String media;
    /**
     * Starts as an empty list, so getList gives an empty list rather than null when the JSON has
     * no list key. An explicit JSON null still sets it to null.
     */
    @SerializedName("list")
    @Expose
    private List<DetailData> list = new ArrayList<DetailData>();

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The before
     */
    public Integer getBefore() {
        return before;
    }

    /**
     * 
     * @param before
     *     The before
     */
    public void setBefore(Integer before) {
        this.before = before;
    }

    /**
     * 
     * @return
     *     The beforeUrl
     */
    public String getBeforeUrl() {
        return beforeUrl;
    }

    /**
     * 
     * @param beforeUrl
     *     The beforeUrl
     */
    public void setBeforeUrl(String beforeUrl) {
        this.beforeUrl = beforeUrl;
    }

    /**
     * 
     * @return
     *     The after
     */
    public Integer getAfter() {
        return after;
    }

    /**
     * 
     * @param after
     *     The after
     */
    public void setAfter(Integer after) {
        this.after = after;
    }

    /**
     * 
     * @return
     *     The afterUrl
     */
    public String getAfterUrl() {
        return afterUrl;
    }

    /**
     * 
     * @param afterUrl
     *     The afterUrl
     */
    public void setAfterUrl(String afterUrl) {
        this.afterUrl = afterUrl;
    }

    /**
     * 
     * @return
     *     The list
     */
    public List<DetailData> getList() {
        return list;
    }

    /**
     * 
     * @param list
     *     The list
     */
    public void setList(List<DetailData> list) {
        // Replaces the reference outright, so passing null makes getList return null.
        this.list = list;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }
}
