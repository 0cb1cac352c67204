/*
 * Exposes a route row's title, badge, subtitle and toggle switch as public final fields, each
 * assigned once after the base binding is initialised.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

public abstract class RouteItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ImageView badgeImageView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final SwitchButton switchButton;
    
    /**
     * Both TextView parameters share a type, so swapping titleTextView and subtitleTextView at the
     * call site compiles but swaps the fields.
     */
    public RouteItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTextView
        , ImageView badgeImageView
        , TextView subtitleTextView
        , SwitchButton switchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.badgeImageView = badgeImageView;
        this.subtitleTextView = subtitleTextView;
        this.switchButton = switchButton;
    }

}
