/*
 * Builds the drawer screen binding from one inflated root with no data variables. mapBindings
 * fills twelve slots, with the root LinearLayout at 0 and the eleven mapped ids at 1 to 11, and
 * the private constructor casts them into DrawerFragmentBinding's argument order. The rebind cycle
 * updates no views: invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings only clears the flag.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

public class DrawerFragmentBindingImpl extends DrawerFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of this list, not the superclass's alphabetical arguments, so
    // the casts below pick each view by number; about_item_view in slot 8 becomes the first
    // argument.
    sViewsWithIds.put(R.id.drawer_status_bar_view, 1);
    sViewsWithIds.put(R.id.account_view, 2);
    sViewsWithIds.put(R.id.msg_item_view, 3);
    sViewsWithIds.put(R.id.disable_app_item_view, 4);
    sViewsWithIds.put(R.id.share_item_view, 5);
    sViewsWithIds.put(R.id.feedback_item_view, 6);
    sViewsWithIds.put(R.id.rate_us_item_view, 7);
    sViewsWithIds.put(R.id.about_item_view, 8);
    sViewsWithIds.put(R.id.logout_item_view, 9);
    sViewsWithIds.put(R.id.contact_us_view, 10);
    sViewsWithIds.put(R.id.free_traffic_button, 11);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public DrawerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve is the root slot plus the eleven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DrawerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.beltalix.master.ui.view.DrawerItemView) bindings[8]
        , (com.beltalix.master.ui.view.UserAccountView) bindings[2]
        , (com.beltalix.master.ui.view.ContactUsView) bindings[10]
        , (com.beltalix.master.ui.view.DrawerItemView) bindings[4]
        , (com.beltalix.master.ui.view.StatusBarView) bindings[1]
        , (com.beltalix.master.ui.view.DrawerItemView) bindings[6]
        , (com.beltalix.master.ui.view.GradientTextView) bindings[11]
        , (com.beltalix.master.ui.view.DrawerItemView) bindings[9]
        , (com.beltalix.master.ui.view.DrawerItemView) bindings[3]
        , (com.beltalix.master.ui.view.DrawerItemView) bindings[7]
        , (com.beltalix.master.ui.view.DrawerItemView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag that the layout gave the root; setRootTag then records this binding on
    // the root so the binding can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // requestRebind runs outside the lock and after the flag is set, so a concurrent
    // hasPendingBindings already sees the pending work.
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
