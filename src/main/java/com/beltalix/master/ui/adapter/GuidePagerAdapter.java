/*
 * Pager adapter whose guide pages are the GuideItemFragment instances in the public fragments
 * list. Both the count and the page lookup read that list, so it must be set before the pager uses
 * the adapter.
 */
package com.beltalix.master.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.beltalix.master.ui.fragment.GuideItemFragment;

import java.util.List;

public class GuidePagerAdapter extends FragmentPagerAdapter {

    public List<GuideItemFragment> fragments;

    /**
     * Protected, so it can only be built from this package or a subclass.
     */
    protected GuidePagerAdapter(FragmentManager fragmentManager) {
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
