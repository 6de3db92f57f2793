/*
 * Draws a movement as a smoothed, dashed, rounded stroke in the movement's colour and ends it with
 * an arrowhead. Points are used in the order movement.points yields them. Each point adds a
 * quadratic curve that uses the previous point as its control and ends at the midpoint between
 * them, which rounds the corners. The last two points set the arrow's direction.
 */
package sk.tortalor.bcd.components.playboard.movements;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.ColorHelper;
import sk.tortalor.bcd.domain.models.Playboard;

public class DashedMovementRenderer extends BaseMovementRenderer implements MovementRenderer {

    @Override
    public void render(Playboard.Movement movement, Canvas canvas, Context context) {
        Path path = new Path();

        Playboard.Point fp = movement.firstPoint();

        // A movement with no first point draws nothing.
        if (fp == null) {
            return;
        }

        float oldX = fp.x;
        float oldY = fp.y;
        float x;
        float y;

        path.moveTo(oldX, oldY);

        Playboard.Point arrowTail = null;
        Playboard.Point arrowHead = null;

        for (Playboard.Point p : movement.points.values()) {
            x = p.x;
            y = p.y;

            // Example: with previous point (10,0) and current point (10,10) the curve ends at
            // (10,5). The path therefore stops halfway into the last segment, and the arrow line
            // covers the rest.
            path.quadTo(oldX, oldY, (x + oldX)/2, (y + oldY)/2);
            oldX = x;
            oldY = y;

            // Moving the old head into the tail keeps the last two points for the arrow.
            if (arrowHead != null) {
                arrowTail = new Playboard.Point(arrowHead.x, arrowHead.y);
            }

            arrowHead = new Playboard.Point(x, y);
        }

        // The movement's colour string is parsed, with R.color.black passed as the default
        // resource.
        int color = ColorHelper.INSTANCE.parseColor(context, movement.color, R.color.black);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10);
        // Dashes are 30 units drawn and 25 units skipped, starting at phase 0. The arrow uses this
        // same paint, so it is dashed too.
        paint.setPathEffect(new DashPathEffect(new float[] { 30, 25 }, 0));

        canvas.drawPath(path, paint);

        // arrowTail is set only from the second point onward, so a movement with one point gets no
        // arrowhead.
        if (arrowTail != null) {
            drawArrow(canvas, paint, arrowTail, arrowHead);
        }
    }
}
