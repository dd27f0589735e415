/*
 * Detail screen contract: a data list, loading and ad toggles, error display, a no-data notice and
 * id passing.
 */
package com.syvonia.manslove.view.detail;

import com.syvonia.manslove.domain.DetailData;

import java.util.List;

public interface DetailView {
    void showNoDataWithLimit();

    void getIds(String ids, String doc, String sign);

    void setData(List<DetailData> data);

    void showAd();

    void hideAd();

    void showLoading();

    void hideLoading();

    void showError(Exception e);
}
