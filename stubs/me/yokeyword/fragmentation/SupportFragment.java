// Stand-in for Fragmentation (me.yokeyword, not served here): a fragment with lazy init, back handling and the app's view-init hooks.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {

    private boolean lazyInitDone;

    /** Runs once, when the fragment's view is first shown to the user. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lazy init follows only the hidden flag here; the library also waits for a pager page's
        // user-visible hint.
        if (!isHidden()) {
            lazyInit(savedInstanceState);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyInit(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyInitDone = false;
    }

    private void lazyInit(Bundle savedInstanceState) {
        if (!lazyInitDone && getView() != null) {
            lazyInitDone = true;
            onLazyInitView(savedInstanceState);
        }
    }

    /** The view-init hook, run once the view exists; subclasses override it under one of four names. */
    public void initView(Bundle savedInstanceState) {
        setupView(savedInstanceState);
    }

    public void setupView(Bundle savedInstanceState) {
        setupViews(savedInstanceState);
    }

    public void setupViews(Bundle savedInstanceState) {
        onViewCreated(savedInstanceState);
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Offers the back press to the child fragment on top of this fragment's back stack, if it is
     * shown; true when it took it. Children not on the back stack (pager pages) are left out.
     */
    public boolean dispatchBackPressedToChildren() {
        if (!isAdded()) {
            return false;
        }
        FragmentManager children = getChildFragmentManager();
        int count = children.getBackStackEntryCount();
        Fragment top = count == 0 ? null : children.findFragmentByTag(children.getBackStackEntryAt(count - 1).getName());
        return top instanceof ISupportFragment && top.isResumed() && !top.isHidden()
                && ((ISupportFragment) top).onBackPressedSupport();
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    public boolean isFullScreen() {
        return false;
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getFragmentManager(), fragmentClass);
    }

    /** Closes this fragment: pops it off the back stack when it is there, else removes it. */
    public void pop() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (getTag() != null && getTag().equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                // Popping by tag inclusively also closes fragments stacked above this one; the
                // library's pop takes off only the top entry.
                fragmentManager.popBackStack(getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
        }
        fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        View view = activity == null ? null : activity.getWindow().getDecorView();
        if (view != null) {
            SupportHelper.hideSoftInput(view);
        }
    }
}
