/*
 * A constraint layout with a typed data binding that also carries an RBaseHelper, which getHelper
 * returns to satisfy RHelper. The helper is built in init from the same context and attribute set
 * once the base class init has returned, so it stays null until init has run.
 */
package com.beltalix.master.ui.view.helperview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.base.BaseConstraintLayout;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RConstraintLayout<T extends ViewDataBinding> extends BaseConstraintLayout<T> implements RHelper<RBaseHelper<RConstraintLayout<T>>> {
    public RBaseHelper<RConstraintLayout<T>> helper;


    @Override public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);

        // Building the helper only after super.init keeps the base class setup ahead of it, and
        // the attribute set passed in may be null for a view made in code.
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<RConstraintLayout<T>> getHelper() {
        return helper;
    }

    public RConstraintLayout(Context context) {
        super(context);
    }

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
