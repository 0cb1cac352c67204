/*
 * Holds a title bar's back button container, back icon, outer container and title text as final
 * fields. The constructor passes the binding component, root and field count to ViewDataBinding,
 * then assigns all four views from its arguments.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RFrameLayout;

public abstract class TitleBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RFrameLayout backButton;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final LinearLayout titleBarContainer;

  @NonNull
  public final TextView titleBarText;

  /**
   * Arguments are in alphabetical order by view name, so a subclass must cast each found view into
   * the matching position.
   */
  public TitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RFrameLayout backButton, AppCompatImageView backImageView, LinearLayout titleBarContainer,
      TextView titleBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backImageView = backImageView;
    this.titleBarContainer = titleBarContainer;
    this.titleBarText = titleBarText;
  }
}
