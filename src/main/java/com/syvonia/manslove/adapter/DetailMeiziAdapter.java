/*
 * Pages through the images of one MeiZiTu, with one MeiZituDetailFragment per image index. The
 * page count is the size of getImgs.
 */
package com.syvonia.manslove.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.manslove.domain.MeiZiTu;
import com.syvonia.manslove.view.meizitu.MeiZituDetailFragment;

public class DetailMeiziAdapter extends FragmentPagerAdapter {
    private MeiZiTu meiZiTu;


    public DetailMeiziAdapter(FragmentManager fm, MeiZiTu meiZiTu) {
        super(fm);
        this.meiZiTu = meiZiTu;

    }

    @Override
    public Fragment getItem(int position) {

        // Passes the whole MeiZiTu along with the position, so each page picks its own image by
        // index.
        return MeiZituDetailFragment.newInstance(meiZiTu, position);
    }

    @Override
    public int getCount() {
        return meiZiTu.getImgs().size();
    }


}
