/*
 * Declares the typed view fields of a traffic info layout: a progress bar with its text and point
 * image, time and residual texts, an ad icon with dot and count badge, and the barriers and spaces
 * that position them. A concrete subclass finds the views and passes them in. This class stores
 * each one in a final field, and callers reach the views through those fields.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.beltalix.master.ui.view.SimpleTextView;
import com.beltalix.master.ui.view.TrafficProgressBar;

public abstract class TrafficInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final LottieAnimationView adIconView;
    @NonNull
    public final RView adDotView;
    @NonNull
    public final SimpleTextView progressTextView;
    @NonNull
    public final ImageView pointImageView;
    @NonNull
    public final TrafficProgressBar progressBar;
    @NonNull
    public final Space secondSpace;
    @NonNull
    public final RTextView adCountTextView;
    @NonNull
    public final Barrier secondBarrier;
    @NonNull
    public final TextView residualTextView;

    /**
     * Each view argument goes to the field with the same name. Subclasses must pass the views in
     * exactly this order. Several arguments share a type (two Barriers, two Spaces, two
     * TextViews), so swapping two of them would still compile but attach the wrong views.
     */
    public TrafficInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
        Space space, TextView timeTextView, LottieAnimationView adIconView, RView adDotView,
        SimpleTextView progressTextView, ImageView pointImageView, TrafficProgressBar progressBar,
        Space secondSpace, RTextView adCountTextView, Barrier secondBarrier, TextView residualTextView) {
        // The local field count is forwarded unchanged. The subclass passes 0, so the base class
        // watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.space = space;
        this.timeTextView = timeTextView;
        this.adIconView = adIconView;
        this.adDotView = adDotView;
        this.progressTextView = progressTextView;
        this.pointImageView = pointImageView;
        this.progressBar = progressBar;
        this.secondSpace = secondSpace;
        this.adCountTextView = adCountTextView;
        this.secondBarrier = secondBarrier;
        this.residualTextView = residualTextView;
    }

}
