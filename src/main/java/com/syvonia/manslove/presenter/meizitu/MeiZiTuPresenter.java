/*
 * Requests a gallery page from a URL and gives its entries to MeiZiTuView. The base callbacks
 * cover loading and errors.
 */
package com.syvonia.manslove.presenter.meizitu;

import com.syvonia.manslove.domain.MeiZiTuWrapper;
import com.syvonia.manslove.model.meizitu.MeiZiTuModel;
import com.syvonia.manslove.model.meizitu.MeiZiTuModelImpl;
import com.syvonia.manslove.model.meizitu.MeiZituListener;
import com.syvonia.manslove.presenter.BasePresenter;
import com.syvonia.manslove.view.meizitu.MeiZiTuView;

public class MeiZiTuPresenter extends BasePresenter implements MeiZituListener {
    private MeiZiTuView meiZiTuView;
    private MeiZiTuModel meiZiTuModel = new MeiZiTuModelImpl();

    public MeiZiTuPresenter(MeiZiTuView meiZiTuView) {
        super(meiZiTuView::showLoading, meiZiTuView::hideLoading, meiZiTuView::showError);
        this.meiZiTuView = meiZiTuView;
    }

    public void fetchData(String url, Object tag) {
        meiZiTuModel.fetchData(url, tag, this);
    }

    @Override
    public void success(MeiZiTuWrapper response) {
        // The data is set before the check, so the view receives even an empty page. An empty list
        // then calls showMore, and a non-empty one calls hideMore.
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
}
