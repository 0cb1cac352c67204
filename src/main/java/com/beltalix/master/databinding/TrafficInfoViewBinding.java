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
    public final TextView textView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RView rView;
    @NonNull
    public final SimpleTextView simpleTextView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TrafficProgressBar progressBar;
    @NonNull
    public final Space secondSpace;
    @NonNull
    public final RTextView rTextView;
    @NonNull
    public final Barrier secondBarrier;
    @NonNull
    public final TextView secondTextView;

    public TrafficInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
        Space space, TextView textView, LottieAnimationView animationView, RView rView,
        SimpleTextView simpleTextView, ImageView imageView, TrafficProgressBar progressBar,
        Space secondSpace, RTextView rTextView, Barrier secondBarrier, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.space = space;
        this.textView = textView;
        this.animationView = animationView;
        this.rView = rView;
        this.simpleTextView = simpleTextView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.secondSpace = secondSpace;
        this.rTextView = rTextView;
        this.secondBarrier = secondBarrier;
        this.secondTextView = secondTextView;
    }

}
