/*
 * Queries BASEURL/search with keywords, page and page size, and passes each page's HomeData list
 * to an OnMainListener. This is the same listener type the tab lists use. Requests carry the
 * caller's tag, so cancel can drop them.
 */
package com.syvonia.manslove.model.search;

import com.syvonia.manslove.callback.ForwardCallback;
import com.syvonia.manslove.domain.HomeDataWrapperReal;
import com.syvonia.manslove.model.main.OnMainListener;
import com.syvonia.manslove.utils.Constant;
import com.zhy.http.okhttp.OkHttpUtils;

public class SearchModelImpl implements SearchModel {
    @Override
    public void searchData(Object tag, String keywords, int page, String pageSize, OnMainListener listener) {
        // Example: keywords "cat", page 1 and pageSize "20" give
        // BASEURL/search?keywords=cat&page=1&pagesize=20.
        OkHttpUtils.get().url(Constant.BASEURL + "/search?keywords=" + keywords + "&page=" + page + "&pagesize=" + pageSize)
                .tag(tag).build().execute(new ForwardCallback<HomeDataWrapperReal>(listener::before, listener::after,
                listener::error, data -> listener.success(data.getData().getList())) {
        });
    }

    @Override
    public void cancel(Object tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
