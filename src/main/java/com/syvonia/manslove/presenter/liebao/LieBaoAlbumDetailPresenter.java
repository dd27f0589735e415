package com.syvonia.manslove.presenter.liebao;

import com.syvonia.manslove.domain.LieBaoAlbumDetailWrapper;
import com.syvonia.manslove.model.liebao.LieBaoAlbumDetailModel;
import com.syvonia.manslove.model.liebao.LieBaoAlbumDetailModelImpl;
import com.syvonia.manslove.model.liebao.LieBaoAlbunDetailListener;
import com.syvonia.manslove.view.liebao.LieBaoAlbumDetailView;

/**
 * An album fetched with useStore is appended to the stored pages, any other replaces them.
 */
public class LieBaoAlbumDetailPresenter implements LieBaoAlbunDetailListener {
    private LieBaoAlbumDetailView detailView;
    private LieBaoAlbumDetailModel detailModel;

    public LieBaoAlbumDetailPresenter(LieBaoAlbumDetailView detailView) {
        this.detailView = detailView;
        detailModel = new LieBaoAlbumDetailModelImpl();
    }

    public void fetchData(Object tag, String id, String cate, boolean useStore) {
        detailModel.fetchData(tag, id, cate, this, useStore);
    }

    public void candelFetch(Object tag) {
        detailModel.candelFetch(tag);
    }

    @Override
    public void before() {
        detailView.showLoading();
    }

    @Override
    public void after() {
        detailView.hideLoaidng();
    }

    @Override
    public void error(Exception e) {
        detailView.showError(e);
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
