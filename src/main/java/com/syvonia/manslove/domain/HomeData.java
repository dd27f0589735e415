/*
 * One list entry. ItemAdapter shows its title and image, and clicking it passes the id and title
 * to DetailActivity.
 */
package com.syvonia.manslove.domain;

public class HomeData {
    private String id;
    private String title;
    private String img;

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getImg() { return img; }
}
