/*
 * Contract for drawing one movement onto a canvas, with the context used to look up colours and
 * resources.
 */
package sk.tortalor.bcd.components.playboard.movements;

import android.content.Context;
import android.graphics.Canvas;

import sk.tortalor.bcd.domain.models.Playboard;

public interface MovementRenderer {

    void render(Playboard.Movement movement, Canvas canvas, Context context);
}
