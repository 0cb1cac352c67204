/*
 * Exposes the views of a route information panel as public final fields, including three
 * RouteItemView rows named tcp, kcp and ws. The constructor takes exactly the ten views it stores
 * and assigns each to the field of the same name after the base binding is set up.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.beltalix.master.ui.view.RouteItemView;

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
    public final RouteItemView tcpRouteItemView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final RView locationView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final RouteItemView kcpRouteItemView;
    @NonNull
    public final RouteItemView wsRouteItemView;
    
    /**
     * Views arrive by position; the subclass passes slot 4 first and slot 0 fourth, so parameters
     * of equal type, such as the three RouteItemView rows, must keep their order to land in the
     * right fields.
     */
    public RouteInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView
        , RView statusView
        , View dividerView
        , ImageView arrowImageView
        , RouteItemView tcpRouteItemView
        , TextView titleTextView
        , RView locationView
        , TextView subtitleTextView
        , RouteItemView kcpRouteItemView
        , RouteItemView wsRouteItemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.statusView = statusView;
        this.dividerView = dividerView;
        this.arrowImageView = arrowImageView;
        this.tcpRouteItemView = tcpRouteItemView;
        this.titleTextView = titleTextView;
        this.locationView = locationView;
        this.subtitleTextView = subtitleTextView;
        this.kcpRouteItemView = kcpRouteItemView;
        this.wsRouteItemView = wsRouteItemView;
    }

}
