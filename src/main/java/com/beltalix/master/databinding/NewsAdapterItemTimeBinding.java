/*
 * Gives typed access to the single TextView of a news time row, assigned once in the constructor
 * after the base binding is built.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewsAdapterItemTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    
    public NewsAdapterItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
