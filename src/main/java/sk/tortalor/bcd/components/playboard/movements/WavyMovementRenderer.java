/*
 * Draws a movement as a sine wave of dots along each straight segment between consecutive points,
 * then adds an arrowhead. Unlike the other renderers it draws inside the loop and never adds
 * anything to its Path. For each segment the canvas is moved to the segment's start and rotated to
 * its direction, so the wave is plotted along the x axis. The canvas is then restored before the
 * next segment.
 */
package sk.tortalor.bcd.components.playboard.movements;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.ColorHelper;
import sk.tortalor.bcd.domain.models.Playboard;

public class WavyMovementRenderer extends BaseMovementRenderer implements MovementRenderer {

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

        path.moveTo(oldX, oldY);

        Playboard.Point arrowTail = null;
        Playboard.Point arrowHead = null;

        // The paint is built before the loop because the dots are drawn during iteration. The
        // arrow reuses the 6-unit stroke.
        int color = ColorHelper.INSTANCE.parseColor(context, movement.color, R.color.black);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6);

        for (Playboard.Point p : movement.points.values()) {
            // Length and direction of the segment from the previous point to this one. A
            // zero-length segment still plots one dot at its start.
            double distance = Math.sqrt(Math.pow(p.x - oldX, 2.0) + Math.pow(p.y - oldY, 2.0));
            double angle = Math.atan2((p.y - oldY), (p.x - oldX));

            // save and restore bracket the translate and rotate. Each segment therefore starts
            // from an untransformed canvas, and the final arrow is drawn in board coordinates.
            canvas.save();
            canvas.translate(oldX, oldY);
            canvas.rotate((float) Math.toDegrees(angle));

            // Sine wave along the segment, drawn in the segment's rotated frame
            for (float i = 0; i <= distance; i++) {
                // The wave has amplitude 5 and 0.05 cycles per unit, so one full wave spans 20
                // units. A 100-unit segment gets 101 dots and five waves.
                canvas.drawPoint(i, (float)(5 * Math.sin(0.05 * 2 * Math.PI * i)), paint);
            }

            canvas.restore();

            x = p.x;
            y = p.y;

            // This point becomes the start of the next segment.
            oldX = x;
            oldY = y;

            if (arrowHead != null) {
                arrowTail = new Playboard.Point(arrowHead.x, arrowHead.y);
            }

            arrowHead = new Playboard.Point(x, y);
        }

        if (arrowTail != null) {
            drawArrow(canvas, paint, arrowTail, arrowHead);
        }
    }
}
