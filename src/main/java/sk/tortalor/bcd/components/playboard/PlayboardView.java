package sk.tortalor.bcd.components.playboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayDeque;
import java.util.Deque;

import sk.tortalor.bcd.components.ColorHelper;
import sk.tortalor.bcd.components.Helper;
import sk.tortalor.bcd.components.playboard.actions.SaveStateAction;
import sk.tortalor.bcd.domain.models.Playboard;

/**
 * The tactics board canvas. It draws the background, every movement path and every item where
 * its movements have it at the shown time. Positions and movement points are in view pixels and
 * times in milliseconds; playboard.time is the length of the recording.
 *
 * Touch: on an empty spot a new item from the provider is placed. On an item, with a movement
 * chosen (the provider then creates no item) or while recording, the finger draws a new movement
 * of that item, its points timed by the elapsed milliseconds from the shown time; otherwise the
 * item is dragged to a new start position. Every edit saves the previous state for undo.
 */
public class PlayboardView extends View {

    public interface ItemProvider {
        /**
         * A new item to place, or null while a movement is chosen.
         */
        Playboard.Item createItem();
        Playboard.Movement.Type getMovement();
    }

    public interface Listener {
        /**
         * The shown time as a fraction 0..1 of the recording.
         */
        void timeChanged(double time);
        void maxTimeChanged(long maxTime);
        double getTime();
    }

    private static final float ITEM_SIZE_DP = 40;

    private Playboard playboard = new Playboard();
    private ItemProvider itemProvider;
    private Listener listener;
    private boolean recording;
    /** Shown time as a fraction of playboard.time. */
    private double position;
    private Drawable background;
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemSize;
    private final Deque<Action> undoStack = new ArrayDeque<>();
    private final Deque<Action> redoStack = new ArrayDeque<>();
    private ValueAnimator player;

    // The gesture in progress: the item under the finger and the movement being drawn, if any.
    private Playboard.Item touched;
    private Playboard.Movement drawn;
    private long startTime;

    public PlayboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemSize = Helper.convertDpToPixel(ITEM_SIZE_DP, context);
    }

    public void setPlayboard(Playboard playboard) {
        this.playboard = playboard;
        undoStack.clear();
        redoStack.clear();
        position = 0;
        refresh();
    }

    public void setItemProvider(ItemProvider itemProvider) {
        this.itemProvider = itemProvider;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    /**
     * Shows the board at the given fraction (0..1) of its recording.
     */
    public void renderAt(double time) {
        position = time;
        invalidate();
    }

    /**
     * Plays the recording from its start in real time, reporting the time to the listener.
     */
    public void play() {
        if (player != null) player.cancel();
        player = ValueAnimator.ofFloat(0f, 1f).setDuration(playboard.time);
        player.setInterpolator(new LinearInterpolator());
        player.addUpdateListener(animation -> {
            renderAt(animation.getAnimatedFraction());
            if (listener != null) listener.timeChanged(position);
        });
        player.start();
    }

    public void updateBackground(String playground) {
        saveState();
        playboard.backgroundResource = playground;
        refresh();
    }

    public void undo() {
        if (undoStack.isEmpty()) return;
        Action action = undoStack.pop();
        action.undo(playboard);
        redoStack.push(action);
        refresh();
    }

    public void redo() {
        if (redoStack.isEmpty()) return;
        Action action = redoStack.pop();
        action.perform(playboard);
        undoStack.push(action);
        refresh();
    }

    private void saveState() {
        undoStack.push(new SaveStateAction(playboard));
        redoStack.clear();
    }

    /**
     * Reloads the background and reports the recording length after the board changed as a whole.
     * The length is reported as at least 1 so the seek bar never divides by 0.
     */
    private void refresh() {
        background = ContextCompat.getDrawable(getContext(), PlayboardResolver.INSTANCE.resolveBackground(playboard, getContext()));
        if (listener != null) listener.maxTimeChanged(Math.max(playboard.time, 1));
        invalidate();
    }

    private long shownTime() {
        return (long) (position * playboard.time);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTime = listener == null ? shownTime() : (long) (listener.getTime() * playboard.time);
                touched = playboard.itemAt(startTime, x, y);
                Playboard.Item created = itemProvider == null ? null : itemProvider.createItem();
                if (touched == null) {
                    if (created != null) {
                        saveState();
                        created.setInitialPosition(x, y);
                        playboard.add(created);
                    }
                } else {
                    saveState();
                    if (recording || created == null) {
                        drawn = new Playboard.Movement(itemProvider == null ? Playboard.Movement.Type.SIMPLE : itemProvider.getMovement());
                        drawn.addPoint(startTime, x, y);
                        touched.addMovement(drawn);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawn != null) {
                    long time = startTime + event.getEventTime() - event.getDownTime();
                    drawn.addPoint(time, x, y);
                    if (time > playboard.time) {
                        playboard.time = time;
                        if (listener != null) listener.maxTimeChanged(playboard.time);
                    }
                    position = (double) time / playboard.time;
                    if (listener != null) listener.timeChanged(position);
                } else if (touched != null) {
                    touched.setInitialPosition(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = null;
                drawn = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
        for (Playboard.Item item : playboard.getItems()) {
            for (Playboard.Movement movement : item.getMovement()) {
                try {
                    PlayboardResolver.INSTANCE.resolveMovement(movement).render(movement, canvas, getContext());
                } catch (Exception e) {
                    // A movement of an unknown type is not drawn.
                }
            }
        }
        long time = shownTime();
        for (Playboard.Item item : playboard.getItems()) {
            Playboard.Point p = item.getPosition(time);
            if (p == null || item.resource == null) continue;
            canvas.save();
            canvas.rotate(item.rotation, p.x, p.y);
            // Players sit on a circle of their colour; obstacles have no colour.
            if (item.color != null) {
                itemPaint.setColor(ColorHelper.INSTANCE.parse(getContext(), item.color));
                canvas.drawCircle(p.x, p.y, itemSize / 2f, itemPaint);
            }
            int icon = PlayboardResolver.INSTANCE.resolveItemIcon(item, getContext());
            Drawable drawable = icon == 0 ? null : ContextCompat.getDrawable(getContext(), icon);
            if (drawable != null) {
                drawable.setBounds((int) p.x - itemSize / 2, (int) p.y - itemSize / 2, (int) p.x + itemSize / 2, (int) p.y + itemSize / 2);
                drawable.draw(canvas);
            }
            canvas.restore();
        }
    }
}
