package sk.tortalor.bcd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import sk.tortalor.bcd.components.playboard.ColorDialog;
import sk.tortalor.bcd.components.playboard.PlayboardView;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.view.activity.PlayboardActivity;
import sk.tortalor.bcd.view.activity.PlayboardsActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tactics board tests: PlayboardActivity as the trainer team screen opens it. The canvas is
 * read back by drawing it into a bitmap: players show as circles of their colour (their icons are transparent),
 * the obstacle as grey, movement paths as black, over the playground's background colour.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class PlayboardTest extends AppTest {
    static final int SIZE = 600, BLUE = 0xFF3DAADF, OBSTACLE = 0xFF978CFF, PATH = 0xFF000000,
            FOOTBALL = 0xFF4CAF50, HOCKEY = 0xFF2196F3;

    String token;
    Team team;
    PlayboardActivity activity;
    PlayboardView canvas;
    SeekBar progress;

    /** A trainer's football team and its tactics board, opened as TrainerTeamActivity's edit tab does. */
    void openBoard() throws Exception {
        token = signIn("coach@club.cz", "trainer");
        team = new Team();
        team.setSport("football");
        team.setUuid(new JsonParser().parse(http("POST", "team", "{\"name\":\"Lions\",\"sport\":\"football\"}", token)).getAsJsonObject().get("id").getAsString());
        activity = Robolectric.buildActivity(PlayboardActivity.class, PlayboardActivity.getCallingIntent(App.app, team)).setup().get();
        canvas = activity.findViewById(R.id.canvas);
        progress = activity.findViewById(R.id.progress);
    }

    void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    void click(int id) {
        click(activity.findViewById(id));
    }

    /** A finger put down at (x0, y0), moved to (x1, y1) over one second in ten steps, and lifted; a tap if not moved. */
    void touch(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; (x0 != x1 || y0 != y1) && i <= 10; i++) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    void layoutCanvas() {
        int spec = View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY);
        canvas.measure(spec, spec);
        canvas.layout(0, 0, SIZE, SIZE);
    }

    /** The colour the canvas shows at (x, y), drawn at a fixed size. */
    int pixel(int x, int y) {
        layoutCanvas();
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    /** The colour of a player at (x, y): the rim of its colour disc, outside its white icon. */
    int player(int x, int y) {
        return pixel(x + 18, y);
    }

    /** The laid-out entry at the position of a palette (players, obstacles, movements). */
    View palette(int id, int position) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, SIZE, SIZE);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    int paletteColour(int position) {
        return ((ColorDrawable) palette(R.id.players, position).findViewById(R.id.image).getBackground()).getColor();
    }

    /** Waits for the presenter's answer: the loading view is hidden once the answer is shown. */
    void settle() throws Exception {
        View loading = activity.findViewById(R.id.loading);
        waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return loading.getVisibility() == View.GONE;
        });
    }

    JsonArray boards() throws Exception {
        return new JsonParser().parse(http("GET", "playboard/club/" + team.getUuid(), null, token)).getAsJsonArray();
    }

    /** Picks the colour in the drop-down row and column of the dialog's spinner, then confirms it. */
    static void pickColour(int row, int swatch) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ColorDialog && dialog.isShowing());
        Spinner spinner = dialog.findViewById(R.id.color);
        ViewGroup swatches = (ViewGroup) spinner.getAdapter().getDropDownView(row, null, spinner);
        swatches.getChildAt(swatch).performClick();
        dialog.findViewById(R.id.select).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** Opens the saved board as the board list hands it back. */
    void openSaved(String uuid) throws Exception {
        click(R.id.open);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(PlayboardsActivity.EXTRA_UUID, uuid));
        settle();
    }

    /** A saved board with a player at (100, 100) that runs to (100, 400) in the board's one second, its path in the colour. */
    String seedBoard(String movementColour) throws Exception {
        String board = "{\"name\":\"Counter\",\"time\":1000,\"backgroundResource\":\"football\",\"items\":[{\"resource\":\"item_g\","
                + "\"color\":\"blue\",\"initialPosition\":{\"x\":100,\"y\":100},\"movement\":[{\"points\":{\"1\":{\"x\":100,\"y\":100},"
                + "\"500\":{\"x\":100,\"y\":250},\"1000\":{\"x\":100,\"y\":400}},\"minTime\":1,\"maxTime\":1000,\"color\":\"" + movementColour + "\",\"type\":\"simple\"}]}]}";
        return new JsonParser().parse(http("POST", "playboard/" + team.getUuid(), board, token)).getAsJsonObject().get("uuid").getAsString();
    }
}
