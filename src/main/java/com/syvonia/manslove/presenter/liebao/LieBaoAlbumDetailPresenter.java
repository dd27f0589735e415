/*
 * Connects album detail requests to LieBaoAlbumDetailView; the base callbacks show and hide
 * loading and report errors. The useStore flag given to fetchData travels through the model and
 * comes back with the result. False replaces what the view holds through setDataBefore, and true
 * appends through setDataAfter. The activity passes false for its first page and true for each
 * page after it.
 */
package com.syvonia.manslove.presenter.liebao;

import com.syvonia.manslove.domain.LieBaoAlbumDetailWrapper;
import com.syvonia.manslove.model.liebao.LieBaoAlbumDetailModel;
import com.syvonia.manslove.model.liebao.LieBaoAlbumDetailModelImpl;
import com.syvonia.manslove.model.liebao.LieBaoAlbunDetailListener;
import com.syvonia.manslove.presenter.BasePresenter;
import com.syvonia.manslove.view.liebao.LieBaoAlbumDetailView;

public class LieBaoAlbumDetailPresenter extends BasePresenter implements LieBaoAlbunDetailListener {
    private LieBaoAlbumDetailView detailView;
    private LieBaoAlbumDetailModel detailModel = new LieBaoAlbumDetailModelImpl();

    public LieBaoAlbumDetailPresenter(LieBaoAlbumDetailView detailView) {
        super(detailView::showLoading, detailView::hideLoaidng, detailView::showError);
        this.detailView = detailView;
    }

    public void fetchData(Object tag, String id, String cate, boolean useStore) {
        detailModel.fetchData(tag, id, cate, this, useStore);
    }

    @Override
    public void success(LieBaoAlbumDetailWrapper lieBaoAlbumDetailWrapper, boolean useStore) {
        if (useStore) {
            detailView.setDataAfter(lieBaoAlbumDetailWrapper);
        } else {
            detailView.setDataBefore(lieBaoAlbumDetailWrapper);
        }
    }
}
