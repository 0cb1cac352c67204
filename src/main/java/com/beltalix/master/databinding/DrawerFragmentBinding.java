/*
 * Holds the drawer screen's views in public final fields that screen code reads after inflation:
 * the account view, seven DrawerItemView rows and the free-traffic button. A subclass supplies the
 * inflated views through the constructor, which passes the component, root and local-field count
 * to ViewDataBinding before filling the fields.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.ContactUsView;
import com.beltalix.master.ui.view.DrawerItemView;
import com.beltalix.master.ui.view.GradientTextView;
import com.beltalix.master.ui.view.StatusBarView;
import com.beltalix.master.ui.view.UserAccountView;

public abstract class DrawerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DrawerItemView aboutItemView;

  @NonNull
  public final UserAccountView accountView;

  @NonNull
  public final DrawerItemView disableAppItemView;

  @NonNull
  public final DrawerItemView feedbackItemView;

  @NonNull
  public final GradientTextView freeTrafficButton;

  @NonNull
  public final DrawerItemView logoutItemView;

  @NonNull
  public final DrawerItemView msgItemView;

  @NonNull
  public final DrawerItemView rateUsItemView;

  @NonNull
  public final DrawerItemView shareItemView;

  /**
   * The arguments come in alphabetical order of view name, and the subclass must cast its
   * bindings[] entries in that same order; swapping two DrawerItemView arguments still compiles
   * but wires the wrong row.
   */
  public DrawerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerItemView aboutItemView, UserAccountView accountView, ContactUsView contactUsView,
      DrawerItemView disableAppItemView, StatusBarView drawerStatusBarView,
      DrawerItemView feedbackItemView, GradientTextView freeTrafficButton,
      DrawerItemView logoutItemView, DrawerItemView msgItemView, DrawerItemView rateUsItemView,
      DrawerItemView shareItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutItemView = aboutItemView;
    this.accountView = accountView;
    this.disableAppItemView = disableAppItemView;
    this.feedbackItemView = feedbackItemView;
    this.freeTrafficButton = freeTrafficButton;
    this.logoutItemView = logoutItemView;
    this.msgItemView = msgItemView;
    this.rateUsItemView = rateUsItemView;
    this.shareItemView = shareItemView;
  }
}
