package com.syvonia.manslove.presenter.liebao;

import com.syvonia.manslove.domain.LieBaoTab;
import com.syvonia.manslove.model.liebao.LieBaoListener;
import com.syvonia.manslove.model.liebao.LieBaoModel;
import com.syvonia.manslove.model.liebao.LieBaoModelImpl;
import com.syvonia.manslove.view.liebao.LieBaoView;

import java.util.List;

public class LieBaoPresenter implements LieBaoListener {
    private LieBaoView lieBaoView;
    private LieBaoModel lieBaoModel;

    public LieBaoPresenter(LieBaoView lieBaoView) {
        this.lieBaoView = lieBaoView;
        lieBaoModel = new LieBaoModelImpl();
    }

    public void fetchData(Object tag) {
        lieBaoModel.fethcData(tag, this);
    }

    public void cancel(Object tag) {
        lieBaoModel.cancel(tag);
    }

    @Override
    public void before() {
        lieBaoView.showLoading();
    }

    @Override
    public void after() {
        lieBaoView.hideLoading();
    }

    @Override
    public void error(Exception e) {
        lieBaoView.showError(e);
    }

    @Override
    public void success(List<?> lieBaoModels) {
        lieBaoView.setData((List<LieBaoTab>) lieBaoModels);
    }
}
