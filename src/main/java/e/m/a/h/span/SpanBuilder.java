/*
 * Extends SpannableStringBuilder so pieces are appended in order, each styled only over its own
 * range, with every method returning this for chaining.
 */
package e.m.a.h.span;

import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;

import androidx.annotation.StringRes;

import app.account.auth.AppState;

/**
 * Appends text pieces, each covered by its own styles.
 */
public class SpanBuilder extends SpannableStringBuilder {

    public SpanBuilder append(CharSequence text, int flags, CharacterStyle[] styles) {
        // start is taken before appending, so spans cover only the new text: "cd" after "ab" is
        // styled over 2..4.
        int start = length();
        append(text);
        for (CharacterStyle style : styles) {
            // Setting a style object that is already attached moves it, so reusing one instance in
            // a later call moves it off the earlier piece.
            setSpan(style, start, length(), flags);
        }
        return this;
    }

    public SpanBuilder append(@StringRes int resId, CharacterStyle[] styles) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from extending this span.
        return append(AppState.appContext.getString(resId), SPAN_EXCLUSIVE_EXCLUSIVE, styles);
    }

    public SpanBuilder add(CharSequence text, int flags, CharacterStyle[] styles) {
        return append(text, flags, styles);
    }

    public SpanBuilder add(CharSequence text) {
        append(text);
        return this;
    }
}
