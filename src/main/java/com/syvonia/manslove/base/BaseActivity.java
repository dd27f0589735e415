/*
 * Base screen that finds a progress view and a notice text once the layout is set. It offers
 * helpers to show or hide them and wires a ViewPager to run a callback when its last page is
 * selected. On destroy it cancels the OkHttp requests tagged with this activity. Subclasses must
 * call setContentView with a layout that holds these views before using the helpers.
 */
package com.syvonia.manslove.base;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.syvonia.manslove.R;
import com.zhy.http.okhttp.OkHttpUtils;

public class BaseActivity extends FragmentActivity {
    private View progress;
    private TextView notice;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // findViewById returns null when the layout lacks the id, and the show and hide helpers
        // would then fail.
        progress = findViewById(R.id.progress);
        notice = findViewById(R.id.notice);
    }

    protected void showPages(PagerAdapter adapter, Runnable atLast) {
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Compares against the count at selection time, so when the adapter grows the last
                // page moves with it. With 5 pages, selecting index 4 runs atLast.
                if (position == adapter.getCount() - 1) {
                    atLast.run();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Subclasses pass the activity itself as the request tag, so this cancel reaches all of
        // their pending calls.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }

    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    public void showError(Exception e) {
        showNotice(e.getMessage());
    }

    public void showNotice(CharSequence text) {
        notice.setText(text);
        // Null text hides the notice. So showError with an exception that has no message hides the
        // notice rather than showing it blank.
        notice.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
