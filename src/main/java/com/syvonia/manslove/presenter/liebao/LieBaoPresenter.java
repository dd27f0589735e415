/*
 * Loads the tab list through LieBaoModelImpl and gives it to LieBaoView. The inherited callbacks
 * show and hide loading and report errors.
 */
package com.syvonia.manslove.presenter.liebao;

import com.syvonia.manslove.domain.LieBaoTab;
import com.syvonia.manslove.model.liebao.LieBaoListener;
import com.syvonia.manslove.model.liebao.LieBaoModel;
import com.syvonia.manslove.model.liebao.LieBaoModelImpl;
import com.syvonia.manslove.presenter.BasePresenter;
import com.syvonia.manslove.view.liebao.LieBaoView;

import java.util.List;

public class LieBaoPresenter extends BasePresenter implements LieBaoListener {
    private LieBaoView lieBaoView;
    private LieBaoModel lieBaoModel = new LieBaoModelImpl();

    public LieBaoPresenter(LieBaoView lieBaoView) {
        super(lieBaoView::showLoading, lieBaoView::hideLoading, lieBaoView::showError);
        this.lieBaoView = lieBaoView;
    }

    public void fetchData(Object tag) {
        lieBaoModel.fethcData(tag, this);
    }

    @Override
    public void success(List<?> lieBaoModels) {
        // Unchecked cast; LieBaoModelImpl passes a list built from a LieBaoTab array.
        lieBaoView.setData((List<LieBaoTab>) lieBaoModels);
    }
}
