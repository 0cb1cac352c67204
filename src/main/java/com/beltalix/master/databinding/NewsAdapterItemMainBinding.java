/*
 * Exposes four views of a news list item as public final fields, set once by the constructor after
 * the base binding is initialised.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

public abstract class NewsAdapterItemMainBinding extends ViewDataBinding {
    @NonNull
    public final RTextView gotoTextView;
    /**
     * A ConstraintLayout Group, so its visibility applies to every view it references.
     */
    @NonNull
    public final Group gotoGroup;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;
    
    /**
     * dividerView is accepted but stored in no field, so callers cannot reach it through this
     * binding.
     */
    public NewsAdapterItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , RTextView gotoTextView
        , Group gotoGroup
        , TextView subtitleTextView
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotoTextView = gotoTextView;
        this.gotoGroup = gotoGroup;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

}
