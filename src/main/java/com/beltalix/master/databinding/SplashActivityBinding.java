/*
 * Binding base with no view fields that forwards component, root and count to ViewDataBinding.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplashActivityBinding extends ViewDataBinding {
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
