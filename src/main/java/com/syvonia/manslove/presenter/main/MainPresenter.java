package com.syvonia.manslove.presenter.main;

import com.syvonia.manslove.domain.TabModel;
import com.syvonia.manslove.model.main.MainModel;
import com.syvonia.manslove.model.main.MainModelImpl;
import com.syvonia.manslove.model.main.OnMainListener;
import com.syvonia.manslove.view.main.MainView;

import java.util.List;

public class MainPresenter implements OnMainListener {
    private MainView mainView;
    private MainModel mainModel;

    public MainPresenter(MainView mainView) {
        this.mainView = mainView;
        mainModel = new MainModelImpl();
    }

    public void fetchLocalTabs(Object tag) {
        mainModel.fetchLocalTabs(tag, this);
    }

    public void fetchTabs(Object tag) {
        mainModel.fetchTabs(tag, this);
    }

    public List<TabModel> parseData() {
        return mainModel.parseData();
    }

    @Override
    public void before() {
        mainView.showLoadingAlert();
    }

    @Override
    public void after() {
        mainView.hideLoaingAlert();
    }

    @Override
    public void success(String response) {
        mainView.SetTabData(response);
    }

    @Override
    public void success(List<?> list) {
        mainView.SetTabData((List<TabModel>) list);
    }

    @Override
    public void error(Exception e) {
        mainView.showError(e);
    }
}
