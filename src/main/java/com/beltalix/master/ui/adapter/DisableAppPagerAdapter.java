/*
 * Pager adapter whose pages are the DisableAppListFragment instances in the public fragments list.
 * The page count and page lookup both read that list, so it must be assigned before the pager asks
 * for pages.
 */
package com.beltalix.master.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.beltalix.master.ui.fragment.DisableAppListFragment;

import java.util.List;

public class DisableAppPagerAdapter extends FragmentPagerAdapter {

    public List<DisableAppListFragment> fragments;

    /**
     * Protected, so only subclasses and this package can create it.
     */
    protected DisableAppPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
