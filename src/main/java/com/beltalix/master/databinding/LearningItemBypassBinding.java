/*
 * Base binding for the bypass item layout, exposing its icon, gradient, action button, spacer,
 * title, content group, arrow and description as final fields. The subclass maps the views and
 * passes them in.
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

public abstract class LearningItemBypassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final GradientView gradientView;

    @NonNull
    public final RTextView actionButton;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final TextView descriptionTextView;

    /**
     * Parameter order alone decides which view each field holds. Unlike the server item binding,
     * this one also takes a description text view.
     */
    public LearningItemBypassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView, GradientView gradientView, RTextView actionButton, Space spacer
        , TextView titleTextView, Group contentGroup, ImageView arrowImageView
        , TextView descriptionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.gradientView = gradientView;
        this.actionButton = actionButton;
        this.spacer = spacer;
        this.titleTextView = titleTextView;
        this.contentGroup = contentGroup;
        this.arrowImageView = arrowImageView;
        this.descriptionTextView = descriptionTextView;
    }
}
