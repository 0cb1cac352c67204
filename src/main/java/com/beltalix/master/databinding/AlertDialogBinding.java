/*
 * Exposes the alert dialog's title and content text, its cancel and confirm buttons, and the
 * divider between them as typed fields. They are filled once by a subclass that maps the inflated
 * layout.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

public abstract class AlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final View betweenLine;

    @NonNull
    public final RTextView cancelButton;

    @NonNull
    public final RTextView ensureButton;

    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final TextView titleTextView;


    /**
     * The two RTextView parameters share a type, and so do the two TextView parameters, so swapped
     * arguments would still compile. The subclass must pass them in this exact order.
     */
    public AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View betweenLine
        , RTextView cancelButton
        , RTextView ensureButton
        , TextView contentTextView
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.betweenLine = betweenLine;
        this.cancelButton = cancelButton;
        this.ensureButton = ensureButton;
        this.contentTextView = contentTextView;
        this.titleTextView = titleTextView;
    }

}
