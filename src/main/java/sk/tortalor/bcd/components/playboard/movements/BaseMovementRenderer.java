/*
 * Shared helper for the movement renderers: it draws a straight line between two points with a
 * two-stroke arrowhead at the end point.
 */
package sk.tortalor.bcd.components.playboard.movements;

import android.graphics.Canvas;
import android.graphics.Paint;

import sk.tortalor.bcd.domain.models.Playboard;

public class BaseMovementRenderer {

    public void drawArrow(Canvas canvas, Paint paint, Playboard.Point from, Playboard.Point to) {
        final double arrowSize = 30;

        double deltaX = to.x - from.x;
        double deltaY = to.y - from.y;

        // This is the line's direction. Each arrowhead stroke is turned PI/6 to either side of it
        // and runs 30 units back from the tip. Example: from (0,0) to (100,0) the angle is 0, so
        // the strokes end at about (74,15) and (74,-15).
        double angle = Math.atan2(deltaY, deltaX);

        double leftAngle = angle - Math.PI/6;
        double rightAngle = angle + Math.PI/6;

        float arrowLeftX = (float) (to.x - Math.cos(leftAngle) * arrowSize);
        float arrowRightX = (float) (to.x - Math.cos(rightAngle) * arrowSize);

        float arrowLeftY = (float) (to.y - Math.sin(leftAngle) * arrowSize);
        float arrowRightY = (float) (to.y - Math.sin(rightAngle) * arrowSize);

        canvas.drawLine(from.x, from.y, to.x, to.y, paint);
        canvas.drawLine(to.x, to.y, arrowLeftX, arrowLeftY, paint);
        canvas.drawLine(to.x, to.y, arrowRightX, arrowRightY, paint);
    }
}
