/*
 * Searches by keyword and page under a tag, reporting to an OnMainListener; cancels by tag.
 */
package com.syvonia.manslove.model.search;

import com.syvonia.manslove.model.main.OnMainListener;

public interface SearchModel {
    void searchData(Object tag, String keywords, int page, String pageSize, OnMainListener listener);
    void cancel(Object tag);
}
