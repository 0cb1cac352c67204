// Stand-in for IndicatorSeekBar (com.warkiz, not served here): a seek bar with coloured sections, tick texts and a text bubble over the thumb.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    private static final String PROGRESS = "${PROGRESS}";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float max = 100;
    private float progress;
    private String indicatorTextFormat = PROGRESS;
    private String[] tickTexts = new String[0];
    private int[] sectionColors;
    private ColorCollector collector;
    private boolean userSeekAble = true;

    /**
     * The bar's own XML attributes (max, progress, ticks, colours) are not read here as the
     * library reads them, so they must be set in code.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** The bubble's text; "${PROGRESS}" in it stands for the progress. */
    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        invalidate();
    }

    /** One text per tick; the ticks split the bar into equal sections. */
    public void customTickTexts(String[] texts) {
        tickTexts = texts;
        sectionColors = null;
        requestLayout();
        invalidate();
    }

    public void customSectionTrackColor(ColorCollector collector) {
        this.collector = collector;
        sectionColors = null;
        invalidate();
    }

    public void setUserSeekAble(boolean seekAble) {
        userSeekAble = seekAble;
    }

    /**
     * Sections follow the number of tick texts here; the library takes them from its tick count
     * setting.
     */
    private int sections() {
        return Math.max(1, tickTexts.length - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (64 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sectionColors == null && collector != null) {
            int[] colors = new int[sections()];
            sectionColors = collector.collectSectionTrackColor(colors) ? colors : new int[0];
        }
        float thumbRadius = 7 * density;
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        float trackY = getPaddingTop() + 34 * density;
        float progressX = left + (right - left) * (max > 0 ? progress / max : 0);
        float sectionWidth = (right - left) / sections();
        paint.setStrokeWidth(4 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.rgb(221, 221, 221));
        canvas.drawLine(left, trackY, right, trackY, paint);
        for (int i = 0; i < sections(); i++) {
            float start = left + i * sectionWidth;
            float end = Math.min(start + sectionWidth, progressX);
            if (end > start) {
                boolean hasColor = sectionColors != null && i < sectionColors.length;
                paint.setColor(hasColor ? sectionColors[i] : Color.rgb(255, 122, 0));
                canvas.drawLine(start, trackY, end, trackY, paint);
            }
        }
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < tickTexts.length; i++) {
            canvas.drawText(tickTexts[i], left + i * sectionWidth, trackY + thumbRadius + 16 * density, textPaint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(progressX, trackY, thumbRadius, paint);
        // Only the progress placeholder is filled and the bubble is drawn every frame; the library
        // shows it only while touching unless the bar sits in an IndicatorStayLayout.
        String text = indicatorTextFormat.replace(PROGRESS, String.valueOf(Math.round(progress)));
        float textWidth = textPaint.measureText(text);
        RectF bubble = new RectF(progressX - textWidth / 2 - 6 * density, trackY - thumbRadius - 24 * density,
                progressX + textWidth / 2 + 6 * density, trackY - thumbRadius - 4 * density);
        paint.setColor(Color.rgb(255, 122, 0));
        canvas.drawRoundRect(bubble, 4 * density, 4 * density, paint);
        textPaint.setColor(Color.WHITE);
        canvas.drawText(text, progressX, bubble.bottom - 6 * density, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!userSeekAble || !isEnabled()) {
            return false;
        }
        float thumbRadius = 7 * density;
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        setProgress((event.getX() - left) / (right - left) * max);
        return true;
    }
}
