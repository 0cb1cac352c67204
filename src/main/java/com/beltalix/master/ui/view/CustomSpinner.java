/*
 * Spinner that, when its width is only bounded (AT_MOST), shrinks to the width of the selected
 * item plus the background's horizontal padding. onMeasure lets the base class measure first, then
 * asks measureContentWidth for the content width and clamps it to the spec's limit. The padding
 * Rect is a field filled in place on each pass.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {
    public CustomSpinner(Context context) {
        super(context);
        init();
    }

    public CustomSpinner(Context context, int mode) {
        super(context, mode);
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, defStyleRes, popupTheme);
        init();
    }

    /**
     * Empty hook called by every constructor.
     */
    public final void init() {

    }

    /**
     * Scratch rectangle that background.getPadding overwrites on every measureContentWidth call.
     */
    public final Rect padding = new Rect();

    /**
     * Measures only one item: the selected position, or position 0 when nothing is selected and
     * getSelectedItemPosition returns -1. Returns 0 for a null adapter. Otherwise it returns the
     * item's measured width plus the background's left and right padding, e.g. a 120 px item with
     * 16 px padding on each side gives 152.
     */
    public int measureContentWidth(SpinnerAdapter adapter, Drawable background) {
        if (adapter == null) {
            return 0;
        }

        int width = 0;
        View itemView = null;
        // UNSPECIFIED mode lets the item take its natural size; the size part of these specs is
        // ignored in that mode.
        final int widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec =
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
        int start = Math.max(0, getSelectedItemPosition());
        itemView = adapter.getView(start, itemView, this);
        // Give the item view some LayoutParams if it doesn't have one
        // (e.g. custom view returned from a getView() impl)
        ViewGroup.LayoutParams itemParams = itemView.getLayoutParams();
        if (itemParams == null) {
            itemParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(itemParams);
        }
        itemView.measure(widthMeasureSpec, heightMeasureSpec);
        width = Math.max(0, itemView.getMeasuredWidth());

        if (background != null) {
            background.getPadding(padding);
            width += padding.left + padding.right;
        }

        return width;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST) {
            int squashedWidth = Math.min(
                    measureContentWidth(getAdapter(), getBackground()),
                    MeasureSpec.getSize(widthMeasureSpec));
            // Only AT_MOST is narrowed: with content 152 and limit 300 the spinner becomes 152
            // wide, and with content 400 it becomes 300. EXACTLY and UNSPECIFIED keep the base
            // measurement, and the height is left as measured.
            setMeasuredDimension(squashedWidth, getMeasuredHeight());
        }
    }
}
