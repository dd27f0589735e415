package com.syvonia.manslove.view.meizitu;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.syvonia.manslove.R;
import com.syvonia.manslove.adapter.DetailMeiziAdapter;
import com.syvonia.manslove.domain.MeiZiTu;

/**
 * The images of one set (the "meizitu" extra), a page each.
 */
public class MeiZiTuDetailActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);
        MeiZiTu meiZiTu = (MeiZiTu) getIntent().getSerializableExtra("meizitu");
        setTitle(meiZiTu.getTitle());
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new DetailMeiziAdapter(getSupportFragmentManager(), meiZiTu));
    }
}
