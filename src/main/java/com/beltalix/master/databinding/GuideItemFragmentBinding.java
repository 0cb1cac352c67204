/*
 * Holds the four views of one guide page in public final fields that the constructor fills once: a
 * Lottie animation, a title, a description and an action button.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RTextView;

public abstract class GuideItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RTextView actionButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Subclasses must pass the animation, title, action button and description in this order, which
   * differs from the field order above.
   */
  public GuideItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView titleTextView, RTextView actionButton,
      TextView descriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.titleTextView = titleTextView;
    this.actionButton = actionButton;
    this.descriptionTextView = descriptionTextView;
  }
}
