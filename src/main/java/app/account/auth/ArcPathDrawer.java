/*
 * Draws a ring segment with rounded corners. Each draw rebuilds one Path from three parts: a band
 * between two inner radii, full-radius edge arcs trimmed at the ends, and a small circle at each
 * of the four corners. The path is then filled with the caller's Paint. The fields radius, inset
 * and strokeWidth set the outer edge, the band thickness and the corner rounding. The path, rect
 * and point fields are reused scratch objects, so one instance must not run two draws at once.
 */
package app.account.auth;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class ArcPathDrawer {

    public float radius;
    public float inset;
    public float strokeWidth;
    public boolean closedArc;

    public Path path = new Path();  // reuse this
    public RectF outerRect = new RectF(); // reuse this
    public RectF innerRect = new RectF(); // reuse this
    public PointF point = new PointF(); // reuse this

    public void draw(Canvas canvas, float centerX, float centerY, float startAngle, float sweepAngle, Paint paint) {
        path.reset();

        float endAngle = startAngle + sweepAngle;

        // Corner circle centres sit strokeWidth inside each edge. A circle of radius strokeWidth
        // therefore touches the outer edge at radius and the inner edge at radius - inset.
        float outerRadius = radius - strokeWidth;
        float innerRadius = radius - inset + strokeWidth;


        // draw path
        float outerStrokeAngle = 0f;
        float innerStrokeAngle = 0f;
        if (!closedArc) {
            // This is the angle in degrees trimmed from each end: 360/π·sinh(strokeWidth/2/r).
            // With strokeWidth 4 and outerRadius 100 it comes to about 2.29°.
            outerStrokeAngle = (float) (360 / Math.PI * Math.sinh(strokeWidth / 2.0 / outerRadius));
            innerStrokeAngle = (float) (360 / Math.PI * Math.sinh(strokeWidth / 2.0 / innerRadius));
        }

        setRectAround(outerRect, centerX, centerY, outerRadius);
        setRectAround(innerRect, centerX, centerY, innerRadius);
        path.arcTo(outerRect, startAngle, sweepAngle);
        path.arcTo(innerRect, endAngle, -sweepAngle);
        path.close();

        // The full-radius edges: for closedArc both stroke angles are 0 and these arcs cover the
        // full sweep; an open arc stops them where its round ends take over.
        setRectAround(outerRect, centerX, centerY, radius);
        setRectAround(innerRect, centerX, centerY, radius - inset);
        path.arcTo(outerRect, startAngle + outerStrokeAngle, sweepAngle - 2 * outerStrokeAngle);
        path.arcTo(innerRect, endAngle - innerStrokeAngle, -sweepAngle + 2 * innerStrokeAngle);

        // round stroke ends
        setPointOnCircle(point, centerX, centerY, outerRadius, startAngle + outerStrokeAngle);
        path.addCircle(point.x, point.y, strokeWidth, Path.Direction.CW);
        setPointOnCircle(point, centerX, centerY, outerRadius, endAngle - outerStrokeAngle);
        path.addCircle(point.x, point.y, strokeWidth, Path.Direction.CW);
        setPointOnCircle(point, centerX, centerY, innerRadius, endAngle - innerStrokeAngle);
        path.addCircle(point.x, point.y, strokeWidth, Path.Direction.CW);
        setPointOnCircle(point, centerX, centerY, innerRadius, startAngle + innerStrokeAngle);
        path.addCircle(point.x, point.y, strokeWidth, Path.Direction.CW);
        path.close();

        canvas.drawPath(path, paint);
    }

    public static void setRectAround(RectF rect, float centerX, float centerY, float radius) {
        rect.left = centerX - radius;
        rect.right = centerX + radius;
        rect.top = centerY - radius;
        rect.bottom = centerY + radius;
    }

    public static void setPointOnCircle(PointF point, float centerX, float centerY, float radius, float angle) {
        // The angle is in degrees from the +x axis. Because screen y points down, positive angles
        // run clockwise. Both coordinates are rounded to whole pixels.
        double angleRad = angle * (Math.PI / 180);
        float x = Math.round(centerX + radius * Math.cos(angleRad));
        float y = Math.round(centerY + radius * Math.sin(angleRad));

        point.x = x;
        point.y = y;
    }
}
