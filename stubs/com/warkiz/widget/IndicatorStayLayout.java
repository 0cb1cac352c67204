// Stand-in for IndicatorSeekBar (com.warkiz, not served here): the vertical layout that holds a seek bar whose indicator always shows.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Only a vertical layout here; it adds no indicator views, unlike the library's.
 */
public class IndicatorStayLayout extends LinearLayout {

    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
