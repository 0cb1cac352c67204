/*
 * SmartRefreshLayout subclass with one protected no-argument constructor, usable only from
 * subclasses or its package.
 */
package com.beltalix.master.ui.view;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshLayout extends SmartRefreshLayout {

    protected RefreshLayout() {
        super((Context) null);
    }

}
