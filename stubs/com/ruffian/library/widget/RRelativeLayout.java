// Stand-in for RWidgetHelper (com.ruffian, not served here): the relative layout of the R widgets.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RRelativeLayout extends RelativeLayout {

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
