/*
 * Draws a movement as a 14-unit stroke filled with a tiled bitmap pattern, then draws the
 * arrowhead with a separate plain paint in the movement's colour. The path is built like the other
 * renderers, from midpoint quadratic curves. The bitmap is decoded and scaled on every render call
 * and recycled right after the path is drawn.
 */
package sk.tortalor.bcd.components.playboard.movements;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.ColorHelper;
import sk.tortalor.bcd.domain.models.Playboard;

public class WeirdMovementRenderer extends BaseMovementRenderer implements MovementRenderer {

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

        for (Playboard.Point p : movement.points.values()) {
            x = p.x;
            y = p.y;

            // The curve uses the previous point as its control and ends at the midpoint with the
            // current point, so the path stops halfway into the last segment.
            path.quadTo(oldX, oldY, (x + oldX)/2, (y + oldY)/2);
            oldX = x;
            oldY = y;

            if (arrowHead != null) {
                arrowTail = new Playboard.Point(arrowHead.x, arrowHead.y);
            }

            arrowHead = new Playboard.Point(x, y);
        }

        // The colour is parsed here but used only for the arrow paint, since the path's stroke
        // gets its pixels from the shader.
        int color = ColorHelper.INSTANCE.parseColor(context, movement.color, R.color.black);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(14);


        Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.pb_movement_weird);
        // The bitmap is scaled to 29 by 14 without filtering, and its 14-unit height equals the
        // stroke width. Tiles repeat in canvas coordinates, so the pattern does not turn with the
        // path's direction.
        Bitmap scaled = Bitmap.createScaledBitmap(b, 29, 14, false);

        BitmapShader shader = new BitmapShader(scaled, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // With a shader set, only the paint colour's alpha takes effect, so opaque white keeps the
        // pattern fully visible.
        paint.setColor(0xFFFFFFFF);

        paint.setShader(shader);

        canvas.drawPath(path, paint);

        // The bitmaps are recycled only after drawPath, because the shader reads their pixels
        // during the draw.
        b.recycle();
        scaled.recycle();

        // A new paint with no shader, so the arrow does not reference the recycled bitmaps. It
        // uses the movement's colour at a thinner 10-unit width.
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10);

        if (arrowTail != null) {
            drawArrow(canvas, paint, arrowTail, arrowHead);
        }
    }
}
