/*
 * Holds the back control, a DrawerRecyclerView list, the serverBuy control and the
 * serverBuyTipLayout container as final fields. The constructor takes seven views, forwards the
 * binding component, root and field count to ViewDataBinding, and then assigns the four fields.
 * The status bar, title bar and title text arguments fill no field.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.beltalix.master.ui.view.DrawerRecyclerView;
import com.beltalix.master.ui.view.StatusBarView;

public abstract class ServicesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RLinearLayout backButton;

  @NonNull
  public final DrawerRecyclerView recyclerView;

  @NonNull
  public final RLinearLayout serverBuy;

  @NonNull
  public final LinearLayout serverBuyTipLayout;

  /**
   * Views are ordered alphabetically by name, so a subclass has to line its casts up with these
   * positions rather than with the id slots.
   */
  public ServicesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout backButton, DrawerRecyclerView recyclerView, RLinearLayout serverBuy,
      LinearLayout serverBuyTipLayout, StatusBarView statusBarView,
      ConstraintLayout titleBarLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.serverBuy = serverBuy;
    this.serverBuyTipLayout = serverBuyTipLayout;
  }
}
