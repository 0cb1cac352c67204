/*
 * Abstract AppCompatTextView base whose three constructors only forward to the superclass, with no
 * init, attribute or binding hooks, unlike the other base views.
 */
package com.beltalix.master.ui.view.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class BaseTextView extends AppCompatTextView {

    public BaseTextView(@NonNull Context context) {
        super(context);
    }

    public BaseTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
