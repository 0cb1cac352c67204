// Stand-in for RWidgetHelper (com.ruffian, not served here): builds a view's background from corner radius, colours, border, shadow and ripple.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RBaseHelper<T extends View> {

    protected final T view;
    private float cornerRadius;
    private int backgroundColorNormal;
    private int[] backgroundColorNormalArray;
    private GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private int borderColorNormal;
    private int borderWidthNormal;
    private int shadowDy;
    private int shadowRadius;
    private int shadowColor;
    private int rippleColor;
    private boolean useRipple;

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        // attrs is ignored, so XML attributes set nothing here, unlike RWidgetHelper, which reads
        // them.
        this.view = view;
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        apply();
    }

    public void setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        backgroundColorNormalArray = null;
        apply();
    }

    /** Gradient colours, laid out along the gradient orientation. */
    public void setBackgroundColorNormalArray(int[] colors) {
        backgroundColorNormalArray = colors;
        apply();
    }

    public void setGradientOrientation(GradientDrawable.Orientation orientation) {
        gradientOrientation = orientation;
        apply();
    }

    public void setBorderColorNormal(int color) {
        borderColorNormal = color;
        apply();
    }

    public void setBorderWidthNormal(int width) {
        borderWidthNormal = width;
        apply();
    }

    public void setShadowDy(int dy) {
        shadowDy = dy;
        apply();
    }

    public void setShadowRadius(int radius) {
        shadowRadius = radius;
        apply();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        apply();
    }

    /** A ripple of this colour on touch, inside the background's shape. */
    public void setRippleColor(int color) {
        rippleColor = color;
        useRipple = true;
        apply();
    }

    public void setUseRipple(boolean use) {
        useRipple = use;
        apply();
    }

    private void apply() {
        Drawable background = shape();
        if (useRipple) {
            GradientDrawable mask = new GradientDrawable();
            mask.setCornerRadius(cornerRadius);
            mask.setColor(0xFFFFFFFF);
            background = new RippleDrawable(ColorStateList.valueOf(rippleColor), background, mask);
        }
        if (shadowRadius > 0 && shadowColor != 0) {
            LayerDrawable layers = new LayerDrawable(new Drawable[]{new Shadow(), background});
            layers.setLayerInset(1, shadowRadius, shadowRadius, shadowRadius, shadowRadius + shadowDy);
            background = layers;
        }
        view.setBackground(background);
    }

    /**
     * Only the normal state is drawn, with no pressed or disabled colours, unlike RWidgetHelper.
     */
    private GradientDrawable shape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(cornerRadius);
        if (backgroundColorNormalArray != null) {
            shape.setOrientation(gradientOrientation);
            shape.setColors(backgroundColorNormalArray);
        } else {
            shape.setColor(backgroundColorNormal);
        }
        if (borderWidthNormal > 0) {
            shape.setStroke(borderWidthNormal, borderColorNormal);
        }
        return shape;
    }

    /** The blurred shadow of the rounded shape, offset down by shadowDy, drawn behind it. */
    private class Shadow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            RectF rect = new RectF(getBounds());
            rect.inset(shadowRadius, shadowRadius);
            rect.bottom -= shadowDy;
            paint.setColor(shadowColor);
            paint.setShadowLayer(shadowRadius, 0, shadowDy, shadowColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
