/*
 * Draws an image span centred on the text line. getSize() widens the line's font metrics to fit
 * the image and returns the image width. draw() moves the canvas so the image's midpoint sits at
 * the midpoint of the text's ascent and descent. Both methods draw nothing and take no space when
 * no drawable loads.
 */
package e.m.a.h.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ResourceImageSpan {

    /**
     * @param context Context
     * @param resId   Drawable res id
     */
    public CenteredImageSpan(@NonNull Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        Rect bounds = drawable.getBounds();

        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();

        // Text midpoint minus half the image height, assuming bounds start at 0. With y=100,
        // ascent=-40, descent=10 and bounds.bottom=30: (110+60)/2 − 15 = 70, so the image covers
        // 70..100 around 85.
        int transY = (y + fontMetrics.descent + y + fontMetrics.ascent) / 2 - bounds.bottom / 2;

        // save/restore keeps the translation from moving anything drawn after the span.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return 0;
        }
        Rect bounds = drawable.getBounds();
        // Metrics are null when only the width is wanted.
        if (fontMetricsInt != null) {

//            Get the vertical dimension, in this the spacing between the lines of text
            Paint.FontMetricsInt orignalMetricsInt = paint.getFontMetricsInt();
            int fontHeight = orignalMetricsInt.bottom - orignalMetricsInt.top;

            int imageHeight = bounds.bottom - bounds.top;

            int halfImageBedding = imageHeight / 2;

            // A quarter of the font height moves the reserved space upward. With image height 40
            // and font height 20: half 20, padding 5, giving top/ascent -25 and descent/bottom 15.
            int padding = fontHeight / 4;

            int topPadding = halfImageBedding + padding;
            int bottomPadding = halfImageBedding - padding;

            fontMetricsInt.top = -topPadding;
            fontMetricsInt.ascent = -topPadding;
            fontMetricsInt.descent = bottomPadding;
            fontMetricsInt.bottom = bottomPadding;
        }
        // The width equals bounds.right because loaded drawables get bounds that start at x=0.
        return bounds.right;
    }
}
