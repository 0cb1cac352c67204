/*
 * Abstract holder for four views, each kept in a final field: an RImageView, a TextView, a divider
 * View and a SwitchButton. The constructor hands the component, the root and the observed-field
 * count to ViewDataBinding first, then stores the views in the order given. A subclass must match
 * that order, because dividerView accepts any View.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.suke.widget.SwitchButton;

public abstract class DisableAppListItemBinding extends ViewDataBinding {

    @NonNull
    public final RImageView appIcon;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final SwitchButton switchButton;

    public DisableAppListItemBinding(Object bindingComponent, View root, int localFieldCount, RImageView appIcon, TextView appNameText, View dividerView, SwitchButton switchButton) {
        super(bindingComponent, root, localFieldCount);
        this.appIcon = appIcon;
        this.appNameText = appNameText;
        this.dividerView = dividerView;
        this.switchButton = switchButton;
    }
}
