/*
 * Gives the traffic package screen typed access to its load state layout, pull layout, list and
 * title bar. A subclass maps the inflated layout and passes these views, plus a status bar view,
 * into the constructor.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltalix.master.ui.view.LoadStateLayout;
import com.beltalix.master.ui.view.PullLayout;
import com.beltalix.master.ui.view.StatusBarView;
import com.beltalix.master.ui.view.TitleBarLayout;

public abstract class BuyTrafficPkgFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LoadStateLayout loadStateLayout;

    @NonNull
    public final PullLayout pullLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarLayout titleBarLayout;


    /**
     * Views are assigned after the base constructor has recorded the root, and each field matches
     * its parameter by name.
     */
    public BuyTrafficPkgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadStateLayout loadStateLayout
        , PullLayout pullLayout
        , RecyclerView recyclerView
        , StatusBarView statusBarView
        , TitleBarLayout titleBarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadStateLayout = loadStateLayout;
        this.pullLayout = pullLayout;
        this.recyclerView = recyclerView;
        this.titleBarLayout = titleBarLayout;
    }

}
