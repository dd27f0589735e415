/*
 * Album detail screen contract: a loading toggle, error display, and two wrapper setters,
 * setDataBefore and setDataAfter.
 */
package com.syvonia.manslove.view.liebao;

import com.syvonia.manslove.domain.LieBaoAlbumDetailWrapper;

public interface LieBaoAlbumDetailView {
    void showLoading();

    void hideLoaidng();

    void showError(Exception e);

    void setDataBefore(LieBaoAlbumDetailWrapper wrapper);

    void setDataAfter(LieBaoAlbumDetailWrapper  wrapper);
}
