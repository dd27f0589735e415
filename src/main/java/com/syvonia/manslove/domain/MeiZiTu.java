/*
 * One gallery entry with a numeric id, a title and a list of image strings. It is Serializable, so
 * it can go into an Intent or Bundle.
 */
package com.syvonia.manslove.domain;

import java.io.Serializable;
import java.util.List;

public class MeiZiTu implements Serializable {
    private int id;
    private String title;
    private List<String> imgs;

    public int getId() { return id; }

    public String getTitle() { return title; }

    public List<String> getImgs() { return imgs; }
}
