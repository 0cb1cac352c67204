package com.beltalix.master.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Class representing the adapter for the fragments being displayed by the view pager 2.
 * @param <T> The fragment type.
 */
public class TabPager2Adapter<T extends Fragment>
        extends FragmentStateAdapter {

    /**
     * This list is stored by reference. Later changes reach the pager only after the adapter is
     * notified.
     */
    public List<T> fragments;

    /**
     * Constructor.
     * @param activity The host activity.
     * @param fragments A collection of the fragments.
     */
    public TabPager2Adapter(SupportActivity activity,
                            List<T> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    /**
     * Constructor.
     * @param fragment The host fragment.
     * @param fragments A collection of the fragments.
     */
    public TabPager2Adapter(Fragment fragment,
                            List<T> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    /**
     * Creates the fragment for the specified position.
     * @param position The layout position.
     * @return The fragment.
     */
    @Override
    @NonNull
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one. The position must be between 0 and
        // size - 1.
        return fragments.get(position);
    }

    /**
     * Returns the count of the collection of the fragments.
     * @return The fragments count.
     */
    @Override
    public int getItemCount() {
        // The page count always follows the current list size.
        return fragments.size();
    }
}
