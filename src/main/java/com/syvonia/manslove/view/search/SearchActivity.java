/*
 * Searches when the keywords field fires its editor action. Any notice is cleared, the presenter
 * is asked for page 1 with "10" as the last argument, and setData replaces the list with the
 * results. The load-more callback is empty, so no further page is ever requested.
 */
package com.syvonia.manslove.view.search;

import android.os.Bundle;
import android.widget.TextView;

import com.syvonia.manslove.R;
import com.syvonia.manslove.adapter.ItemAdapter;
import com.syvonia.manslove.base.BaseActivity;
import com.syvonia.manslove.domain.HomeData;
import com.syvonia.manslove.presenter.search.SearchPresenter;
import com.syvonia.superrecyclerview.animator.animators.ScaleInAnimator;

import java.util.List;

public class SearchActivity extends BaseActivity implements SearchView {
    private final ItemAdapter<HomeData> adapter = ItemAdapter.homeData(() -> {
    });
    private SearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        adapter.attach(findViewById(R.id.list), new ScaleInAnimator());
        presenter = new SearchPresenter(this);
        ((TextView) findViewById(R.id.keywords)).setOnEditorActionListener((v, actionId, event) -> {
            hideError();
            presenter.fetchData(this, v.getText().toString(), 1, "10");
            // Returning true marks every editor action as handled, so the field's default handling
            // does not run.
            return true;
        });
    }

    @Override
    public void setData(List<HomeData> data) {
        // Clear then add, so an empty result leaves an empty list instead of the previous matches.
        adapter.items.clear();
        adapter.items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideError() {
        showNotice(null);
    }

    @Override
    public void showSearching() {
        showLoading();
    }

    @Override
    public void hideSearching() {
        hideLoading();
    }
}
