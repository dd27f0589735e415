/*
 * Makes a detail fragment for one album through DetailFragment.of, passing only what the album's
 * getImg returns.
 */
package com.syvonia.manslove.view.liebao;

import com.syvonia.manslove.domain.LieBaoAlbumDetail;
import com.syvonia.manslove.view.detail.DetailFragment;

public class LieBaoDetailFragment extends DetailFragment {
    public static LieBaoDetailFragment newInstance(LieBaoAlbumDetail lieBaoAlbumDetail) {
        return of(new LieBaoDetailFragment(), lieBaoAlbumDetail.getImg());
    }
}
