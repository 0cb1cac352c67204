/*
 * Finds the search layout's views by id and hands them to the abstract base. The static table
 * tells mapBindings which array slot each view lands in, and the private constructor casts those
 * slots into the base's arguments, tags the root and calls invalidateAll. The class has no
 * variables or observed fields, so its only state is the dirty flag. invalidateAll sets the flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchFragmentBindingImpl extends SearchFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array, and slot 0 holds the root. For
        // example, cancel_button maps to 4, so bindings[4] is cast to TextView and becomes
        // cancelButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.status_bar_view, 1);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.title_bar_layout, 2);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.search_view, 3);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.cancel_button, 4);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.load_state_layout, 5);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.recycler_view, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six table ids; a listed id absent from the inflated
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.beltalix.master.ui.view.LoadStateLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.beltalix.master.ui.view.StatusBarView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping has already read the root's plain tag, so it is cleared here; setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as pending; requestRebind asks the base class to
                // schedule executeBindings rather than running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and keeps no value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
