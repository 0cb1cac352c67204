package com.beltalix.master.utils.span;

import android.text.style.AbsoluteSizeSpan;

import app.account.auth.AppUtils;

/**
 * AbsoluteSizeSpan whose size is given in sp and converted to pixels once, at construction.
 */
public class SpSizeSpan extends AbsoluteSizeSpan {
    public SpSizeSpan(final int spSize) {
        super(AppUtils.spToPx(spSize));
    }
}
