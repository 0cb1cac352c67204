// Stand-in for RWidgetHelper (com.ruffian, not served here): a frame layout whose background its helper builds.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RFrameLayout extends FrameLayout implements RHelper<RBaseHelper<RFrameLayout>> {

    private final RBaseHelper<RFrameLayout> helper;

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    @Override
    public RBaseHelper<RFrameLayout> getHelper() {
        return helper;
    }
}
