/*
 * Base binding for a tip layout whose only exposed view is the status bar. The bar is stored as a
 * final field from the value the subclass maps and passes in.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.StatusBarView;

public abstract class InAppTipViewBinding extends ViewDataBinding {
    @NonNull
    public final StatusBarView statusBarView;

    public InAppTipViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StatusBarView statusBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
    }
}
