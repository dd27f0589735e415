/*
 * Fetches a gallery page from a full URL given by the caller and forwards all four request stages
 * straight to the listener's methods. cancelFecth drops requests that carry the same tag.
 */
package com.syvonia.manslove.model.meizitu;

import com.syvonia.manslove.callback.ForwardCallback;
import com.syvonia.manslove.domain.MeiZiTuWrapper;
import com.zhy.http.okhttp.OkHttpUtils;

public class MeiZiTuModelImpl implements MeiZiTuModel {
    @Override
    public void fetchData(String url, Object tag, MeiZituListener listener) {
        OkHttpUtils.get().url(url).tag(tag).build().execute(new ForwardCallback<MeiZiTuWrapper>(listener::before,
                listener::after, listener::error, listener::success) {
        });
    }

    @Override
    public void cancelFecth(Object tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
