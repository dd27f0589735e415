/*
 * Fetches data from a URL under a tag; cancels by that tag.
 */
package com.syvonia.manslove.model.meizitu;

public interface MeiZiTuModel {
    public void  fetchData(String url, Object tag, MeiZituListener listener);
    public void cancelFecth(Object tag);
}
