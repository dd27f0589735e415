/*
 * Shows one image per page. instance builds the full image URL and stores it in the fragment's
 * arguments, and onCreateView creates an ImageView and loads that URL into it. load is also used
 * by ItemAdapter. It fetches the bitmap through OkHttpUtils, tagged with the target view, and sets
 * it on success; on failure it leaves the view unchanged.
 */
package com.syvonia.manslove.view.detail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syvonia.manslove.domain.DetailData;
import com.syvonia.manslove.utils.Constant;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import okhttp3.Call;

public class DetailFragment extends Fragment {
    public static DetailFragment instance(DetailData detailData) {
        return of(new DetailFragment(), Constant.BASEIMGURL + detailData.getImg());
    }

    /**
     * Arguments survive when the system re-creates the fragment, unlike constructor fields. The
     * generic bound returns the caller's own subclass type.
     */
    protected static <F extends DetailFragment> F of(F fragment, String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView view = new ImageView(getContext());
        load(view, getArguments().getString("url"));
        return view;
    }

    public static void load(ImageView view, String url) {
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
