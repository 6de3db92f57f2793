/*
 * Drives PlayboardActivity through each user job on the tactics board: placing and animating
 * items, recolouring, choosing a playground, saving, opening, deleting, exporting and leaving.
 * Each test checks the result by drawing the canvas into a bitmap, by reading the team's stored
 * boards over HTTP, or both. Every test starts with openBoard, which signs in, creates a football
 * team and launches the board for it; the canvas and progress fields that it fills are what the
 * later steps touch and read. A drag goes through touch, which spreads it over one second of event
 * time, and the progress SeekBar acts as the board's clock in milliseconds. Calls that go to the
 * server are awaited with settle, which polls until the loading view is gone.
 */
package sk.tortalor.bcd;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import sk.tortalor.bcd.view.activity.PickPlaygroundActivity;
import sk.tortalor.bcd.view.activity.PlayboardsActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tactics board jobs, each driven from its screen against the backend stand-in. */
public class PlayboardJobsTest extends PlayboardTest {
    @Test
    public void drawRecordPlayScrubUndoRedo() throws Exception {
        openBoard();
        // A freshly opened football board fills its three palettes with 12 player entries, 9
        // obstacles and 5 movement kinds, and the football background shows at the canvas centre.
        assertEquals(12, ((RecyclerView) activity.findViewById(R.id.players)).getAdapter().getItemCount());
        assertEquals(9, ((RecyclerView) activity.findViewById(R.id.obstacles)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.movements)).getAdapter().getItemCount());
        assertEquals(FOOTBALL, pixel(500, 500));

        // A tap has equal start and end points, so touch sends no move events and the selected
        // palette entry is placed there: a blue player at first, then an obstacle once obstacle 0
        // is chosen.
        touch(100, 100, 100, 100);
        click(palette(R.id.obstacles, 0));
        touch(300, 100, 300, 100);
        // player() samples 18 pixels right of the point, on the rim of the disc, because the icon
        // in the middle is white and would not show the player's colour.
        assertEquals(BLUE, player(100, 100));
        assertEquals(OBSTACLE, pixel(300, 100));

        // a movement drawn from the player: the board now lasts one second and shows its end
        click(palette(R.id.movements, 0));
        touch(100, 100, 100, 400);
        // The progress max and value are both 1000, the same as the 1000 ms of event time over
        // which touch spreads the drag, and the board is left showing its last frame.
        assertEquals(1000, progress.getMax());
        assertEquals(1000, progress.getProgress());
        assertEquals(BLUE, player(100, 400));
        // (100, 250) is halfway along the drag from y 100 to y 400, so it lies on the drawn path.
        assertEquals(PATH, pixel(100, 250));

        // Winding progress back to 0 redraws the first frame, which puts the player back at its
        // starting point.
        progress.setProgress(0);
        assertEquals(BLUE, player(100, 100));
        // frames follow the clock, so the replay is seen at a quarter of its second
        ShadowChoreographer.setPaused(true);
        click(R.id.play);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        // A tolerance of 20 either way allows for the replay advancing only when a frame callback
        // runs, not at the exact 250 ms mark.
        assertEquals(250, progress.getProgress(), 20);
        // 250 plus 850 is 1100 ms, past the one-second end, so the replay must have stopped
        // exactly at 1000.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(850));
        assertEquals(1000, progress.getProgress());
        // Unpausing restores normal frame timing, so the later setProgress calls redraw at once.
        ShadowChoreographer.setPaused(false);
        assertEquals(BLUE, player(100, 400));
        progress.setProgress(500);
        // At 500 of 1000 the player is halfway between y 100 and y 400, which is y 250.
        assertEquals(BLUE, player(100, 250));
        progress.setProgress(0);

        // recorded from the start: the obstacle moves right while the player runs down
        click(R.id.record);
        click(palette(R.id.players, 0));
        // With recording on at progress 0, dragging the obstacle from x 300 to x 500 records a
        // movement over the second instead of moving its start, so at 1000 it stands at 500.
        touch(300, 100, 500, 100);
        progress.setProgress(1000);
        assertEquals(OBSTACLE, pixel(500, 100));
        // The player's own movement still plays in the same second alongside the recorded one.
        assertEquals(BLUE, player(100, 400));

