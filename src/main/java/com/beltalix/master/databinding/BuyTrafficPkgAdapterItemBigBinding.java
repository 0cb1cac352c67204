/*
 * Gives a large package list item typed access to its price, subscript, subtitle and title text. A
 * subclass maps the item layout and passes the four views to the constructor.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.GradientTextView;

public abstract class BuyTrafficPkgAdapterItemBigBinding extends ViewDataBinding {

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final GradientTextView subscriptTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;


    /**
     * Three parameters are plain TextViews, so only argument order keeps price, subtitle and title
     * in the right fields.
     */
    public BuyTrafficPkgAdapterItemBigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceTextView
        , GradientTextView subscriptTextView
        , TextView subtitleTextView
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceTextView = priceTextView;
        this.subscriptTextView = subscriptTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

}
