/*
 * Base binding for a tip row that exposes its guideline, three spacers, icon and title as final
 * fields. The subclass maps the views from the inflated roots and passes them in.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class InAppTipChildViewBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Space startSpace;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final Space endSpace;

    /**
     * Parameter order, not slot order, decides which view lands in which field, so the subclass
     * must pass the views in exactly this order.
     */
    public InAppTipChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, Space startSpace, ImageView iconImageView, Space topSpace, TextView titleTextView
        , Space endSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.startSpace = startSpace;
        this.iconImageView = iconImageView;
        this.topSpace = topSpace;
        this.titleTextView = titleTextView;
        this.endSpace = endSpace;
    }
}
