package com.syvonia.manslove.presenter.meizitu;

import com.syvonia.manslove.domain.MeiZiTuWrapper;
import com.syvonia.manslove.model.meizitu.MeiZiTuModel;
import com.syvonia.manslove.model.meizitu.MeiZiTuModelImpl;
import com.syvonia.manslove.model.meizitu.MeiZituListener;
import com.syvonia.manslove.view.meizitu.MeiZiTuView;

/**
 * An empty answer shows the bottom hint.
 */
public class MeiZiTuPresenter implements MeiZituListener {
    private MeiZiTuView meiZiTuView;
    private MeiZiTuModel meiZiTuModel;

    public MeiZiTuPresenter(MeiZiTuView meiZiTuView) {
        this.meiZiTuView = meiZiTuView;
        meiZiTuModel = new MeiZiTuModelImpl();
    }

    public void fetchData(String url, Object tag) {
        meiZiTuModel.fetchData(url, tag, this);
    }

    public void cancel(Object tag) {
        meiZiTuModel.cancelFecth(tag);
    }

    @Override
    public void before() {
        meiZiTuView.showLoading();
    }

    @Override
    public void after() {
        meiZiTuView.hideLoading();
    }

    @Override
    public void success(MeiZiTuWrapper response) {
        meiZiTuView.setData(response.getData());
        if (response.getData().isEmpty()) {
            meiZiTuView.showMore();
        } else {
            meiZiTuView.hideMore();
        }
    }

    @Override
    public void progress(float progress) {
    }

    @Override
    public void error(Exception e) {
        meiZiTuView.showError(e);
    }
}
