/*
 * Builds one LieBaoFragment tab per LieBaoTab, passing the tab's id and name. The same name serves
 * as the page title, so each tab label matches its page.
 */
package com.syvonia.manslove.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.manslove.domain.LieBaoTab;
import com.syvonia.manslove.view.liebao.LieBaoFragment;

import java.util.List;

public class LieBaoFragmentAdapter extends FragmentPagerAdapter {
    private List<LieBaoTab> lieBaoModels;

    public LieBaoFragmentAdapter(FragmentManager fm, List<LieBaoTab> lieBaoModels) {
        super(fm);
        this.lieBaoModels = lieBaoModels;
    }

    @Override
    public Fragment getItem(int position) {
        // Reads the entry by position twice; a position outside the list throws
        // IndexOutOfBoundsException.
        return LieBaoFragment.newInstance(lieBaoModels.get(position).getId(),lieBaoModels.get(position).getName());
    }

    @Override
    public int getCount() {
        return lieBaoModels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from the same list as the pages, so their order must stay in step.
        return lieBaoModels.get(position).getName();
    }
}
