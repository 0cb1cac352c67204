package com.beltalix.master.ui.view.helperview;

import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.base.BaseRecyclerView;

import common.widget.view.core.helper.ViewHelper;
import common.widget.view.core.iface.HelperHost;

/**
 * Nothing in this class assigns helper, so getHelper returns whatever has been stored in the
 * field, possibly null.
 */
public class RRecyclerView<T extends ViewDataBinding> extends BaseRecyclerView<T> implements HelperHost<ViewHelper<RRecyclerView<T>>> {
    public ViewHelper<RRecyclerView<T>> helper;

    public ViewHelper<RRecyclerView<T>> getHelper() {
        return helper;
    }
}
