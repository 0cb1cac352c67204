/*
 * Holds a list entry's icon image, its RRelativeLayout container and a text view as final fields.
 * The constructor first hands the binding component, root and field count to ViewDataBinding, then
 * assigns the three fields; the unable-app image argument is accepted in position but not stored.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ServiceItemAppItemBinding extends ViewDataBinding {
  @NonNull
  public final RImageView appIcon;

  @NonNull
  public final RRelativeLayout rootLayout;

  @NonNull
  public final RTextView moreAppUnableTextView;

  public ServiceItemAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView appIcon, RRelativeLayout rootLayout, RTextView moreAppUnableTextView,
      ImageView unableAppImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.rootLayout = rootLayout;
    this.moreAppUnableTextView = moreAppUnableTextView;
  }
}
