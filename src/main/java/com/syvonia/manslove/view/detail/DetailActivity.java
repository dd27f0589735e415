/*
 * Shows a detail item's images as pages and keeps loading further items while the user pages. It
 * starts with the id and title from the launching Intent. Each response adds its images to the
 * shared list and records the following item's id. Selecting the last page requests that id once
 * and then clears it, and a null id stops paging.
 */
package com.syvonia.manslove.view.detail;

import android.os.Bundle;
import android.view.View;

import com.syvonia.manslove.R;
import com.syvonia.manslove.adapter.DetailAdapter;
import com.syvonia.manslove.base.BaseActivity;
import com.syvonia.manslove.domain.DetailData;
import com.syvonia.manslove.presenter.detail.DetailPresenter;

import java.util.ArrayList;
import java.util.List;

/** The ad is a plain stand-in view: no ad service is rebuilt. */
public class DetailActivity extends BaseActivity implements DetailView {
    private final List<DetailData> detailDatas = new ArrayList<>();
    private DetailAdapter adapter;
    private DetailPresenter presenter;
    private String after;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);
        setTitle(getIntent().getStringExtra("title"));
        adapter = new DetailAdapter(getSupportFragmentManager(), detailDatas);
        // presenter is assigned just below; the lambda reads it only when a page is selected.
        showPages(adapter, () -> {
            if (after != null) {
                presenter.fetchData(this, after);
                // Cleared at once, so selecting the last page again before the response arrives
                // does not request the same item twice.
                after = null;
            }
        });
        presenter = new DetailPresenter(this);
        presenter.fetchData(this, getIntent().getStringExtra("id"));
    }

    @Override
    public void showNoDataWithLimit() {
        showNotice(getText(R.string.no_data));
    }

    @Override
    public void getIds(String before, String after, String media) {
        // Only the next id is kept; before and media are not used here.
        this.after = after;
    }

    @Override
    public void setData(List<DetailData> data) {
        // Appends rather than replaces, so earlier items' pages stay and the pager keeps growing.
        detailDatas.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAd() {
        findViewById(R.id.ad).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAd() {
        findViewById(R.id.ad).setVisibility(View.GONE);
    }
}
