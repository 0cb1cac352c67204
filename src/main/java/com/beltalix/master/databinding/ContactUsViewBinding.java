/*
 * Holds eight views of a layout as final fields set once by the constructor; four of the views are
 * ConstraintLayout Guideline instances. A subclass locates the views and passes them in. super
 * receives the binding component, the root and the count of observed fields before any field is
 * set. The fields are final, so callers see the same view objects for the binding's whole
 * lifetime.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.helperview.RippleImageView;

/**
 * Contact-us view: four guidelines framing a copy button, an icon, a title and a message.
 */
public abstract class ContactUsViewBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final RippleImageView copyButton;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline topGuideline;

    /**
     * Guidelines arrive in field-name order rather than layout order: bottom, end, start and
     * top.
     */
    public ContactUsViewBinding(Object bindingComponent, View root, int localFieldCount, Guideline bottomGuideline, RippleImageView copyButton, Guideline endGuideline, ImageView iconView, TextView messageText, Guideline startGuideline, TextView titleText, Guideline topGuideline) {
        // This has to come first in a Java constructor. The subclass passes 0 as localFieldCount,
        // matching its onFieldChange, which never reports a change.
        super(bindingComponent, root, localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.copyButton = copyButton;
        this.endGuideline = endGuideline;
        this.iconView = iconView;
        this.messageText = messageText;
        this.startGuideline = startGuideline;
        this.titleText = titleText;
        this.topGuideline = topGuideline;
    }
}
