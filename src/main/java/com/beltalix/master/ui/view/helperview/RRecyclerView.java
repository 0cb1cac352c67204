/*
 * A recycler view with a typed data binding that declares an RBaseHelper field and returns it
 * through getHelper, as the RHelper interface requires. Each constructor passes its arguments
 * straight to BaseRecyclerView.
 */
package com.beltalix.master.ui.view.helperview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.base.BaseRecyclerView;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RRecyclerView<T extends ViewDataBinding> extends BaseRecyclerView<T> implements RHelper<RBaseHelper<RRecyclerView<T>>> {
    public RBaseHelper<RRecyclerView<T>> helper;

    public RRecyclerView(@NonNull Context context) {
        super(context);
    }

    public RRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the field as it currently stands, with no lazy creation.
     */
    public RBaseHelper<RRecyclerView<T>> getHelper() {
        return helper;
    }
}
