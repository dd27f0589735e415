/*
 * Shows one picture set in a pager. The set comes as the serializable "meizitu" extra that
 * MeiZiTuActivity puts on a row click, and DetailMeiziAdapter builds the pages.
 */
package com.syvonia.manslove.view.meizitu;

import android.os.Bundle;

import com.syvonia.manslove.R;
import com.syvonia.manslove.adapter.DetailMeiziAdapter;
import com.syvonia.manslove.base.BaseActivity;
import com.syvonia.manslove.domain.MeiZiTu;

public class MeiZiTuDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);
        showPages(new DetailMeiziAdapter(getSupportFragmentManager(), (MeiZiTu) getIntent().getSerializableExtra("meizitu")), () -> {
        });
    }
}
