/*
 * Draws a 270-degree gauge that is open at the bottom. It has a filled light wedge, a grey track
 * arc, a sweep-gradient progress arc whose length follows progress over max, and, while running, a
 * looping Lottie animation placed at the arc's leading end. init sets the sizes, the colors and a
 * 0 to 1000 range, then loads the animation from assets on a pool thread and applies it in a
 * posted task. onDraw relies on the gradient that onLayout builds from the current size. setMax
 * and setProgress keep percent in step, and start and stop toggle the running flag that gates the
 * animation.
 */
package com.beltalix.master.ui.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.SweepGradient;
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
import app.account.auth.AppUtils;
import app.account.auth.ArcPathDrawer;
import app.account.auth.ExecutorHolder;

public class TrafficProgressBar extends BaseView {

    public int[] colors;  //用于进度条渐变效果的颜色
    /**
     * Set to 13 dp in init; both arcs are stroked at half of it, and the animation is scaled so
     * its height matches it.
     */
    public float strokeWidth;
    public float[] positions; //渐变颜色的位置
    public Paint paint;   //画笔
    public RectF arcBounds;
    /**
     * Reused on each draw to rotate the gradient about the view center.
     */
    public Matrix matrix;
    /**
     * Rebuilt in onLayout for the current center and null until the first layout.
     */
    public SweepGradient gradient;
    /**
     * Defaults to 1000 in init; setMax floors it at 0.
     */
    public int max;
    /**
     * Kept by setProgress within 0 to max.
     */
    public int progress;
    /**
     * progress divided by max, from 0 to 1; onDraw multiplies it by 270 degrees for both the
     * progress sweep and the indicator angle.
     */
    public float percent;
    /**
     * Gates drawing of the Lottie indicator in onDraw; set by start and cleared by stop.
     */
    public boolean running;
    /**
     * Reused on each draw to hold the point on the circle where the indicator sits.
     */
    public PointF indicatorPosition;
    public ArcPathDrawer progressArc;
    public ArcPathDrawer trackArc;
    public LottieDrawable animationDrawable;

    public TrafficProgressBar(Context context) {
        super(context);
    }

    public TrafficProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TrafficProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TrafficProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(final Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // in editor preview interface, application environment is uninitialized, so do any operations involving AppState
        if (isInEditMode()) {
            AppState.appContext = context;
        }

        // Creates the paint, bounds and arc drawers, which the lines below configure, so it must
        // come first.
        onInit();

        obtainAttributes(context, attrs, defStyleAttr, defStyleRes);
        strokeWidth = AppUtils.dpToPxFloat(13);

        progressArc.closedArc = true;
        progressArc.inset = strokeWidth;
        progressArc.strokeWidth = strokeWidth / 2;

        trackArc.closedArc = true;
        trackArc.inset = strokeWidth;
        trackArc.strokeWidth = strokeWidth / 2;

        max = 1000;
        progress = 0;

        // Stops for the progress gradient, paired one to one with positions; the repeated first
        // and last colors keep the first and last quarters of the sweep a flat color.
        colors = new int[]{
                0xff6564ff,
                0xff6564ff,
                0xff7aa2ff,
                0xff0fe0ef,
                0xff0fe0ef,
        };

        positions = new float[]{0f, 0.25f, 0.5f, 0.75f, 1f};

        animationDrawable = new LottieDrawable();
        // With the view as callback, the drawable's self-invalidations reach invalidateDrawable,
        // and verifyDrawable accepts them.
        animationDrawable.setCallback(this);
        if (animationDrawable.isStateful()) {
            animationDrawable.setState(getDrawableState());
        }
        // Loops until stop cancels the animation.
        animationDrawable.setRepeatCount(ValueAnimator.INFINITE);

        // Loading finishes later on another thread, so start may run before the composition is
        // set.
        loadAnimation();
    }

    @Override
    public void onInit() {
        paint = new Paint();
        arcBounds = new RectF();
        matrix = new Matrix();
        indicatorPosition = new PointF();
        progressArc = new ArcPathDrawer();
        trackArc = new ArcPathDrawer();
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        animationDrawable.setHotspot(x, y);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (animationDrawable != null && animationDrawable.isStateful()) {
            if (animationDrawable.setState(getDrawableState())) {
                invalidate();
            }
        }
    }

