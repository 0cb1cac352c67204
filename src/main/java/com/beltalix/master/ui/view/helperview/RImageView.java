/*
 * An image view that hands its drawing to a RippleHelper while the helper is active. init does its
 * own setup instead of calling the superclass init: it runs onInit, reads the XML attributes, then
 * builds the helper from the same attribute set. onDraw reads the helper on every pass, so init
 * must have run before the first draw.
 */
package com.beltalix.master.ui.view.helperview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.beltalix.master.ui.view.FixCrashImageView;

import common.master.app.ui.view.widget.helper.RippleHelper;
import app.account.auth.AppState;

public class RImageView extends FixCrashImageView {

    public RippleHelper helper;

    @Override public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // In the layout editor the shared app context is taken from this view, so code that reads
        // AppState.appContext there finds a value.
        if (isInEditMode()) AppState.appContext = context;

        onInit();
        obtainAttributes(context, attrs, defStyleAttr, defStyleRes);

        helper = new RippleHelper(context, this, attrs);
    }

    public RippleHelper getHelper() {
        return helper;
    }

    @Override public void onDraw(Canvas canvas) {
        // When the helper is active, only its clipped drawable is drawn and super.onDraw is
        // skipped.
        if (helper.disabled || getVisibility() != View.VISIBLE) {
            super.onDraw(canvas);
            return;
        }

        helper.drawClipped(canvas);
    }

    public RImageView(Context context) {
        super(context);
    }

    public RImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
