/*
 * Abstract base that keeps three TextViews from the level up item layout as final fields, each set
 * once in the constructor.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LevelUpItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView levelNumTextView;

    @NonNull
    public final TextView levelTextView;

    @NonNull
    public final TextView levelUpItemButton;

    /**
     * The subclass decides which mapped view goes to which parameter; here the order is number,
     * level, button.
     */
    public LevelUpItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView levelNumTextView
        , TextView levelTextView
        , TextView levelUpItemButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelNumTextView = levelNumTextView;
        this.levelTextView = levelTextView;
        this.levelUpItemButton = levelUpItemButton;
    }
}
