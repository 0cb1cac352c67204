/*
 * Abstract holder for nine views: a divider, plus two ConstraintLayout Group views, each with its
 * own icons and texts. A subclass locates the views and passes them in. The constructor stores
 * each one in a final field after ViewDataBinding has recorded the binding component, the root and
 * the count of observed fields. The fields are @NonNull, so a subclass must supply a view for
 * every argument.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ConnectionSpeedViewBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    /**
     * Visibility set on a ConstraintLayout Group applies to every view it references, so those
     * views are shown or hidden together.
     */
    @NonNull
    public final Group speedGroup;

    @NonNull
    public final AppCompatImageView uploadIcon;

    @NonNull
    public final TextView uploadText;

    @NonNull
    public final AppCompatImageView downloadIcon;

    @NonNull
    public final TextView downloadText;

    @NonNull
    public final Group usedGroup;

    @NonNull
    public final TextView usedLabelText;

    @NonNull
    public final TextView usedValueText;

    /**
     * Arguments pair with fields by position. Swapping two of the same type, such as the groups or
     * the used label and value, still compiles but binds the wrong view.
     */
    public ConnectionSpeedViewBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, Group speedGroup, AppCompatImageView uploadIcon, TextView uploadText, AppCompatImageView downloadIcon, TextView downloadText, Group usedGroup, TextView usedLabelText, TextView usedValueText) {
        // This must run first; it records localFieldCount, which the subclass passes as 0.
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.speedGroup = speedGroup;
        this.uploadIcon = uploadIcon;
        this.uploadText = uploadText;
        this.downloadIcon = downloadIcon;
        this.downloadText = downloadText;
        this.usedGroup = usedGroup;
        this.usedLabelText = usedLabelText;
        this.usedValueText = usedValueText;
    }
}
