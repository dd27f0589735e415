/*
 * Feeds a ViewPager one LieBaoDetailFragment per LieBaoAlbumDetail in the held list. The page
 * count equals the list size, and each position indexes the list directly.
 */
package com.syvonia.manslove.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.manslove.domain.LieBaoAlbumDetail;
import com.syvonia.manslove.view.liebao.LieBaoDetailFragment;

import java.util.List;

public class LieBaoAlbumDetailAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, so changes to the caller's list show up in getCount, but the pager only
     * sees them after notifyDataSetChanged.
     */
    private List<LieBaoAlbumDetail> lieBaoAlbumDetails;

    public LieBaoAlbumDetailAdapter(FragmentManager fm, List<LieBaoAlbumDetail> lieBaoAlbumDetails) {
        super(fm);
        this.lieBaoAlbumDetails = lieBaoAlbumDetails;
    }

    @Override
    public Fragment getItem(int position) {
        return LieBaoDetailFragment.newInstance(lieBaoAlbumDetails.get(position));
    }

    @Override
    public int getCount() {
        return lieBaoAlbumDetails.size();
    }
}
