/*
 * Response body whose data list MeiZiTuPresenter hands to the view.
 */
package com.syvonia.manslove.domain;

import java.util.List;

public class MeiZiTuWrapper {
    private List<MeiZiTu> data;

    public List<MeiZiTu> getData() { return data; }
}
