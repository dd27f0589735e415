/*
 * One detail page; DetailFragment puts Constant.BASEIMGURL in front of its image path.
 */
package com.syvonia.manslove.domain;

public class DetailData {
    private String img;

    public String getImg() { return img; }
}
