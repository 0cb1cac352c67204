// Stand-in for RWidgetHelper (com.ruffian, not served here): the constraint layout of the R widgets.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RConstraintLayout extends ConstraintLayout {

    /**
     * The r attributes in XML are not read here, unlike RWidgetHelper.
     */
    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
