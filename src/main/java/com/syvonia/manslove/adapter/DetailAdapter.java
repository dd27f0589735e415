/*
 * Pages through a list of DetailData for a ViewPager, building one DetailFragment per entry from
 * DetailFragment.instance. The page count follows the list size, and each position indexes the
 * list directly.
 */
package com.syvonia.manslove.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.manslove.domain.DetailData;
import com.syvonia.manslove.view.detail.DetailFragment;

import java.util.List;

public class DetailAdapter extends FragmentPagerAdapter {
    private List<DetailData> detailDatas;

    public DetailAdapter(FragmentManager fm, List<DetailData> detailDatas) {
        super(fm);
        this.detailDatas = detailDatas;
    }

    @Override
    public Fragment getItem(int position) {
        return DetailFragment.instance(detailDatas.get(position));
    }

    @Override
    public int getCount() {
        return detailDatas.size();
    }

    /**
     * Goes through getItem, so it returns whatever DetailFragment.instance builds for that entry
     * rather than looking up the fragment the FragmentManager already holds.
     */
    public DetailFragment getDetailFragment(int position) {
        return (DetailFragment) getItem(position);
    }
}
