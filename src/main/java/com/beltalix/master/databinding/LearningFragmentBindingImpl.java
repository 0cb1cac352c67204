/*
 * Binds the learning screen, a constraint root that includes a server item layout, a bypass item
 * layout and a status bar, and drives the two included bindings from this parent. Construction
 * maps four slots, watches the children as two local fields and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * both children. Dirty bits record which child changed (0x1 for bypass, 0x2 for server) or a full
 * invalidation (0x4).
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.ui.view.StatusBarView;

public class LearningFragmentBindingImpl extends LearningFragmentBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains the two includes placed in slots 1 and 2. Slot 3 is the
        // status bar from the id table, which makes 4 slots in total.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"learning_item_server", "learning_item_bypass"},
            new int[] {1, 2},
            new int[] {R.layout.learning_item_server, R.layout.learning_item_bypass});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public LearningFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LearningFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: in onFieldChange, id 0 routes to the bypass handler and id 1
        // to the server handler.
        super(bindingComponent, root, 2,
               (LearningItemBypassBinding) bindings[2],
               (LearningItemServerBinding) bindings[1],
               (StatusBarView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit above both child bits, so a full invalidation is kept apart from a
            // single child change. Both children are invalidated as well before the rebind is
            // requested.
            mDirtyFlags = 0x4L;
        }
        serverBinding.invalidateAll();
        bypassBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if it or either child still has work. For example, if this
        // binding's flags are 0 but the server child is dirty, this still returns true.
        if (serverBinding.hasPendingBindings()) {
            return true;
        }
        if (bypassBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included layouts get the same lifecycle owner as this binding.
        serverBinding.setLifecycleOwner(lifecycleOwner);
        bypassBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBypassBindingChanged(fieldId);
            case 1 :
                return onServerBindingChanged(fieldId);
        }
        return false;
    }

    public final boolean onBypassBindingChanged(int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bypass bit and returns true. Any other id leaves the flags
            // alone and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onServerBindingChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the server child runs its pending bindings, then the
        // bypass child.
        executeBindingsOn(serverBinding);
        executeBindingsOn(bypassBinding);
    }
}
