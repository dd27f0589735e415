/*
 * Pages through the list endpoint for one tab's doc and hands each page's entries to an
 * OnMainListener. fetchDataByNetwork stores the listener, page number, doc and page size.
 * fetchMoreData reuses them to ask for the next page, so it must follow at least one
 * fetchDataByNetwork call. parserData decodes a JSON string into the same kind of list without
 * making a request.
 */
package com.syvonia.manslove.model.main;

import com.google.gson.Gson;
import com.syvonia.manslove.callback.ForwardCallback;
import com.syvonia.manslove.domain.HomeDataWrapperReal;
import com.syvonia.manslove.domain.TabModel;
import com.syvonia.manslove.utils.Constant;
import com.zhy.http.okhttp.OkHttpUtils;

public class MainFragmentModelImpl implements MainFragmentModel {
    /**
     * State from the latest fetchDataByNetwork; fetchMoreData and parserData both rely on it.
     */
    private OnMainListener listener;
    private int num;
    private String doc;
    private String pagesize;

    @Override
    public void fetchDataByNetwork(Object tag, OnMainListener listener, int num, String doc, String pagesize, TabModel img) {
        this.listener = listener;
        this.num = num;
        this.doc = doc;
        this.pagesize = pagesize;
        // Example: doc "a", num 2 and pagesize "20" give BASEURL/list?doc=a&page=2&pagesize=20.
        OkHttpUtils.get().url(Constant.BASEURL + "/list?doc=" + doc + "&page=" + num + "&pagesize=" + pagesize).tag(tag)
                .build().execute(new ForwardCallback<HomeDataWrapperReal>(listener::before, listener::after,
                listener::error, data -> listener.success(data.getData().getList())) {
        });
    }

    @Override
    public void parserData(String ID) {
        // Uses the listener saved by the last network fetch; before any fetch that field is null.
        listener.success(new Gson().fromJson(ID, HomeDataWrapperReal.class).getData().getList());
    }

    @Override
    public void fetchMoreData(Object tag, OnMainListener listener) {
        // The call saves num + 1 as the new num, so two calls in a row ask for page num + 1 and
        // then num + 2.
        fetchDataByNetwork(tag, listener, num + 1, doc, pagesize, null);
    }

    @Override
    public void cancel(Object tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
