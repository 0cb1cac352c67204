/*
 * Holds the level TextView of the drawer level layout in a public final field that the constructor
 * sets once.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DrawerLevelViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView levelTextView;

  /**
   * Subclasses pass the crown ImageView first and the level TextView second.
   */
  public DrawerLevelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crownImageView, TextView levelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelTextView = levelTextView;
  }
}
