/*
 * Binds the drawer level layout from an array of root views, with no data variables. mapBindings
 * fills three slots: the RLinearLayout at 0, the crown image at 1 and the level text at 2. The
 * private constructor casts these and hands them on in that order. After construction, the class
 * only tracks through mDirtyFlags whether a rebind is pending.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

public class DrawerLevelViewBindingImpl extends DrawerLevelViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.crown_image_view, 1);
    sViewsWithIds.put(R.id.level_text_view, 2);
  }

  // views
  @NonNull
  public final com.ruffian.library.widget.RLinearLayout mboundView0;

  public DrawerLevelViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Three slots: the root layout plus the two ids mapped above.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private DrawerLevelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (com.ruffian.library.widget.RLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Unlike the single-root bindings, setRootTag here receives the whole roots array.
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
      // 0x1 is the single dirty bit; any nonzero value makes hasPendingBindings report true until
      // executeBindings writes 0.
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
