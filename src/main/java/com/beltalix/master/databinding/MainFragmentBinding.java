/*
 * Holds the main fragment layout's views as public final fields that callers reach directly, among
 * them the connect button, seek bar, route and traffic panels and a native ad view. The
 * constructor first hands the binding component, root and local field count to ViewDataBinding,
 * then copies each view argument into its field.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.ConnectStateButton;
import com.beltalix.master.ui.view.RouteInfoView;
import com.beltalix.master.ui.view.StatusBarView;
import com.beltalix.master.ui.view.TitleBarLayout;
import com.beltalix.master.ui.view.TrafficInfoView;
import com.beltalix.master.ui.view.helperview.RRippleImageView;
import com.beltalix.master.utils.admanager.AllNativeAdView;

public abstract class MainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConnectStateButton connectStateButton;
    @NonNull
    public final RRippleImageView leftArrowButton;
    /**
     * Receives the view with id native_ad_view.
     */
    @NonNull
    public final AllNativeAdView allNativeAdView;
    @NonNull
    public final RouteInfoView routeInfoView;
    /**
     * A framework SeekBar; its listener and range are left to callers.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TitleBarLayout titleBarLayout;
    @NonNull
    public final TrafficInfoView trafficInfoView;
    
    /**
     * statusBarView is accepted here but gets no field. leftArrowButton receives the view with id
     * left_arrow_button, and connectStateButton receives connection_button.
     */
    public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConnectStateButton connectStateButton
        , RRippleImageView leftArrowButton
        , AllNativeAdView allNativeAdView
        , RouteInfoView routeInfoView
        , SeekBar seekBar
        , StatusBarView statusBarView
        , TitleBarLayout titleBarLayout
        , TrafficInfoView trafficInfoView
    ) {
        // _localFieldCount is forwarded unchanged; the subclass passes 0, as it observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.connectStateButton = connectStateButton;
        this.leftArrowButton = leftArrowButton;
        this.allNativeAdView = allNativeAdView;
        this.routeInfoView = routeInfoView;
        this.seekBar = seekBar;
        this.titleBarLayout = titleBarLayout;
        this.trafficInfoView = trafficInfoView;
    }

}
