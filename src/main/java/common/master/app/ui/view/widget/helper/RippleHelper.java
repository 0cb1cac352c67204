/*
 * Reads per-corner radii and the circle flag once from the RippleImageView attributes in the
 * constructor; each drawClipped call then rebuilds the clip path from the view's current size,
 * draws the drawable inside it, and strokes the border along the same path. The fields are public
 * so the owning view can change circle, radii or border and then run callback. path, rect and
 * borderPaint are reused on every draw to avoid allocating in onDraw.
 */
package common.master.app.ui.view.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.callback.Action;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;

/**
 * Draws an image view's drawable clipped to a circle or to rounded corners, with an optional
 * border. With no circle and no corner it is disabled and the view draws itself.
 */
public class RippleHelper {

    public final ImageView view;
    public boolean disabled;
    public boolean circle;
    /**
     * Eight values as x,y pairs in the order top-left, top-right, bottom-right, bottom-left, which
     * Path.addRoundRect expects; each pair gets one value, so every corner is a circular arc.
     */
    public float[] radii = new float[8];
    public int borderWidth;
    public int borderColor;
    /**
     * Run by whoever changes the shape or border, so the view can rebuild its ripple.
     */
    public Action callback;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleHelper(Context context, ImageView view, AttributeSet attrs) {
        this.view = view;
        // Same attributes as RippleImageView: 0 corner, 1 bottom-left, 2 bottom-right,
        // 3 top-left, 4 top-right, 5 round.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RippleImageView);
        // A default of -1 marks the shared corner as unset, so an explicit 0 still overrides the
        // four single corners.
        int corner = array.getDimensionPixelSize(0, -1);
        int topLeft = corner >= 0 ? corner : array.getDimensionPixelSize(3, 0);
        int topRight = corner >= 0 ? corner : array.getDimensionPixelSize(4, 0);
        int bottomRight = corner >= 0 ? corner : array.getDimensionPixelSize(2, 0);
        int bottomLeft = corner >= 0 ? corner : array.getDimensionPixelSize(1, 0);
        circle = array.getBoolean(5, false);
        array.recycle();
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        // Disabled only when there is no circle and the corners sum to 0; a corner of 8 gives 32
        // and turns clipping on.
        disabled = !circle && topLeft + topRight + bottomRight + bottomLeft == 0;
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void drawClipped(Canvas canvas) {
        // Insetting by half the border keeps a stroke centred on the path inside the view: a 4 px
        // border on a 100x100 view gives rect 2..98.
        float inset = borderWidth / 2f;
        rect.set(inset, inset, view.getWidth() - inset, view.getHeight() - inset);
        path.reset();
        if (circle) {
            // The radius comes from the shorter side, so a 100x60 view gets a centred circle of
            // radius 30.
            path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            int save = canvas.save();
            canvas.clipPath(path);
            // Padding and the image matrix are applied after clipping, so the clip stays in view
            // coordinates while the drawable lands where ImageView itself would draw it.
            canvas.translate(view.getPaddingLeft(), view.getPaddingTop());
            Matrix matrix = view.getImageMatrix();
            if (matrix != null) canvas.concat(matrix);
            drawable.draw(canvas);
            // Restoring before the border removes the clip, so the outer half of the stroke is not
            // cut off.
            canvas.restoreToCount(save);
        }
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            canvas.drawPath(path, borderPaint);
        }
    }
}
