/*
 * Holds typed references to the location screen's title bar and its two location rows, so callers
 * reach them without searching the view tree. The generated implementation finds these views in
 * the inflated layout and passes them to the constructor, which fixes them as final fields.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.LocationItemView;
import com.beltalix.master.ui.view.TitleBarLayout;

public abstract class LocationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LocationItemView afterItemView;

    @NonNull
    public final LocationItemView beforeItemView;

    @NonNull
    public final TitleBarLayout titleBarLayout;

    public LocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LocationItemView afterItemView
        , LocationItemView beforeItemView
        , TitleBarLayout titleBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterItemView = afterItemView;
        this.beforeItemView = beforeItemView;
        this.titleBarLayout = titleBarLayout;
    }
}
