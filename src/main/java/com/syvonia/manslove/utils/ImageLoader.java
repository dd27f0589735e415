package com.syvonia.manslove.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import okhttp3.Call;

public class ImageLoader {
    /**
     * An image that fails to load leaves the view empty.
     */
    public static void load(final ImageView view, String url) {
        OkHttpUtils.get().url(url).tag(view).build().execute(new BitmapCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Bitmap response) {
                view.setImageBitmap(response);
            }
        });
    }
}
