/*
 * Abstract RecyclerView base whose three constructors pass straight through; unlike the
 * constraint-layout and image-view bases, they call no init step.
 */
package com.beltalix.master.ui.view.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerView<T extends ViewDataBinding> extends RecyclerView {

    public BaseRecyclerView(@NonNull Context context) {
        super(context);
    }

    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns 0 unless a subclass overrides it.
     */
    @LayoutRes
    public int getLayoutResId() {
        return 0;
    }
}
