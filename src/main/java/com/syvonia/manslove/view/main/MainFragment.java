/*
 * Lists one tab's home items and loads more on demand. onCreateView clears the adapter, makes a
 * presenter and asks for page 1 of the TabModel kept in the arguments, with "3" as the last
 * argument. Lists arrive through setListData(List) and are appended, while a string given to
 * setListData(String) goes to the presenter's parserData. While the 'more' view is visible,
 * reaching the end of the list fetches nothing.
 */
package com.syvonia.manslove.view.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvonia.manslove.R;
import com.syvonia.manslove.adapter.ItemAdapter;
import com.syvonia.manslove.base.BaseActivity;
import com.syvonia.manslove.domain.HomeData;
import com.syvonia.manslove.domain.TabModel;
import com.syvonia.manslove.presenter.main.MainFragmentPresenter;
import com.syvonia.superrecyclerview.animator.animators.ScaleInAnimator;

import java.util.List;

public class MainFragment extends Fragment implements MainFragmentView {
    private MainFragmentPresenter presenter;
    /**
     * Found in onCreateView; the load-more lambda reads it, so that lambda relies on the view
     * having been created first.
     */
    private View more;
    private final ItemAdapter<HomeData> adapter = ItemAdapter.homeData(() -> {
        if (more.getVisibility() != View.VISIBLE) {
            presenter.fetchMoreData(this);
        }
    });

    public static MainFragment getInstance(TabModel tabModel) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putSerializable("tab", tabModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list, container, false);
        more = view.findViewById(R.id.more);
        // The adapter is a field that outlives the view, so rows left from a destroyed view are
        // cleared before attaching.
        adapter.items.clear();
        adapter.attach(view.findViewById(R.id.list), new ScaleInAnimator());
        presenter = new MainFragmentPresenter(this);
        presenter.fetchData(this, 1, (TabModel) getArguments().getSerializable("tab"), "3");
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.cancel(this);
        super.onDestroyView();
    }

    @Override
    public void setListData(List<HomeData> homeData) {
        // Appends rather than replaces, so each page lands below the rows already shown.
        adapter.append(homeData);
    }

    @Override
    public void setListData(String data) {
        presenter.parserData(data);
    }

    @Override
    public void showMore() {
        more.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        ((BaseActivity) getActivity()).showLoading();
    }

    @Override
    public void hideMore() {
        more.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        ((BaseActivity) getActivity()).hideLoading();
    }

    @Override
    public void showError(Exception e) {
        ((BaseActivity) getActivity()).showError(e);
    }
}
