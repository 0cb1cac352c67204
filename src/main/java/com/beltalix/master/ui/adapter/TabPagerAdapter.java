package com.beltalix.master.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Class representing a collection of fragments.
 */
public class TabPagerAdapter
        extends FragmentPagerAdapter {

    /**
     * This stays null until assigned, and getCount and getItem dereference it.
     */
    public List<Fragment> fragments;

    protected TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Returns the number of views available.
     * @return Count of fragment views.
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returns a fragment corresponding to the specified position.
     * @param position The position for which a fragment is needed.
     * @return A fragment.
     */
    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Gets the fragment ID for the specified position.
     * @param position The fragment's position.
     * @return The hash code of the fragment.
     */
    @Override
    public long getItemId(int position) {
        // The ID is the fragment's hash code, so it follows the fragment, not its index, when the
        // list is reordered.
        return fragments.get(position).hashCode();
    }

    /**
     * Gets the fragment position for the specified object.
     * @param object The fragment object.
     * @return The position of the fragment in the collection.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment removed from the list reports POSITION_NONE, so the pager drops its page. A
        // fragment still in the list reports its current index.
        return fragments.contains(object) ? fragments.indexOf(object)
                : PagerAdapter.POSITION_NONE;
    }

    /**
     * super is not called, so fragments stay attached to the manager when their pages leave the
     * pager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container,
                            int position,
                            @NonNull Object object) {
        // This does nothing.
    }

}
