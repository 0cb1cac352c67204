/*
 * Wraps the view background in a RippleDrawable whose mask is either none, a rounded or circular
 * shape built from the corner values, or a custom drawable. processAttributes reads the settings.
 * updateRipple rebuilds the drawable on init, on background change and from each setter except
 * setRippleColor, which recolors in place. The view is the ripple's callback and passes it state,
 * hotspot and visibility changes, and drawRipple paints it over the image after each onDraw.
 * onInit must run before any drawing because it allocates the bounds and radii buffers.
 */
package com.beltalix.master.ui.view.helperview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.ui.view.FixCrashImageView;

import app.account.auth.AppState;

import java.util.Arrays;
import java.util.Queue;

/**
 * An image view that draws a ripple, optionally masked by rounded corners or a circle.
 */
public class RippleImageView extends FixCrashImageView {

    /**
     * Recreated by each updateRipple while the ripple is enabled; turning the ripple off keeps the
     * last instance, but drawRipple then skips it.
     */
    public RippleDrawable rippleDrawable;
    /**
     * Reused rectangle, set again on every draw so onDraw allocates nothing.
     */
    public Rect bounds;

    public boolean rippleEnabled;
    public int rippleColor;
    public Drawable rippleMaskDrawable;
    /**
     * 1 means no mask, 2 (the default) the shape from createCornerShape, 3 rippleMaskDrawable; any
     * other value acts like 1.
     */
    public int rippleMaskStyle;

    /**
     * Whether this view is round.
     */
    public boolean round;

    /**
     * The default of -1 makes createCornerShape use the four per-corner values; 0 or more gives
     * every corner this radius.
     */
    public int corner;
    public int cornerTopLeft;
    public int cornerTopRight;
    public int cornerBottomLeft;
    public int cornerBottomRight;
    /**
     * Eight values, an x and a y radius per corner, in the order top left, top right, bottom
     * right, bottom left, refilled on each createCornerShape.
     */
    public float[] cornerRadii;

    public RippleImageView(Context context) {
        super(context);
    }

    public RippleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Buffers come first, then attributes, then the ripple, which needs both the color and the
     * mask settings.
     */
    @Override public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (isInEditMode()) AppState.appContext = context;

        onInit();
        obtainAttributes(context, attrs, defStyleAttr, defStyleRes);

