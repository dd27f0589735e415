/*
 * Forwards searches from a SearchView to SearchModelImpl and acts as the model's listener to route
 * results back. The searching indicator is shown in before() and hidden in success(List), after
 * the results are set. after() and success(String) have empty bodies, and error() passes the
 * exception to showError.
 */
package com.syvonia.manslove.presenter.search;

import com.syvonia.manslove.domain.HomeData;
import com.syvonia.manslove.model.main.OnMainListener;
import com.syvonia.manslove.model.search.SearchModel;
import com.syvonia.manslove.model.search.SearchModelImpl;
import com.syvonia.manslove.view.search.SearchView;

import java.util.List;

public class SearchPresenter implements OnMainListener {
    private SearchModel searchModel;
    private SearchView searchView;

    public SearchPresenter(SearchView searchView) {
        this.searchView = searchView;
        searchModel = new SearchModelImpl();
    }

    public void fetchData(Object tag, String keywords, int page, String pagesize) {
        searchModel.searchData(tag, keywords, page, pagesize, this);
    }

    public void cancel(Object tag) {
        searchModel.cancel(tag);
    }

    @Override
    public void before() {
        searchView.showSearching();
    }

    @Override
    public void after() {

    }

    @Override
    public void success(String response) {

    }

    @Override
    public void success(List<?> list) {
        // Results are set before the indicator is hidden; the cast requires the list to hold
        // HomeData items.
        searchView.setData((List<HomeData>) list);
        searchView.hideSearching();
    }

    @Override
    public void error(Exception e) {
        searchView.showError(e);

    }
}
