/*
 * Loads one page of albums with OkHttpUtils by appending page and category to
 * Constant.LIEBAOALBUM, then relays each callback stage to the given LieBaoAlbumListener. The tag
 * set on the request is the same one cancel passes to cancelTag, so a caller must reuse that tag
 * object to stop the request.
 */
package com.syvonia.manslove.model.liebao;

import com.syvonia.manslove.callback.LieBaoAlbumCallback;
import com.syvonia.manslove.domain.LieBaoAlbumWrapper;
import com.syvonia.manslove.utils.Constant;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;

public class LieBaoAlbumModelImpl implements LieBaoAlbumModel {

    @Override
    public void fetchData(int page, int cate, Object tag, final LieBaoAlbumListener lieBaoAlbumListener) {
        OkHttpUtils.get().
                url(Constant.LIEBAOALBUM + "&page=" + page + "&category=" + cate).tag(tag)
                .build().execute(new LieBaoAlbumCallback() {
            @Override
            public void onBefore(Request request) {
                // The listener hears before ahead of the superclass hook, and likewise after.
                lieBaoAlbumListener.before();
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                lieBaoAlbumListener.after();
                super.onAfter();
            }

            @Override
            public void onError(Call call, Exception e) {
                // Only the listener is told about the failure; the exception is not rethrown.
                lieBaoAlbumListener.error(e);
            }

            @Override
            public void onResponse(LieBaoAlbumWrapper lieBaoAlbums) {
                // Passes on only getData of the wrapper that Gson parsed in CommonCallback; a
                // response body of JSON null would make the wrapper null and throw here.
                lieBaoAlbumListener.success(lieBaoAlbums.getData());
            }
        });

    }

    @Override
    public void cancel(Object tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
