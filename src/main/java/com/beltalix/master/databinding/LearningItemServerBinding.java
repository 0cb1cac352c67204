/*
 * Base binding for the server item layout, exposing its icon, gradient, action button, spacer,
 * content group, arrow and title as final fields. It has the bypass item's views minus the
 * description.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.beltalix.master.ui.view.GradientView;

public abstract class LearningItemServerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final GradientView gradientView;

    @NonNull
    public final RTextView actionButton;

    @NonNull
    public final Space spacer;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final TextView titleTextView;

    /**
     * The subclass passes the mapped views in this parameter order, which decides the field each
     * view lands in. For example, the arrow (slot 0) is the sixth argument.
     */
    public LearningItemServerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView, GradientView gradientView, RTextView actionButton, Space spacer
        , Group contentGroup, ImageView arrowImageView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.gradientView = gradientView;
        this.actionButton = actionButton;
        this.spacer = spacer;
        this.contentGroup = contentGroup;
        this.arrowImageView = arrowImageView;
        this.titleTextView = titleTextView;
    }
}
