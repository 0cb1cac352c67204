/*
 * Takes a card container, nested list, icon and name text as constructor arguments, but keeps none
 * of them as fields; it only forwards component, root and count to ViewDataBinding.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

public abstract class ServicesItemBinding extends ViewDataBinding {
  public ServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout cardView, RecyclerView recyclerView, RImageView serverIcon,
      TextView serverNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
