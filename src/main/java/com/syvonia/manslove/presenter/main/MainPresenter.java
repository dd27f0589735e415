/*
 * Loads tabs for MainView from the cache or the network. Both paths end in success(String), which
 * ignores the string and re-reads the tabs from preferences through parseData. success(List)
 * passes an already typed list straight to the view.
 */
package com.syvonia.manslove.presenter.main;

import com.syvonia.manslove.domain.TabModel;
import com.syvonia.manslove.model.main.MainModel;
import com.syvonia.manslove.model.main.MainModelImpl;
import com.syvonia.manslove.model.main.OnMainListener;
import com.syvonia.manslove.presenter.BasePresenter;
import com.syvonia.manslove.view.main.MainView;

import java.util.List;

public class MainPresenter extends BasePresenter implements OnMainListener {
    private MainView mainView;
    private MainModel mainModel = new MainModelImpl();

    public MainPresenter(MainView mainView) {
        super(mainView::showLoadingAlert, mainView::hideLoaingAlert, mainView::showError);
        this.mainView = mainView;
    }

    /**
     * If nothing is cached, no callback runs and the view receives nothing from this call.
     */
    public void fetchLocalTabs(Object tag) {
        mainModel.fetchLocalTabs(tag, this);
    }

    public void fetchTabs(Object tag) {
        mainModel.fetchTabs(tag, this);
    }

    @Override
    public void success(String response) {
        mainView.SetTabData(mainModel.parseData());
    }

    @Override
    public void success(List<?> list) {
        mainView.SetTabData((List<TabModel>) list);
    }
}
