package com.syvonia.manslove.view.meizitu;

import android.os.Bundle;

import com.syvonia.manslove.R;
import com.syvonia.manslove.adapter.DetailMeiziAdapter;
import com.syvonia.manslove.base.BaseActivity;
import com.syvonia.manslove.domain.MeiZiTu;

/**
 * The images of one set (the "meizitu" extra), a page each.
 */
public class MeiZiTuDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);
        MeiZiTu meiZiTu = (MeiZiTu) getIntent().getSerializableExtra("meizitu");
        setTitle(meiZiTu.getTitle());
        showPages(new DetailMeiziAdapter(getSupportFragmentManager(), meiZiTu), () -> {
        });
    }
}
