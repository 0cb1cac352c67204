package com.beltalix.master.ui.view.base;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class BaseTextView extends AppCompatTextView {

    /**
     * Subclasses can be created only through this no-argument constructor.
     */
    protected BaseTextView() {
        super(null);
    }
}