    public void loadAnimation() {
        ExecutorHolder.PoolHolder.instance.getDefaultPool().execute(() -> {
            // Parses the asset synchronously on the pool thread; getValue is null when loading
            // failed, and in that case nothing further happens.
            LottieComposition composition = LottieCompositionFactory.fromAssetSync(getContext(), "anim/traffic_info_tail.json").getValue();
            if (composition != null) {
                // The view changes run in the posted task rather than in the pool task.
                UiUtils.post(() -> {
                    // fall back to a software layer for compositions the hardware layer cannot render
                    int layerType = composition != null && Build.VERSION.SDK_INT < 28 && composition.hasDashPattern() ||
                            composition != null && composition.getMaskAndMatteCount() > 4 ? LAYER_TYPE_SOFTWARE : LAYER_TYPE_HARDWARE;
                    // && binds tighter than ||, so software is chosen when the API level is below
                    // 28 and the composition has a dash pattern, or when it has more than four
                    // masks and mattes; the layer only changes when it differs.
                    if (layerType != getLayerType()) {
                        setLayerType(layerType, null);
                    }
                    // Scales so the bounds height of the composition equals the stroke width, e.g. a 26 px
                    // stroke over a 52 px height gives 0.5.
                    final float scale = strokeWidth / composition.getBounds().height();
                    animationDrawable.setScale(scale);
                    animationDrawable.setComposition(composition);
                });
            }
        });
    }

    public void start() {
        // The flag makes onDraw place the animation; invalidate redraws it at once.
        running = true;
        animationDrawable.playAnimation();
        invalidate();
    }

    public void stop() {
        // Cancels the loop and redraws, so the indicator disappears.
        running = false;
        animationDrawable.cancelAnimation();
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public float getPercent() {
        return percent;
    }

    public int getProgress() {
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
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float centerX = width / 2f;
        float centerY = height / 2f;
        // The radius fits the smaller half-dimension, e.g. a 300 by 200 view gives center 150,100
        // and radius 100.
        final float radius = Math.min(centerX, centerY);

        // Background wedge: with useCenter true, it fills a pie from 135 degrees sweeping 270
        // clockwise, inset by half the stroke, which leaves the bottom quarter open.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xfff5f6f7);

        float strokeOffset = strokeWidth / 2;
        arcBounds.set(strokeOffset, strokeOffset, width - strokeOffset, height - strokeOffset);
        canvas.drawArc(arcBounds, 135, 270, true, paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xffe2e5ec);
        arcBounds.set(0, 0, width, height);
        // The full-length track covers the same 270-degree range.
        trackArc.radius = radius;
        trackArc.draw(canvas, centerX, centerY, 135, 270, paint);

        if (running) {
            // The indicator angle follows progress, e.g. percent 0.5 gives 135 + 135 = 270
            // degrees, the top of the circle.
            float angle = 135 + 270 * percent;
            ArcPathDrawer.setPointOnCircle(indicatorPosition, centerX, centerY, radius, angle);
            // The animation is drawn in a frame whose origin is that point and whose rotation is
            // the angle plus 90, which lines it up with the arc's tangent.
            animationDrawable.setBounds(0, 0, width, height);
            int save = canvas.save();
            canvas.translate(indicatorPosition.x, indicatorPosition.y);
            canvas.rotate(90 + angle);

            animationDrawable.draw(canvas);

            // Restores the canvas so the progress arc below is drawn unrotated.
            canvas.restoreToCount(save);
        }

        // Drawn after the indicator, so the progress arc covers the animation where they overlap.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xff6564ff);
        matrix.reset();
        // A SweepGradient starts at 3 o'clock; rotating it 90 degrees moves its start into the
        // bottom gap, so the visible arc from 135 to 405 degrees spans gradient positions 0.125 to
        // 0.875.
        matrix.setRotate(90, centerX, centerY);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);

        progressArc.radius = radius;
        // The sweep grows with percent, e.g. 0.25 gives 67.5 degrees starting at 135.
        progressArc.draw(canvas, centerX, centerY, 135, 270 * percent, paint);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        // Rebuilt on every layout pass with the current center; onDraw uses it without a null
        // check.
        gradient = new SweepGradient(width / 2f, height / 2f, colors, positions);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (animationDrawable != null) {
            // Forwards only real changes, with restart false so the animation is not reset.
            if (isVisible != animationDrawable.isVisible()) {
                animationDrawable.setVisible(isVisible, false);
            }
        }
    }

    public void setMax(int max) {
        // A negative max becomes 0, and progress is then clamped again, e.g. setMax(-3) leaves
        // progress 0 and percent 0.
        this.max = Math.max(0, max);
        setProgress(progress);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps into 0 to max, e.g. with max 1000, -5 becomes 0, 1500 becomes 1000, and 250 gives
        // percent 0.25; a max of 0 gives percent 0 instead of dividing by zero.
        this.progress = Math.min(Math.max(progress, 0), max);
        percent = max <= 0 ? 0 : ((float) this.progress) / max;
        invalidate();
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        // Accepting the animation drawable lets its invalidations pass View's drawable check.
        return who == animationDrawable || super.verifyDrawable(who);
    }
}
