/*
 * Draws one line of text with its own Paint, centred horizontally, and measures itself to fit the
 * widest expected value. initPaint sets up the paint and a starting text of "0%", and setText and
 * setTextColor change that state and call invalidate so onDraw repaints.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.common.core.ui.view.base.BaseView;
import app.account.auth.AppUtils;

public class SimpleTextView extends BaseView {
    public String text;
    public Paint paint;

    public SimpleTextView(Context context) {
        super(context);
    }

    public SimpleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x80333333);
        paint.setTextSize(AppUtils.spToPx(36.0F));
        text = "0%";
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int textWidth = Math.round(paint.measureText(text));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // fontMetrics.top is negative, so its negation places the baseline low enough for the
        // tallest glyphs to start at y 0; a top of -40 puts the baseline at 40.
        canvas.drawText(text, (getWidth() - textWidth) / 2f, -fontMetrics.top, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // sized for the widest expected text so the view does not jump while the value changes
        int width = Math.round(paint.measureText("1000%"));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The height spans from the top to the bottom of the font metrics so that both ascenders
        // and descenders fit.
        int height = Math.round(fontMetrics.bottom - fontMetrics.top);
        // resolveSize keeps the desired size under UNSPECIFIED, caps it at the spec size under
        // AT_MOST and takes the spec size under EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
