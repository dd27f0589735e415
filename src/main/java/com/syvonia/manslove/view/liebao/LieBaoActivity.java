/*
 * Loads the tab list on creation and, once it arrives, shows one pager page per tab through
 * LieBaoFragmentAdapter. The last-page callback is empty, so reaching the final tab loads nothing
 * more.
 */
package com.syvonia.manslove.view.liebao;

import android.os.Bundle;

import com.syvonia.manslove.R;
import com.syvonia.manslove.adapter.LieBaoFragmentAdapter;
import com.syvonia.manslove.base.BaseActivity;
import com.syvonia.manslove.domain.LieBaoTab;
import com.syvonia.manslove.presenter.liebao.LieBaoPresenter;

import java.util.List;

public class LieBaoActivity extends BaseActivity implements LieBaoView {
    private LieBaoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);
        presenter = new LieBaoPresenter(this);
        presenter.fetchData(this);
    }

    @Override
    public void setData(List<LieBaoTab> tabs) {
        showPages(new LieBaoFragmentAdapter(getSupportFragmentManager(), tabs), () -> {
        });
    }
}
