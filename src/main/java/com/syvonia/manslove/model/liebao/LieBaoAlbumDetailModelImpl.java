/*
 * Fetches one page of album images for an id and category and passes it to the listener along with
 * the useStore flag. The presenter uses that flag to choose between replacing and appending. The
 * URL is LIEBAOALBUMDETAIL followed directly by cate and then an id parameter.
 */
package com.syvonia.manslove.model.liebao;

import com.syvonia.manslove.callback.ForwardCallback;
import com.syvonia.manslove.domain.LieBaoAlbumDetailWrapper;
import com.syvonia.manslove.utils.Constant;
import com.zhy.http.okhttp.OkHttpUtils;

public class LieBaoAlbumDetailModelImpl implements LieBaoAlbumDetailModel {
    @Override
    public void fetchData(Object tag, String id, String cate, LieBaoAlbunDetailListener lieBaoAlbunDetailListener, boolean useStore) {
        OkHttpUtils.get().url(Constant.LIEBAOALBUMDETAIL + cate + "&id=" + id).tag(tag).build()
                .execute(new ForwardCallback<LieBaoAlbumDetailWrapper>(lieBaoAlbunDetailListener::before,
                        lieBaoAlbunDetailListener::after, lieBaoAlbunDetailListener::error,
                        wrapper -> lieBaoAlbunDetailListener.success(wrapper, useStore)) {
        });
    }

    @Override
    public void candelFetch(Object tag) {
        // Drops every pending request that carries this tag.
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
