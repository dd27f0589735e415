/*
 * Drives one tab's paged list. fetchData records the page size and starts a request for the tab's
 * doc, fetchMoreData asks the model for the next page from the state it kept, and parserData feeds
 * a cached JSON string through the same path. Each page ends in success(List), which hands the
 * entries to the view and then picks between showMore and hideMore.
 */
package com.syvonia.manslove.presenter.main;

import com.syvonia.manslove.domain.HomeData;
import com.syvonia.manslove.domain.TabModel;
import com.syvonia.manslove.model.main.MainFragmentModel;
import com.syvonia.manslove.model.main.MainFragmentModelImpl;
import com.syvonia.manslove.model.main.OnMainListener;
import com.syvonia.manslove.presenter.BasePresenter;
import com.syvonia.manslove.view.main.MainFragmentView;

import java.util.List;

public class MainFragmentPresenter extends BasePresenter implements OnMainListener {
    private MainFragmentView fragmentView;
    private MainFragmentModel fragmentModel = new MainFragmentModelImpl();
    private int pagesize;

    public MainFragmentPresenter(MainFragmentView fragmentView) {
        super(fragmentView::showProgress, fragmentView::hideProgress, fragmentView::showError);
        this.fragmentView = fragmentView;
    }

    public void fetchData(Object tag, int num, TabModel tab, String pagesize) {
        // Parsed here for the comparison in success. A non-numeric string throws
        // NumberFormatException before any request is made.
        this.pagesize = Integer.parseInt(pagesize);
        fragmentModel.fetchDataByNetwork(tag, this, num, tab.getDoc(), pagesize, tab);
    }

    public void fetchMoreData(Object tag) {
        fragmentModel.fetchMoreData(tag, this);
    }

    public void parserData(String data) {
        fragmentModel.parserData(data);
    }

    public void cancel(Object tag) {
        fragmentModel.cancel(tag);
    }

    @Override
    public void success(String response) {
    }

    @Override
    public void success(List<?> list) {
        fragmentView.setListData((List<HomeData>) list);
        // Example: with pagesize 20, a page of 12 calls showMore and a page of 20 calls hideMore.
        // The size comes from the latest fetchData, so pages reached through fetchMoreData use it
        // as well.
        if (list.size() < pagesize) {
            fragmentView.showMore();
        } else {
            fragmentView.hideMore();
        }
    }
}
