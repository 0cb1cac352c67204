/*
 * Reserves an empty horizontal gap in text. The width is converted from dp to px once, getSize()
 * returns it and leaves font metrics untouched, and draw() paints nothing.
 */
package e.m.a.h.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.auth.AppUtils;

public class FixedWidthSpan extends ReplacementSpan {

    public final int width;

    public FixedWidthSpan(int width) {
        this.width = AppUtils.dpToPx(width);
    }

    @Override
    public int getSize(
            @NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return width;
    }

    @Override public void draw(
            @NonNull Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, @NonNull Paint paint) {
    }
}
