/*
 * Passes album requests from a LieBaoFragmentView to its own LieBaoAlbumModelImpl and sends the
 * model's callbacks back to the view. The presenter registers itself as the listener on each
 * fetch. before and after show and hide the loading indicator, success hands the album list to the
 * view, and error shows the exception.
 */
package com.syvonia.manslove.presenter.liebao;

import com.syvonia.manslove.domain.LieBaoAlbum;
import com.syvonia.manslove.model.liebao.LieBaoAlbumListener;
import com.syvonia.manslove.model.liebao.LieBaoAlbumModel;
import com.syvonia.manslove.model.liebao.LieBaoAlbumModelImpl;
import com.syvonia.manslove.view.liebao.LieBaoFragmentView;

import java.util.List;

public class LieBaoAlbumPresenter implements LieBaoAlbumListener{
    private LieBaoFragmentView fragmentView;
    private LieBaoAlbumModel lieBaoAlbumModel;

    public LieBaoAlbumPresenter(LieBaoFragmentView fragmentView) {
        this.fragmentView = fragmentView;
        lieBaoAlbumModel = new LieBaoAlbumModelImpl();
    }

    public void fetchData(int page,int cate,Object tag){
        lieBaoAlbumModel.fetchData(page,cate,tag,this);
    }

    /**
     * Cancels requests made under the same tag that was passed to fetchData.
     */
    public void candel(Object tag){
        lieBaoAlbumModel.cancel(tag);
    }

    @Override
    public void before() {
        fragmentView.showLoading();
    }

    @Override
    public void after() {
        fragmentView.hideLoading();
    }

    @Override
    public void success(List<?> albums) {
        // Unchecked cast: the model must deliver LieBaoAlbum items.
        fragmentView.setData((List<LieBaoAlbum>)albums);
    }

    @Override
    public void error(Exception e) {
        fragmentView.showError(e);
    }
}
