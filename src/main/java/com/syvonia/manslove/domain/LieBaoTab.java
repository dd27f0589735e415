/*
 * A tab with a numeric id and a name; LieBaoModelImpl fetches these as an array.
 */
package com.syvonia.manslove.domain;

public class LieBaoTab {
    private int id;
    private String name;

    public int getId() { return id; }

    public String getName() { return name; }
}
