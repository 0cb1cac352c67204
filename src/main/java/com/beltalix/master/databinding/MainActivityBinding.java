/*
 * Exposes the main screen's drawer layout and its containers as typed final fields. Most are
 * FragmentContainerViews, but the server area is a plain FrameLayout and the drawer is the custom
 * MyDrawerLayout, so callers get those specific types without casts. The generated implementation
 * finds each view in the inflated layout and passes it to the constructor, which assigns each
 * field once.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.beltalix.master.ui.view.MyDrawerLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView bottomFragmentContainer;

    @NonNull
    public final FragmentContainerView drawerFragment;

    @NonNull
    public final MyDrawerLayout drawerLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final FragmentContainerView mainFragment;

    @NonNull
    public final FrameLayout serverFragment;

    @NonNull
    public final FragmentContainerView topFragmentContainer;

    /**
     * Parameters follow the alphabetical order of the fields; five of them share the
     * FragmentContainerView type, so a mix-up in the caller still compiles.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView bottomFragmentContainer
        , FragmentContainerView drawerFragment
        , MyDrawerLayout drawerLayout
        , FragmentContainerView fragmentContainer
        , FragmentContainerView mainFragment
        , FrameLayout serverFragment
        , FragmentContainerView topFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFragmentContainer = bottomFragmentContainer;
        this.drawerFragment = drawerFragment;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.mainFragment = mainFragment;
        this.serverFragment = serverFragment;
        this.topFragmentContainer = topFragmentContainer;
    }
}
