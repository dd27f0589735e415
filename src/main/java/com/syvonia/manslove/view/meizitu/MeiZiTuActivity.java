/*
 * Lists picture sets and pages by id: onCreate asks for Constant.MEIZITU + 0, and each later
 * request puts the last row's id after the same prefix. A row click opens MeiZiTuDetailActivity
 * with the whole set as the "meizitu" extra. A visible 'more' view stops further requests.
 */
package com.syvonia.manslove.view.meizitu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syvonia.manslove.R;
import com.syvonia.manslove.adapter.ItemAdapter;
import com.syvonia.manslove.base.BaseActivity;
import com.syvonia.manslove.domain.MeiZiTu;
import com.syvonia.manslove.presenter.meizitu.MeiZiTuPresenter;
import com.syvonia.manslove.utils.Constant;
import com.syvonia.superrecyclerview.animator.animators.ScaleInTopAnimator;

import java.util.List;

public class MeiZiTuActivity extends BaseActivity implements MeiZiTuView {
    private MeiZiTuPresenter presenter;
    private View more;
    /**
     * The cover is the set's first image, so each set needs at least one image.
     */
    private final ItemAdapter<MeiZiTu> adapter = new ItemAdapter<>(MeiZiTu::getTitle, set -> set.getImgs().get(0),
            (context, set) -> startActivity(new Intent(context, MeiZiTuDetailActivity.class).putExtra("meizitu", set)),
            () -> {
                if (more.getVisibility() != View.VISIBLE) {
                    // With the last row at id 12, the request is Constant.MEIZITU followed by 12;
                    // this reads the last row, so the list must not be empty here.
                    presenter.fetchData(Constant.MEIZITU + this.adapter.items.get(this.adapter.items.size() - 1).getId(), this);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        more = findViewById(R.id.more);
        adapter.attach(findViewById(R.id.list), new ScaleInTopAnimator());
        presenter = new MeiZiTuPresenter(this);
        presenter.fetchData(Constant.MEIZITU + 0, this);
    }

    @Override
    public void setData(List<MeiZiTu> items) {
        adapter.append(items);
    }

    @Override
    public void showMore() {
        more.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMore() {
        more.setVisibility(View.GONE);
    }
}
