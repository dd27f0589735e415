/*
 * Holds a list of HomeData entries in a field named list.
 */
package com.syvonia.manslove.domain;

import java.util.List;

public class HomeDataWrapper {
    private List<HomeData> list;

    public List<HomeData> getList() { return list; }
}
