package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.beltalix.master.ui.view.RouteItemView;

/**
 * Typed view fields for the route info layout. Field order differs from slot order, so the
 * parameter order must match the super call in RouteInfoViewBindingImpl.
 */
public abstract class RouteInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final RView statusView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView arrowImageView;
    @NonNull
    public final RouteItemView firstRouteItemView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final RView trafficView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final RouteItemView secondRouteItemView;
    @NonNull
    public final RouteItemView thirdRouteItemView;
    
    /**
     * All ten views are stored, and each parameter maps to exactly one field of the same name.
     */
    public RouteInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView
        , RView statusView
        , View dividerView
        , ImageView arrowImageView
        , RouteItemView firstRouteItemView
        , TextView titleTextView
        , RView trafficView
        , TextView subtitleTextView
        , RouteItemView secondRouteItemView
        , RouteItemView thirdRouteItemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.statusView = statusView;
        this.dividerView = dividerView;
        this.arrowImageView = arrowImageView;
        this.firstRouteItemView = firstRouteItemView;
        this.titleTextView = titleTextView;
        this.trafficView = trafficView;
        this.subtitleTextView = subtitleTextView;
        this.secondRouteItemView = secondRouteItemView;
        this.thirdRouteItemView = thirdRouteItemView;
    }

}
