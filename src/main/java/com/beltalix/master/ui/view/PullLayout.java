/*
 * SmartRefreshLayout subclass whose code and XML constructors both call setupRefresh after the
 * superclass constructor, so shared setup placed there runs either way.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PullLayout extends SmartRefreshLayout {
    public PullLayout(Context context) {
        super(context);
        setupRefresh();
    }

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRefresh();
    }

    public final void setupRefresh() {
    }
}
