/*
 * One image of an album detail page, held in LieBaoAlbumDetailWrapper's data list.
 */
package com.syvonia.manslove.domain;

public class LieBaoAlbumDetail {
    private String img;

    public String getImg() { return img; }
}
