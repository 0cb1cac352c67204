/*
 * Exposes the five views of a drawer row as public final fields that the constructor sets once: an
 * icon, a title, a right arrow and two indicator views.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;

public abstract class DrawerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RView leftIndicatorView;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final RView rightIndicatorView;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes bindings[3], [1], [4], [0] and [2] in this order, so the order here and
   * the casts there must change together.
   */
  public DrawerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightArrowImage, RView leftIndicatorView, RView rightIndicatorView,
      ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.leftIndicatorView = leftIndicatorView;
    this.rightArrowImage = rightArrowImage;
    this.rightIndicatorView = rightIndicatorView;
    this.titleText = titleText;
  }
}
