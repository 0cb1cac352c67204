/*
 * Exposes three views of the forgot-password screen as public final fields: the email input, the
 * send-email button and the sign-up text. The constructor takes eight views from a subclass and
 * passes the component, root and local-field count to ViewDataBinding before setting those fields.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ruffian.library.widget.RTextView;
import com.beltalix.master.ui.view.StatusBarView;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final RTextView sendEmailButton;

  @NonNull
  public final TextView signUpTextView;

  /**
   * The argument order is alphabetical by name and must match the casts in the subclass.
   */
  public ForgotPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailEditText, TextInputLayout emailTil, RTextView sendEmailButton,
      TextView signUpTextView, StatusBarView statusBarView, TextView tipFirstTv, LinearLayout tipLy,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.sendEmailButton = sendEmailButton;
    this.signUpTextView = signUpTextView;
  }
}