        updateRipple();
    }

    @Override public void addAttributeIds(Queue<int[]> queue) {
        super.addAttributeIds(queue);

        // Offered after the superclass's arrays, so processAttributes must take them off the queue
        // in that same order.
        queue.offer(R.styleable.RippleImageView);
    }

    @Override public void processAttributes(Queue<TypedArray> queue) {
        super.processAttributes(queue);

        // The superclass has already removed its own arrays, so this is the RippleImageView one.
        // The indices below are positions in R.styleable.RippleImageView.
        TypedArray array = queue.remove();

        // Defaults: the black_ripple color, ripple on, mask style 2, not round.
        rippleColor = array.getColor(7, UiUtils.getColor(R.color.black_ripple));
        rippleEnabled = array.getBoolean(6, true);
        rippleMaskDrawable = array.getDrawable(8);
        rippleMaskStyle = array.getInt(9, 2);

        round = array.getBoolean(5, false);

        // A missing corner attribute leaves -1, so the four per-corner values decide the shape.
        corner = array.getDimensionPixelSize(0, -1);
        cornerTopLeft = array.getDimensionPixelSize(3, 0);
        cornerTopRight = array.getDimensionPixelSize(4, 0);
        cornerBottomLeft = array.getDimensionPixelSize(1, 0);
        cornerBottomRight = array.getDimensionPixelSize(2, 0);
    }

    @Override public void onInit() {
        super.onInit();

        bounds = new Rect();
        cornerRadii = new float[8];
    }

    @Override public void onBackgroundChanged() {
        // The background is the ripple's content layer, so a new background needs a new
        // RippleDrawable.
        updateRipple();
    }

    @Override public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);

        if (rippleDrawable != null) rippleDrawable.setHotspot(x, y);
    }

    @Override public void drawableStateChanged() {
        super.drawableStateChanged();

        boolean changed = false;
        // Pushes the view's pressed and other states into the ripple, and asks for a redraw only
        // when the ripple reports a visible change.
        if (rippleDrawable != null && rippleDrawable.isStateful()) changed = rippleDrawable.setState(getDrawableState());

        if (changed) invalidate();
    }

    @Override public boolean verifyDrawable(@NonNull Drawable dr) {
        // Accepts the ripple as one of this view's drawables, so its invalidate and scheduling
        // requests reach this view.
        return dr == rippleDrawable || super.verifyDrawable(dr);
    }

    @Override public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        if (rippleDrawable != null) rippleDrawable.jumpToCurrentState();
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawRipple(canvas);

    }

    @Override public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);

        // Keeps the ripple's visibility in step without restarting its animation.
        if (rippleDrawable != null && isVisible != rippleDrawable.isVisible()) rippleDrawable.setVisible(isVisible, false);
    }

    public void updateRipple() {
        if (rippleEnabled) {
            // getMask is read only here, so a corner or mask change takes effect only through a
            // rebuild.
            rippleDrawable = new RippleDrawable(ColorStateList.valueOf(rippleColor), getContent(), getMask());
            // The callback together with verifyDrawable lets the ripple redraw this view while it
            // animates.
            rippleDrawable.setCallback(this);

            if (rippleDrawable.isStateful()) rippleDrawable.setState(getDrawableState());
        }
    }

    public int getCorner() {
        return corner;
    }

    public int getCornerBottomLeft() {
        return cornerBottomLeft;
    }

    public int getCornerBottomRight() {
        return cornerBottomRight;
    }

    public int getCornerTopLeft() {
        return cornerTopLeft;
    }

    public int getCornerTopRight() {
        return cornerTopRight;
    }

    public int getRippleColor() {
        return rippleColor;
    }

    public Drawable getRippleMaskDrawable() {
        return rippleMaskDrawable;
    }

    public int getRippleMaskStyle() {
        return rippleMaskStyle;
    }

    public void setCorner(int corner) {
        this.corner = corner;

        updateRipple();
    }

    public void setCornerBottomLeft(int cornerBottomLeft) {
        this.cornerBottomLeft = cornerBottomLeft;

        updateRipple();
    }

    public void setCornerBottomRight(int cornerBottomRight) {
        this.cornerBottomRight = cornerBottomRight;

        updateRipple();
    }

    public void setCornerTopLeft(int cornerTopLeft) {
        this.cornerTopLeft = cornerTopLeft;

        updateRipple();
    }

    public void setCornerTopRight(int cornerTopRight) {
        this.cornerTopRight = cornerTopRight;

        updateRipple();
    }

    public void setRipple(boolean rippleEnabled) {
        this.rippleEnabled = rippleEnabled;

        updateRipple();
    }

    public void setRippleColor(int rippleColor) {
        this.rippleColor = rippleColor;
        // Recolors the existing ripple without a rebuild; if there is no ripple yet, the color
        // waits for the next updateRipple.
        if (rippleDrawable != null) rippleDrawable.setColor(ColorStateList.valueOf(rippleColor));
    }

    public void setRippleMaskDrawable(Drawable rippleMaskDrawable) {
        this.rippleMaskDrawable = rippleMaskDrawable;

        updateRipple();
    }

    public void setRippleMaskStyle(int rippleMaskStyle) {
        this.rippleMaskStyle = rippleMaskStyle;

        updateRipple();
    }

    public void setRound(boolean round) {
        this.round = round;

        updateRipple();
    }

    public void drawRipple(Canvas canvas) {
        if (getVisibility() != View.VISIBLE) return;

        if (rippleEnabled) {
            int viewWidth = getWidth();
            int viewHeight = getHeight();

            // Example: a round view 101 wide and 60 high gives offsetX = round(41 / 2) = 21 and
            // bounds (21, 0, 81, 60), which is 60 wide.
            if (round && viewWidth != viewHeight) {
                // Center a square ripple area inside a non-square round view
                if (viewWidth > viewHeight) {
                    int offsetX = Math.round(((float) (viewWidth - viewHeight)) / 2);
                    bounds.set(offsetX, 0, offsetX + viewHeight, viewHeight);
                } else {
                    int offsetY = Math.round(((float) (viewHeight - viewWidth)) / 2);
                    bounds.set(0, offsetY, viewWidth, offsetY + viewWidth);
                }
            } else {
                bounds.set(0, 0, viewWidth, viewHeight);
            }

            rippleDrawable.setBounds(bounds);

            rippleDrawable.draw(canvas);
        }
    }

    public Drawable createCornerShape() {
        // Only corner > 0 counts here, so a corner of 0 with all per-corner values at 0 gives a
        // plain rectangle.
        boolean anySpecial =
                corner > 0 || cornerTopLeft != 0 || cornerTopRight != 0 || cornerBottomRight != 0 || cornerBottomLeft != 0;

        boolean hasCorners = round || anySpecial;
        if (!round && !hasCorners) {
            return new ShapeDrawable(new RectShape());
        }

        if (round) {
            // Every radius is set as large as a float allows, so the corners round as far as the
            // bounds permit; drawRipple keeps those bounds square for round views.
            Arrays.fill(cornerRadii, Float.MAX_VALUE);
        } else if (this.corner >= 0) {
            // Example: a corner of 6 with a border width of 2 gives every radius 8.
            Arrays.fill(cornerRadii, this.corner + getBorderWidth());
        } else {
            // Reached when corner is negative: with cornerTopLeft 8 and a border width of 2,
            // indices 0 and 1 become 10, and corners left at 0 become 2.
            int cornerTopLeft = getBorderWidth() + this.cornerTopLeft;
            cornerRadii[0] = cornerRadii[1] = cornerTopLeft;

            int cornerTopRight = getBorderWidth() + this.cornerTopRight;
            cornerRadii[2] = cornerRadii[3] = cornerTopRight;

            int cornerBottomRight = getBorderWidth() + this.cornerBottomRight;
            cornerRadii[4] = cornerRadii[5] = cornerBottomRight;

            int cornerBottomLeft = getBorderWidth() + this.cornerBottomLeft;
            cornerRadii[6] = cornerRadii[7] = cornerBottomLeft;
        }

        RoundRectShape shape = new RoundRectShape(cornerRadii, null, null);
        return new ShapeDrawable(shape);
    }

    private Drawable getContent() {
        // The view background, possibly null, is the ripple's content layer.
        return getBackground();
    }

    private Drawable getMask() {
        switch (rippleMaskStyle) {
            case 2:
                return createCornerShape();
            case 3:
                return rippleMaskDrawable;
            case 1:
            default:
                return null;
        }
    }

    /**
     * Override this method to return an overridden value of border width
     *
     * @return The border width.
     */
    public int getBorderWidth() {
        // RRippleImageView returns its helper's border width here, which adds to each corner
        // radius.
        return 0;
    }
}
