/*
 * Image list screen contract: item data, toggles for the more hint and loading, and error display.
 */
package com.syvonia.manslove.view.meizitu;

import com.syvonia.manslove.domain.MeiZiTu;

import java.util.List;

public interface MeiZiTuView {
    void setData(List<MeiZiTu> items);
    void showMore();
    void hideMore();
    void showLoading();
    void hideLoading();
    void showError(Exception e);
}
