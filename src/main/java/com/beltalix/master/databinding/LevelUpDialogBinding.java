/*
 * Base binding for the level-up dialog that keeps its close button and list as final fields. The
 * subtitle text view is accepted by the constructor but not stored.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LevelUpDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    public LevelUpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, TextView subtitleTextView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }
}
