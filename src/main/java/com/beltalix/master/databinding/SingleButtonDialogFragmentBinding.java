/*
 * Holds a dialog's background view, close button, icon, ok button and title text as final fields.
 * The constructor also receives two Space views, which it does not keep. It passes component, root
 * and count to ViewDataBinding before assigning the fields, so a subclass must cast every view
 * before calling it.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.beltalix.master.ui.view.GradientTextView;
import com.beltalix.master.ui.view.helperview.RippleImageView;

public abstract class SingleButtonDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RView bgView;

  @NonNull
  public final RippleImageView closeButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final GradientTextView okButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments are in alphabetical order; bottomSpace and topSpace sit in positions 2 and 7 but are
   * not stored.
   */
  public SingleButtonDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView bgView, Space bottomSpace, RippleImageView closeButton,
      ImageView iconImageView, GradientTextView okButton, TextView titleTextView,
      Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.closeButton = closeButton;
    this.iconImageView = iconImageView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }
}
