/*
 * Screen contract that receives LieBaoTab lists, with a loading toggle and error display.
 */
package com.syvonia.manslove.view.liebao;

import com.syvonia.manslove.domain.LieBaoTab;

import java.util.List;

public interface LieBaoView {
    void setData(List<LieBaoTab> tabs);

    void showLoading();

    void hideLoading();

    void showError(Exception e);
}
