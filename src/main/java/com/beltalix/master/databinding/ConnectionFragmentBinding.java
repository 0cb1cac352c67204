/*
 * Collects the connection screen's views into typed fields: an ad placeholder image, two native ad
 * views, a rate view, a seek bar, a speed view and a title bar. A subclass maps the layout and
 * hands them to the constructor, which stores these seven views.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.ConnectSpeedView;
import com.beltalix.master.ui.view.ConnectTitleBar;
import com.beltalix.master.ui.view.ConnectionRateView;
import com.beltalix.master.ui.view.StatusBarView;
import com.beltalix.master.utils.admanager.AllNativeAdView;

public abstract class ConnectionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adPlaceholder;

    @NonNull
    public final AllNativeAdView connectingAdView;

    @NonNull
    public final ConnectionRateView rateView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ConnectSpeedView speedView;

    @NonNull
    public final AllNativeAdView stoppingAdView;

    @NonNull
    public final ConnectTitleBar titleBar;


    /**
     * connectingAdView and stoppingAdView share a type, so their position here is the only thing
     * that keeps the connecting and stopping ads apart.
     */
    public ConnectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView adPlaceholder
        , AllNativeAdView connectingAdView
        , ConnectionRateView rateView
        , SeekBar seekBar
        , ConnectSpeedView speedView
        , StatusBarView statusBarView
        , AllNativeAdView stoppingAdView
        , ConnectTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlaceholder = adPlaceholder;
        this.connectingAdView = connectingAdView;
        this.rateView = rateView;
        this.seekBar = seekBar;
        this.speedView = speedView;
        this.stoppingAdView = stoppingAdView;
        this.titleBar = titleBar;
    }

}
