/*
 * Shows one category's albums as a paged list. onCreateView clears the adapter, makes a presenter
 * and asks for page 1 of the category id kept in the arguments. setData appends each page it is
 * given, and the adapter's load-more callback asks for the next page until an empty page has come
 * back. A row click opens LieBaoAlbumDetailActivity with the album id and the category id as a
 * string.
 */
package com.syvonia.manslove.view.liebao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvonia.manslove.R;
import com.syvonia.manslove.adapter.ItemAdapter;
import com.syvonia.manslove.base.BaseActivity;
import com.syvonia.manslove.domain.LieBaoAlbum;
import com.syvonia.manslove.presenter.liebao.LieBaoAlbumPresenter;
import com.syvonia.superrecyclerview.animator.animators.ScaleInLeftAnimator;

import java.util.List;

public class LieBaoFragment extends Fragment implements LieBaoFragmentView {
    private LieBaoAlbumPresenter presenter;
    /**
     * The last page asked for; set to 1 in onCreateView and raised before each later fetch.
     */
    private int page;
    /**
     * Becomes true when setData gets an empty page, and from then on the load-more callback
     * fetches nothing.
     */
    private boolean end;
    private final ItemAdapter<LieBaoAlbum> adapter = new ItemAdapter<>(LieBaoAlbum::getTitle, LieBaoAlbum::getCover,
            (context, album) -> startActivity(new Intent(context, LieBaoAlbumDetailActivity.class)
                    .putExtra("id", album.getId()).putExtra("cate", String.valueOf(getArguments().getInt("id")))),
            () -> {
                if (!end) {
                    // Pre-increment, so with page at 1 this request is for page 2.
                    presenter.fetchData(++page, getArguments().getInt("id"), this);
                }
            });

    public static LieBaoFragment newInstance(int id, String name) {
        LieBaoFragment fragment = new LieBaoFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list, container, false);
        // The adapter is a field and outlives the view, so rows from an earlier view are dropped
        // before attaching.
        adapter.items.clear();
        adapter.attach(view.findViewById(R.id.list), new ScaleInLeftAnimator());
        presenter = new LieBaoAlbumPresenter(this);
        page = 1;
        presenter.fetchData(page, getArguments().getInt("id"), this);
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.candel(this);
        super.onDestroyView();
    }

    @Override
    public void setData(List<LieBaoAlbum> albums) {
        end = albums.isEmpty();
        adapter.append(albums);
    }

    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }

    @Override
    public void showError(Exception e) {
        ((BaseActivity) getActivity()).showError(e);
    }
}
