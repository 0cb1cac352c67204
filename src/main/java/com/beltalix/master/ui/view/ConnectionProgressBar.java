/*
 * Draws a progress bar with a full-width gradient track, a second gradient that fills the share
 * progress/max, and a Lottie flash played over it when progress reaches max. The animation is
 * parsed on a background pool and attached on the main thread, together with its size and layer
 * type. setProgress and setMax keep progress within 0..max and keep percent in step. onDraw reads
 * percent and the animating flag, which the animator callbacks set and clear. The drawable
 * overrides tie the LottieDrawable to the view's state, visibility and invalidation.
 */
package com.beltalix.master.ui.view;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth.UiUtils;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import app.common.core.ui.view.base.BaseView;
import app.account.auth.AppState;
import app.account.auth.ExecutorHolder;

public class ConnectionProgressBar extends BaseView implements Animator.AnimatorListener {
    public long progress;
    public long max = 100;
    /**
     * Equals progress / max in the range 0..1, or 0 when max is 0, and is used as the filled
     * fraction of the width.
     */
    public float percent;
    /**
     * True between the Lottie animation's start and end callbacks, and the flash is drawn only
     * then.
     */
    public boolean animating;
    public LottieDrawable animationDrawable;
    public Paint paint;
    /**
     * Composition bounds in pixels, 0 until loadAnimation's main-thread step has run, and used to
     * scale the flash.
     */
    public int animWidth;
    public int animHeight;

    public ConnectionProgressBar(Context context) {
        super(context);
    }

    public ConnectionProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConnectionProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ConnectionProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (isInEditMode()) {
            AppState.appContext = context;
        }

        initPaint();
        obtainAttributes(context, attrs, defStyleAttr, defStyleRes);

        animationDrawable = new LottieDrawable();
        // With the view as callback, the drawable's invalidations redraw this view, and
        // verifyDrawable accepts the drawable for the same reason.
        animationDrawable.setCallback(this);
        if (animationDrawable.isStateful()) {
            animationDrawable.setState(getDrawableState());
        }
        // A repeat count of 0 plays the flash once per playAnimation call.
        animationDrawable.setRepeatCount(0);
        animationDrawable.addAnimatorListener(this);

        loadAnimation();
    }

    @Override
    public void initPaint() {
        paint = new Paint();
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        animationDrawable.setHotspot(x, y);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // animationDrawable stays null until init assigns it, so state changes before that are
        // ignored.
        if (animationDrawable != null && animationDrawable.isStateful() && animationDrawable.setState(getDrawableState())) {
            invalidate();
        }
    }

    public void loadAnimation() {
        ExecutorHolder.PoolHolder.instance.getDefaultPool().execute(() -> {
            // The asset is parsed synchronously on a pool thread, and nothing is attached when no
            // composition results.
            LottieComposition composition = LottieCompositionFactory.fromAssetSync(getContext(), "anim/connection_progress_bar_flashing.json").getValue();
            if (composition != null) {
                UiUtils.post(() -> {
                    // software layer for compositions that need it, hardware layer otherwise
                    boolean useHardwareLayer = (composition == null || !composition.hasDashPattern() || Build.VERSION.SDK_INT >= 28)
                            && (composition == null || composition.getMaskAndMatteCount() <= 4);
                    // Uses a hardware layer unless the composition has a dash pattern below API 28
                    // or has more than 4 masks and mattes.
                    int newLayerType = useHardwareLayer ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE;

                    if (newLayerType != getLayerType()) {
                        setLayerType(newLayerType, null);
                    }
                    Rect rect = composition.getBounds();
                    ConnectionProgressBar.this.animHeight = rect.height();
                    ConnectionProgressBar.this.animWidth = rect.width();
                    animationDrawable.setComposition(composition);
                });
            }
        });
    }

    public long getMax() {
        return max;
    }

    public float getPercent() {
        return percent;
    }

    public long getProgress() {
        return progress;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        if (drawable == animationDrawable) {
            super.invalidateDrawable(animationDrawable);
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        animationDrawable.jumpToCurrentState();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animating = false;
        invalidate();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        animating = true;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        paint.reset();
        paint.setAntiAlias(true);

        // The track always spans the full width. The fill gradient spans only the filled width, so
        // its colors stretch as it grows. For example, with width=400 and percent=0.25, 100 px are
        // green.
        LinearGradient gradient =
                new LinearGradient(0, 0, width, 0, 0xFF4EA7FC, 0xFF266EF8, Shader.TileMode.MIRROR);
        paint.setShader(gradient);
        canvas.drawRect(0f, 0f, width, height, paint);

        paint.reset();
        paint.setAntiAlias(true);

        gradient =
                new LinearGradient(0, 0, width * percent, 0, 0xFF59E07E, 0xFF00C096, Shader.TileMode.MIRROR);
        paint.setShader(gradient);
        canvas.drawRect(0f, 0f, width * percent, height, paint);

        if (animating) {
            float scaleX = 1f * width / animWidth;
            float scaleY = 1f * height / animHeight;
            // The larger ratio makes the flash cover the view in both directions. For example, a
            // 200x20 composition in a 400x60 view gives max(2, 3) = 3.
            float scale = Math.max(scaleX, scaleY);
            animationDrawable.setScale(scale);
            animationDrawable.setBounds(0, 0, width, height);
            animationDrawable.draw(canvas);
        }

    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Passes the view's aggregated visibility to the drawable only when it differs, without
        // restarting it.
        if (animationDrawable != null && isVisible != animationDrawable.isVisible()) {
            animationDrawable.setVisible(isVisible, false);
        }
    }

    public void setMax(long max) {
        // A negative max becomes 0. Calling setProgress again with the stored progress clamps it
        // to the new max and recomputes percent.
        this.max = Math.max(0L, max);
        setProgress(this.progress);
        invalidate();
    }

    public void setProgress(long progress) {
        // Example with max 100: 25 stores 25 with percent 0.25, and -5 stores 0. With max 0,
        // percent is 0.
        this.progress = Math.min(Math.max(progress, 0L), this.max);
        this.percent = this.max <= 0L ? 0f : 1f * this.progress / this.max;
        // The flash starts when the passed value equals max, as setProgress(100) does with max
        // 100.
        if (progress == this.max) {
            animationDrawable.playAnimation();
        }
        invalidate();
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        return who == animationDrawable || super.verifyDrawable(who);
    }
}
