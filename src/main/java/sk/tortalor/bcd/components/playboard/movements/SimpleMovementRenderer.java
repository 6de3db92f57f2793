/*
 * Draws a movement as a solid, round-capped 10-unit stroke in the movement's colour and ends it
 * with an arrowhead. The path is a chain of midpoint quadratic curves, and the arrow direction
 * comes from the last two points.
 */
package sk.tortalor.bcd.components.playboard.movements;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.ColorHelper;
import sk.tortalor.bcd.domain.models.Playboard;

public class SimpleMovementRenderer extends BaseMovementRenderer implements MovementRenderer {

    @Override
    public void render(Playboard.Movement movement, Canvas canvas, Context context) {
        Path path = new Path();

        // With no first point there is nothing to draw, so the method returns before creating a
        // paint.
        Playboard.Point fp = movement.firstPoint();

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

            // The curve uses the previous point as its control and ends at the midpoint with the
            // current point. For example, previous (10,0) and current (10,10) end at (10,5). This
            // rounds the corners, but the path stops short of the final point.
            path.quadTo(oldX, oldY, (x + oldX)/2, (y + oldY)/2);
            oldX = x;
            oldY = y;

            // The previous head becomes the tail, so after the loop tail and head are the last two
            // points.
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

        canvas.drawPath(path, paint);

        // arrowTail stays null with fewer than two points, so no arrowhead is drawn for a single
        // point.
        if (arrowTail != null) {
            drawArrow(canvas, paint, arrowTail, arrowHead);
        }
    }
}
