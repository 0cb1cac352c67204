/*
 * Keeps no view fields; the constructor takes the lock image and text views but passes only
 * component, root and count to ViewDataBinding.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ServicesHeaderBinding extends ViewDataBinding {
  public ServicesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView serverHeaderLockImageView, TextView serverHeaderTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
