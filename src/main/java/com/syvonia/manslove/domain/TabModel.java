/*
 * A tab with a display name and a doc key. MainFragmentPresenter sends the doc key as the list
 * query's doc parameter.
 */
package com.syvonia.manslove.domain;

import java.io.Serializable;

public class TabModel implements Serializable {
    private String name;
    private String doc;

    public String getName() { return name; }

    public String getDoc() { return doc; }
}
