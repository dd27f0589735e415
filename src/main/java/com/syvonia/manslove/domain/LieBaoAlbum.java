/*
 * Album entry with an id, a title and a cover value, exposed only through getters.
 */
package com.syvonia.manslove.domain;

public class LieBaoAlbum {
    private String id;
    private String title;
    private String cover;

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getCover() { return cover; }
}
