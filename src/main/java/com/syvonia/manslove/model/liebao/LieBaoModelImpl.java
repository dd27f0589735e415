/*
 * Requests the tab list from LIEBAOTAG as a LieBaoTab array and reports it to the listener as a
 * List.
 */
package com.syvonia.manslove.model.liebao;

import com.syvonia.manslove.callback.ForwardCallback;
import com.syvonia.manslove.domain.LieBaoTab;
import com.syvonia.manslove.utils.Constant;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Arrays;

public class LieBaoModelImpl implements LieBaoModel {
    @Override
    public void fethcData(Object tag, LieBaoListener lieBaoListener) {
        OkHttpUtils.get().url(Constant.LIEBAOTAG).tag(tag).build().execute(new ForwardCallback<LieBaoTab[]>(
                lieBaoListener::before, lieBaoListener::after, lieBaoListener::error,
                tabs -> lieBaoListener.success(Arrays.asList(tabs))) {
        });
    }

    @Override
    public void cancel(Object tag) {
        // Drops every pending request that carries this tag.
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
