// Stand-in for RWidgetHelper (com.ruffian, not served here): the linear layout of the R widgets.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
