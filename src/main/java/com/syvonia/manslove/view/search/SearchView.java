/*
 * Search screen contract driven by SearchPresenter: results, a searching indicator, and error show
 * and hide.
 */
package com.syvonia.manslove.view.search;

import com.syvonia.manslove.domain.HomeData;

import java.util.List;

public interface SearchView {
    void setData(List<HomeData> data);

    void showError(Exception e);

    void hideError();

    void showSearching();

    void hideSearching();
}
