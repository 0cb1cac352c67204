/*
 * Holds one TextView as a final field, assigned after the component, root and count go to
 * ViewDataBinding.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public TestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