        // Undo takes away the recorded movement: at the end the obstacle is back at x 300 and x
        // 500 shows the background; redo brings the movement back.
        click(R.id.undo);
        assertEquals(FOOTBALL, pixel(500, 100));
        assertEquals(OBSTACLE, pixel(300, 100));
        click(R.id.redo);
        assertEquals(OBSTACLE, pixel(500, 100));
    }

    @Test
    public void longPressRecoloursAPlayerAndTheColourItemAllPlayers() throws Exception {
        openBoard();
        View goalie = palette(R.id.players, 1);
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; advancing the looper by 600 ms lets the view's long-press
        // timeout fire, and that press opens the colour dialog.
        goalie.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        // pickColour chooses swatch 1 in drop-down row 0 of the dialog's spinner, then confirms
        // and checks the dialog has closed.
        pickColour(0, 1);
        // The long press recolours only entry 1; its neighbour at position 2 keeps the default
        // blue.
        assertEquals(0xFF1D1D1B, paletteColour(1));
        assertEquals(BLUE, paletteColour(2));

        // Choosing the recoloured entry and tapping places a player in the new colour.
        click(palette(R.id.players, 1));
        touch(100, 100, 100, 100);
        assertEquals(0xFF1D1D1B, player(100, 100));

        // Entry 11 is the last of the twelve; clicking it opens the colour dialog, and the colour
        // chosen there goes to every player entry from 0 to 10.
        click(palette(R.id.players, 11));
        pickColour(1, 2);
        // Position 1 is inside the loop, so the earlier single-player colour is overwritten in the
        // palette too.
        for (int i = 0; i < 11; i++) assertEquals(0xFFE40613, paletteColour(i));
        // A player already on the canvas keeps the colour it was placed with.
        assertEquals(0xFF1D1D1B, player(100, 100));
    }

    @Test
    public void pickedPlaygroundBecomesTheBackground() throws Exception {
        openBoard();
        assertEquals(FOOTBALL, pixel(500, 500));
        click(R.id.toggleMenu);
        // The playground button starts PickPlaygroundActivity; the test takes that intent and
        // builds the picker from it, since Robolectric does not start the next activity by itself.
        click(R.id.playground);
        Intent pickIntent = shadowOf(activity).getNextStartedActivity();
        PickPlaygroundActivity pick = Robolectric.buildActivity(PickPlaygroundActivity.class, pickIntent).setup().get();
        View hockey = pick.findViewById(R.id.hockey), tennis = pick.findViewById(R.id.tennis);
        // Tennis is clicked and then hockey, so only the last choice is highlighted: grey
        // 0xFFB2B2B2 behind hockey, white behind tennis.
        click(tennis);
        click(hockey);
        assertEquals(0xFFB2B2B2, ((ColorDrawable) hockey.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) tennis.getBackground()).getColor());
        click(pick.findViewById(R.id.pick));
        assertTrue(pick.isFinishing());
        // The picker finishes with the chosen playground's key under the extra name from its
        // companion object.
        assertEquals("hockey", shadowOf(pick).getResultIntent().getStringExtra(PickPlaygroundActivity.Companion.getEXTRA_PLAYGROUND()));

        // Handing the picker's result back to the board activity swaps the background, so the
        // centre pixel now shows the hockey colour.
        shadowOf(activity).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals(HOCKEY, pixel(500, 500));
    }

    @Test
    public void saveCreatesThenUpdatesTheBoard() throws Exception {
        openBoard();
        touch(100, 100, 100, 100);
        ((EditText) activity.findViewById(R.id.name)).setText("Corner");
        // The description button opens an AlertDialog whose custom frame holds the text field as
        // its first child.
        click(R.id.description);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText("Press high");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        click(R.id.toggleMenu);
        click(R.id.save);
        // settle polls in 50 ms looper steps until the loading view is GONE, which marks the end
        // of the save round trip.
        settle();

        JsonObject saved = boards().get(0).getAsJsonObject();
        assertEquals("Corner", saved.get("name").getAsString());
        assertEquals("Press high", saved.get("description").getAsString());
        // The item at index 1 of the stored items holds the tap's initial x of 100.
        assertEquals(100, saved.getAsJsonArray("items").get(1).getAsJsonObject().getAsJsonObject("initialPosition").get("x").getAsInt());
        assertEquals(BLUE, player(100, 100));

        ((EditText) activity.findViewById(R.id.name)).setText("Corner 2");
        // A second save from the same screen keeps one stored board with the same uuid and the new
        // name, so it updates the first save instead of adding a board.
        click(R.id.save);
        settle();
        assertEquals(1, boards().size());
        assertEquals("Corner 2", boards().get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(saved.get("uuid"), boards().get(0).getAsJsonObject().get("uuid"));
    }

    @Test
    public void openLoadsASavedBoardWithItsMovements() throws Exception {
        openBoard();
        // seedBoard stores a board named Counter whose player runs from (100, 100) to (100, 400)
        // over its 1000 ms, with the path coloured black.
        seedBoard("black");
        click(R.id.toggleMenu);
        click(R.id.open);
        Intent openIntent = shadowOf(activity).getNextStartedActivity();
        PlayboardsActivity list = Robolectric.buildActivity(PlayboardsActivity.class, openIntent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // The list loads from the server asynchronously, so the test waits for its one row to
        // arrive before laying it out.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // The RecyclerView is measured and laid out at a fixed size, because
        // findViewHolderForAdapterPosition finds only holders that are already bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, SIZE, SIZE);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Counter", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // Tapping the row finishes the list, and the result it sets names the chosen board.
        click(row);
        assertTrue(list.isFinishing());

        // The list's result is passed back by hand, and settle waits for the board to load.
        shadowOf(activity).receiveResult(openIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle();
        assertEquals("Counter", ((EditText) activity.findViewById(R.id.name)).getText().toString());
        // The stored time of 1000 becomes the progress max, and the player starts at its initial
        // position.
        assertEquals(1000, progress.getMax());
        assertEquals(BLUE, player(100, 100));
        progress.setProgress(1000);
        assertEquals(BLUE, player(100, 400));
        assertEquals(PATH, pixel(100, 250));
    }

    @Test
    public void deleteAfterConfirmLeavesAnEmptyBoard() throws Exception {
        openBoard();
        // openSaved skips the list and returns a result that carries the seeded uuid directly.
        openSaved(seedBoard("black"));
        assertEquals(BLUE, player(100, 100));

        click(R.id.delete);
        // Deleting needs a confirmation; the positive button of the latest dialog confirms it.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        // After the delete the server has no boards, the name field is empty, and the player's
        // spot and its old path both show the background.
        assertEquals(0, boards().size());
        assertEquals("", ((EditText) activity.findViewById(R.id.name)).getText().toString());
        assertEquals(FOOTBALL, pixel(100, 100));
        assertEquals(FOOTBALL, pixel(100, 250));
    }

    @Test
    public void exportSendsFirstAndLastFrameAndOpensThePdf() throws Exception {
        openBoard();
        touch(100, 100, 100, 100);
        click(palette(R.id.movements, 0));
        touch(100, 100, 100, 400);
        int height = canvas.getHeight();
        click(R.id.toggleMenu);
        assertTrue(height > 0);
        // Opening the menu must leave the canvas height as it was, so the exported frames are the
        // same size as the board on screen.
        assertEquals(height, canvas.getHeight());
        // The canvas is laid out at the fixed size right before export.
        layoutCanvas();
        click(R.id.pdf);
        settle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer intent's data must be an http URL ending in /files/ and a number; the string
        // is also the assertion message, so a mismatch shows it.
        assertTrue(view.getDataString(), view.getDataString().matches("http://.*/files/\\d+"));
        // Opening a connection to that URL checks that the exported file is served as a PDF.
        HttpURLConnection pdf = (HttpURLConnection) new URL(view.getDataString()).openConnection();
        assertEquals("application/pdf", pdf.getContentType());
    }

    @Test
    public void leavingAsksFirst() throws Exception {
        openBoard();
        // Close asks for confirmation first, so the activity keeps running until the positive
        // answer is given.
        click(R.id.close);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }
}
