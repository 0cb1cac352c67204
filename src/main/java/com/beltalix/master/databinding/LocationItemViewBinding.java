/*
 * Gives typed access to a location row's icon, title and subtitle views. The implementation passes
 * them to the constructor, which stores them as final fields; the title and subtitle are both
 * TextViews, so swapping their arguments would still compile.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LocationItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    public LocationItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView
        , TextView subtitleTextView
        , TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }
}
