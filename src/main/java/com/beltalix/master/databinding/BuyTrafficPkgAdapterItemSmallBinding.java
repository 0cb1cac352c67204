/*
 * Exposes a compact package list item's icon, price, subscript, subtitle and title views as typed
 * fields. They are set once by a subclass that maps the item layout.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.GradientTextView;

public abstract class BuyTrafficPkgAdapterItemSmallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final GradientTextView subscriptTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;


    /**
     * Price, subtitle and title are all TextViews, so the subclass must keep this parameter order;
     * the compiler cannot catch a swap among them.
     */
    public BuyTrafficPkgAdapterItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView
        , TextView priceTextView
        , GradientTextView subscriptTextView
        , TextView subtitleTextView
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.priceTextView = priceTextView;
        this.subscriptTextView = subscriptTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

}
