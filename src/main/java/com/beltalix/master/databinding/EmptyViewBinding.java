/*
 * Base binding for a layout with no referenced views; it passes only the component, root and
 * local-field count to ViewDataBinding.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
  public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
