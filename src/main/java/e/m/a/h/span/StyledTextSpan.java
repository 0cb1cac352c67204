/*
 * Draws its characters with a private TextPaint made from the host paint plus each CharacterStyle.
 * The baseline moves according to the alignment. getSize() measures with the same paint and leaves
 * font metrics unchanged, so line height still comes from the surrounding text.
 */
package e.m.a.h.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import app.client.core.model.TextAlignment;

public class StyledTextSpan extends ReplacementSpan {

    public final TextPaint textPaint;
    public final TextAlignment alignment;
    public CharacterStyle[] styles;

    public StyledTextSpan(TextAlignment alignment, CharacterStyle... styles) {
        this.styles = styles;
        this.alignment = alignment;
        textPaint = new TextPaint();
    }

    public final TextPaint getTextPaint(Paint paint) {
        // set() copies every attribute from the host paint, so styles applied on an earlier call
        // don't pile up.
        textPaint.set(paint);
        for (CharacterStyle style : styles) {
            style.updateDrawState(textPaint);
        }
        return textPaint;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        CharSequence span = text.subSequence(start, end);
        TextPaint textPaint = getTextPaint(paint);
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();

        switch (alignment) {
            case BOTTOM:
                // BOTTOM puts the text's descent on the line's bottom.
                canvas.drawText(span.toString(), x, (float) (bottom - fm.descent), textPaint);

                break;
            case CENTER:
                // Moves the baseline so the text's midpoint meets the line's midpoint. With top 0,
                // bottom 60, y 45, ascent -30 and descent 10: 45 − (45+10+45−30−60)/2 = 40, so the
                // text covers 10..50, centred on 30.
                canvas.drawText(span.toString(), x, (float) y - ((float) (y + fm.descent + y + fm.ascent - (bottom + top)) / 2.0f), textPaint);

                break;
            case TOP:
                // TOP keeps the host baseline y.
                canvas.drawText(span.toString(), x, y, textPaint);
                break;
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence span = text.subSequence(start, end);
        TextPaint textPaint = getTextPaint(paint);
        float measureText = textPaint.measureText(span.toString());
        // The cast drops the fractional part of the measured width.
        return (int) measureText;
    }
}
