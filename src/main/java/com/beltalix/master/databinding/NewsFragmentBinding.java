/*
 * Exposes the news screen's loading-state layout, pull layout, list and title bar as public final
 * fields, copied from the constructor's arguments after the base binding is set up.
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

public abstract class NewsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LoadStateLayout loadStateLayout;
    @NonNull
    public final PullLayout pullLayout;
    /**
     * The list's adapter and layout manager are not set here; callers attach them through this
     * field.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBarLayout titleBarLayout;
    
    /**
     * statusBarView is received but stored nowhere, so this class offers no handle to the status
     * bar.
     */
    public NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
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
