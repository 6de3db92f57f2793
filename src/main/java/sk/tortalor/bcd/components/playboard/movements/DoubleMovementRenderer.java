/*
 * Draws a movement as two parallel rails along a smoothed path and ends it with an arrowhead. The
 * path uses the same midpoint quadratic curves as the other renderers, and the arrow direction
 * comes from the last two points. The rail look comes entirely from a stamped path effect, not
 * from the stroke itself.
 */
package sk.tortalor.bcd.components.playboard.movements;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.ColorHelper;
import sk.tortalor.bcd.domain.models.Playboard;

public class DoubleMovementRenderer extends BaseMovementRenderer implements MovementRenderer {

    @Override
    public void render(Playboard.Movement movement, Canvas canvas, Context context) {
        Path path = new Path();

        Playboard.Point fp = movement.firstPoint();

        if (fp == null) {
            return;
        }

        float oldX = fp.x;
        float oldY = fp.y;
        float x;
        float y;

        // Curves start at the first point and each ends at the midpoint with the next point, so
        // the drawn path stops halfway into the last segment.
        path.moveTo(oldX, oldY);

        Playboard.Point arrowTail = null;
        Playboard.Point arrowHead = null;

        for (Playboard.Point p : movement.points.values()) {
            x = p.x;
            y = p.y;

            path.quadTo(oldX, oldY, (x + oldX)/2, (y + oldY)/2);
            oldX = x;
            oldY = y;

            if (arrowHead != null) {
                arrowTail = new Playboard.Point(arrowHead.x, arrowHead.y);
            }

            arrowHead = new Playboard.Point(x, y);
        }

        int color = ColorHelper.INSTANCE.parseColor(context, movement.color, R.color.black);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(18);

        // The stamp shape is two bars, each 12 units wide and 3 units tall. One lies between y=4
        // and y=7 and the other between y=-4 and y=-7, so stamping them along the path gives two
        // lines with an 8-unit gap between them.
        Path edge = new Path();
        edge.moveTo(-6, 7);
        edge.lineTo(6, 7);
        edge.lineTo(6, 4);
        edge.lineTo(-6, 4);
        edge.close();

        edge.moveTo(-6, -7);
        edge.lineTo( 6, -7);
        edge.lineTo( 6, -4);
        edge.lineTo(-6, -4);

        // Stamps are placed every 1 unit from phase 3. Because each stamp is 12 units wide, they
        // overlap into continuous rails, and MORPH bends each stamp to follow the curve.
        paint.setPathEffect(new PathDashPathEffect(edge, 1f, 3f, PathDashPathEffect.Style.MORPH));

        canvas.drawPath(path, paint);

        // The arrow uses the same paint with the path effect, so its strokes are also drawn as
        // stamped rails.
        if (arrowTail != null) {
            drawArrow(canvas, paint, arrowTail, arrowHead);
        }
    }
}
