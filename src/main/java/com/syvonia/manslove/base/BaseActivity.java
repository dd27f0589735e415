package com.syvonia.manslove.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.syvonia.manslove.R;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * A screen with the progress and notice views of layout/state.
 */
public class BaseActivity extends FragmentActivity {
    private View progress;
    private TextView notice;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        progress = findViewById(R.id.progress);
        notice = findViewById(R.id.notice);
    }

    /**
     * Every request of a screen is tagged with it.
     */
    @Override
    protected void onDestroy() {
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

    /**
     * A null text hides the notice.
     */
    public void showNotice(CharSequence text) {
        notice.setText(text);
        notice.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
