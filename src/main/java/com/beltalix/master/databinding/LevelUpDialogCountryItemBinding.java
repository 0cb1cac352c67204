/*
 * Abstract base binding for a layout with no views mapped by id; it exposes only the root that
 * ViewDataBinding holds.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LevelUpDialogCountryItemBinding extends ViewDataBinding {
    public LevelUpDialogCountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
