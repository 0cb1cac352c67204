// Stand-in for RWidgetHelper (com.ruffian, not served here): a text view whose background its helper builds.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RTextView extends AppCompatTextView implements RHelper<RBaseHelper<RTextView>> {

    private final RBaseHelper<RTextView> helper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    @Override
    public RBaseHelper<RTextView> getHelper() {
        return helper;
    }
}
