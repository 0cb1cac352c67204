package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the speed view's child views, each set once and never null.
 */
public abstract class ConnectionSpeedViewBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final Group leftGroup;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final AppCompatImageView mainIcon;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final Group rightGroup;

    @NonNull
    public final TextView rightLabel;

    @NonNull
    public final TextView rightValue;

    /**
     * Arguments pair with fields by position. Swapping two of the same type, such as the groups or
     * the right label and value, still compiles but binds the wrong view.
     */
    public ConnectionSpeedViewBinding(Object bindingComponent, View root, int localFieldCount, View view, Group group, AppCompatImageView appCompatImageView, TextView textView, AppCompatImageView appCompatImageView2, TextView textView2, Group group2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = view;
        this.leftGroup = group;
        this.leftIcon = appCompatImageView;
        this.leftText = textView;
        this.mainIcon = appCompatImageView2;
        this.mainText = textView2;
        this.rightGroup = group2;
        this.rightLabel = textView3;
        this.rightValue = textView4;
    }
}
