/*
 * Connects DetailModelImpl to a DetailView. Before a request the ad is hidden and loading is
 * shown, and afterwards loading is hidden. On success the neighbour ids reach the view through
 * getId first. Then success(Object) unpacks the response into its DetailData list: an empty list
 * shows a notice, and otherwise the data is added and the ad is shown.
 */
package com.syvonia.manslove.presenter.detail;

import com.syvonia.manslove.domain.DetailData;
import com.syvonia.manslove.domain.DetailDataWrapperReal;
import com.syvonia.manslove.model.detail.DetailModel;
import com.syvonia.manslove.model.detail.DetailModelImpl;
import com.syvonia.manslove.model.detail.OnDetailListener;
import com.syvonia.manslove.presenter.BasePresenter;
import com.syvonia.manslove.view.detail.DetailView;

import java.util.List;

public class DetailPresenter extends BasePresenter implements OnDetailListener {
    private DetailView detailView;
    private DetailModel detailModel = new DetailModelImpl();

    public DetailPresenter(DetailView detailView) {
        super(() -> {
            detailView.hideAd();
            detailView.showLoading();
        }, detailView::hideLoading, detailView::showError);
        this.detailView = detailView;
    }

    public void fetchData(Object tag, String id) {
        detailModel.fetchData(tag, id, this);
    }

    /**
     * String results are not used in this flow; detail results arrive as objects.
     */
    @Override
    public void success(String string) {
    }

    @Override
    public void success(Object o) {
        // The cast holds because DetailModelImpl passes its DetailDataWrapperReal response here.
        List<DetailData> list = detailModel.fethData((DetailDataWrapperReal) o);
        if (list.isEmpty()) {
            detailView.showNoDataWithLimit();
        } else {
            detailView.setData(list);
            detailView.showAd();
        }
    }

    @Override
    public void getId(String before, String after, String media) {
        detailView.getIds(before, after, media);
    }
}
