/*
 * Abstract base binding for the loading dialog that keeps its message TextView as a final field,
 * passed in by the subclass when it is constructed.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageTextView;

    public LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
    }
}
