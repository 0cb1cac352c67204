/*
 * Adds a RippleHelper to RippleImageView; the helper clips the image and supplies the border width
 * used in the ripple mask corners. The helper gets this view as its Action callback, so each call
 * to run rebuilds the ripple from the helper's current values.
 */
package com.beltalix.master.ui.view.helperview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.callback.Action;
import common.master.app.ui.view.widget.helper.RippleHelper;

public class RRippleImageView extends RippleImageView implements Action {

    public RippleHelper helper;

    @Override public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);

        helper = new RippleHelper(context, this, attrs);
        helper.callback = this;
        // Rebuilds now that getBorderWidth can read the helper, so the corner radii include its
        // border.
        updateRipple();
    }

    @Override public void run() {
        updateRipple();
    }

    @Override public void updateRipple() {
        // super.init already calls updateRipple while helper is still null; returning here keeps
        // getBorderWidth from reading a null helper during that first call.
        if (helper == null) return;

        super.updateRipple();
    }

    @Override public int getBorderWidth() {
        return helper.borderWidth;
    }

    public RippleHelper getHelper() {
        return helper;
    }

    @Override public void onDraw(Canvas canvas) {
        // When active, the helper's clipped drawable is drawn first, then this view's ripple.
        // super.onDraw is skipped.
        if (helper.disabled || getVisibility() != View.VISIBLE) {
            super.onDraw(canvas);
            return;
        }

        helper.drawClipped(canvas);

        drawRipple(canvas);
    }

    public RRippleImageView(Context context) {
        super(context);
    }

    public RRippleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RRippleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
