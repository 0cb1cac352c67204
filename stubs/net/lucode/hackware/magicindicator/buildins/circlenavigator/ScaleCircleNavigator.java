// Stand-in for MagicIndicator (net.lucode.hackware, not served here): a row of dots; the current page's dot grows and takes the selected colour.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class ScaleCircleNavigator extends View implements IPagerNavigator {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float minRadius;
    private final float maxRadius;
    private final float spacing;
    private int circleCount;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private int position;
    private float positionOffset;
    private OnCircleClickListener circleClickListener;

    /**
     * Radius and spacing are fixed here; MagicIndicator's class also has setMinRadius,
     * setMaxRadius and setCircleSpacing to change them, which this stub lacks.
     */
    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = 3 * density;
        maxRadius = 4 * density;
        spacing = 8 * density;
    }

    public void setCircleCount(int count) {
        circleCount = count;
        requestLayout();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (circleCount * 2 * maxRadius + Math.max(0, circleCount - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * maxRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Left edge of the dots, centred in the view. */
    private float start() {
        float dots = circleCount * 2 * maxRadius + Math.max(0, circleCount - 1) * spacing;
        // The row is centred in the full width, so uneven padding does not shift it;
        // MagicIndicator's navigator places the first dot from the left padding.
        return (getWidth() - dots) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            float weight = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            paint.setColor((Integer) EVALUATOR.evaluate(weight, normalCircleColor, selectedCircleColor));
            float centerX = start() + maxRadius + i * (2 * maxRadius + spacing);
            canvas.drawCircle(centerX, centerY, minRadius + (maxRadius - minRadius) * weight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null || circleCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) ((event.getX() - start() + spacing / 2) / (2 * maxRadius + spacing));
            circleClickListener.onClick(Math.max(0, Math.min(circleCount - 1, index)));
        }
        return true;
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        positionOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
