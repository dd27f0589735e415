/*
 * Maps each TabModel to a MainFragment page and uses its name as the tab title. The count, the
 * pages and the titles all index the same list, so they stay aligned.
 */
package com.syvonia.manslove.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvonia.manslove.domain.TabModel;
import com.syvonia.manslove.view.main.MainFragment;

import java.util.List;

public class MainAdapter extends FragmentPagerAdapter{
    private List<TabModel> tabModels;

    public MainAdapter(FragmentManager fm, List<TabModel> tabModels) {
        super(fm);
        this.tabModels = tabModels;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment from the TabModel at this position; the pager calls this only for
        // pages it has not cached.
        return MainFragment.getInstance(tabModels.get(position));
    }

    @Override
    public int getCount() {
        return tabModels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabModels.get(position).getName();
    }
}
