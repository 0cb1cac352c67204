/*
 * Binds a drawer row layout that inflates to several top-level views, so construction works on a
 * View[] of roots instead of a single root. mapBindings gathers five views, and the private
 * constructor passes them to DrawerItemViewBinding. The rest is the usual dirty-flag cycle, in
 * which executeBindings only clears the flag.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DrawerItemViewBindingImpl extends DrawerItemViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, mapBindings finds all five views through their binding tags instead of their
    // ids.
    sViewsWithIds = null;
  }

  public DrawerItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private DrawerItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Only roots[0] goes to the superclass as its root, while setRootTag below receives the whole
    // array.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[3]
        , (com.ruffian.library.widget.RView) bindings[1]
        , (com.ruffian.library.widget.RView) bindings[4]
        , (android.widget.ImageView) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Once each of the five views is held in a field, its tag is cleared.
    this.rightArrowImage.setTag(null);
    this.leftIndicatorView.setTag(null);
    this.rightIndicatorView.setTag(null);
    this.iconImage.setTag(null);
    this.titleText.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
