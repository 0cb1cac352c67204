/*
 * Holds the next button of the forgot-password dialog layout in a public final field that the
 * constructor sets.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

public abstract class ForgotPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final RTextView nextButton;

  /**
   * Subclasses pass the content text, the icon and the next button in that order.
   */
  public ForgotPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, ImageView icon, RTextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
  }
}
