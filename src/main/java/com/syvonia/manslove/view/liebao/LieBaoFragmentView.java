/*
 * Album list screen driven by LieBaoAlbumPresenter: album data, a loading toggle and error
 * display.
 */
package com.syvonia.manslove.view.liebao;

import com.syvonia.manslove.domain.LieBaoAlbum;

import java.util.List;

public interface LieBaoFragmentView {
    void setData(List<LieBaoAlbum> albums);

    void showLoading();

    void hideLoading();

    void showError(Exception e);
}
