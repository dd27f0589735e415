/*
 * Pages through an album's images and loads further pages as the user reaches the end. The first
 * request uses the id and category from the Intent with useStore false, so its result replaces the
 * list. Each response stores its LieBaoInfo. Reaching the last page then asks for info's next id
 * in the same category with useStore true, which appends. info is cleared after that request, so
 * one end-of-pager event makes one request.
 */
package com.syvonia.manslove.view.liebao;

import android.os.Bundle;

import com.syvonia.manslove.R;
import com.syvonia.manslove.adapter.LieBaoAlbumDetailAdapter;
import com.syvonia.manslove.base.BaseActivity;
import com.syvonia.manslove.domain.LieBaoAlbumDetail;
import com.syvonia.manslove.domain.LieBaoAlbumDetailWrapper;
import com.syvonia.manslove.model.liebao.LieBaoInfo;
import com.syvonia.manslove.presenter.liebao.LieBaoAlbumDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class LieBaoAlbumDetailActivity extends BaseActivity implements LieBaoAlbumDetailView {
    private final List<LieBaoAlbumDetail> details = new ArrayList<>();
    private LieBaoAlbumDetailAdapter adapter;
    private LieBaoAlbumDetailPresenter presenter;
    private LieBaoInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);
        adapter = new LieBaoAlbumDetailAdapter(getSupportFragmentManager(), details);
        showPages(adapter, () -> {
            // No info, or no next id, means there is nothing more to request.
            if (info != null && info.getNext() != null) {
                presenter.fetchData(this, info.getNext(), info.getCategory(), true);
                info = null;
            }
        });
        presenter = new LieBaoAlbumDetailPresenter(this);
        presenter.fetchData(this, getIntent().getStringExtra("id"), getIntent().getStringExtra("cate"), false);
    }

    @Override
    public void hideLoaidng() {
        // Maps the view interface's method name onto BaseActivity.hideLoading.
        hideLoading();
    }

    @Override
    public void setDataBefore(LieBaoAlbumDetailWrapper wrapper) {
        // Clearing first and then delegating keeps a single path for adding data and recording
        // info.
        details.clear();
        setDataAfter(wrapper);
    }

    @Override
    public void setDataAfter(LieBaoAlbumDetailWrapper wrapper) {
        details.addAll(wrapper.getData());
        // Each response replaces info, which sets up the next end-of-pager request.
        info = wrapper.getInfo();
        adapter.notifyDataSetChanged();
    }
}
