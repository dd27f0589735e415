/*
 * Makes a detail fragment for the image at one position of a set's image list; the position must
 * lie within that list.
 */
package com.syvonia.manslove.view.meizitu;

import com.syvonia.manslove.domain.MeiZiTu;
import com.syvonia.manslove.view.detail.DetailFragment;

public class MeiZituDetailFragment extends DetailFragment {
    public static MeiZituDetailFragment newInstance(MeiZiTu meiZiTu, int position) {
        return of(new MeiZituDetailFragment(), meiZiTu.getImgs().get(position));
    }
}
