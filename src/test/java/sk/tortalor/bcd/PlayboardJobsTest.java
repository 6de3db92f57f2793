package sk.tortalor.bcd;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import sk.tortalor.bcd.components.playboard.ColorDialog;
import sk.tortalor.bcd.components.playboard.PlayboardView;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.view.activity.PickPlaygroundActivity;
import sk.tortalor.bcd.view.activity.PlayboardActivity;
import sk.tortalor.bcd.view.activity.PlayboardsActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tactics board jobs (issue 11), driven on PlayboardActivity as the trainer team screen opens it. The canvas is
 * read back by drawing it into a bitmap: players show as circles of their colour (their icons are transparent),
 * the obstacle as grey, movement paths as black, over the playground's background colour.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayboardJobsTest extends AppTest {
    static final int SIZE = 600, BLUE = 0xFF3DAADF, OBSTACLE = 0xFF555555, PATH = 0xFF000000,
            FOOTBALL = 0xFF4CAF50, HOCKEY = 0xFFE8F4FA;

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
        for (int i = 1; x0 != x1 || y0 != y1 ? i <= 10 : false; i++) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The colour the canvas shows at (x, y), drawn at a fixed size. */
    int pixel(int x, int y) {
        int spec = View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY);
        canvas.measure(spec, spec);
        canvas.layout(0, 0, SIZE, SIZE);
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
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

    @Test
    public void drawRecordPlayScrubUndoRedo() throws Exception {
        openBoard();
        assertEquals(12, ((RecyclerView) activity.findViewById(R.id.players)).getAdapter().getItemCount());
        assertEquals(9, ((RecyclerView) activity.findViewById(R.id.obstacles)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.movements)).getAdapter().getItemCount());
        assertEquals(FOOTBALL, pixel(500, 500));

        touch(100, 100, 100, 100);
        click(palette(R.id.obstacles, 0));
        touch(300, 100, 300, 100);
        assertEquals(BLUE, pixel(100, 100));
        assertEquals(OBSTACLE, pixel(300, 100));

        // a movement drawn from the player: the board now lasts one second and shows its end
        click(palette(R.id.movements, 0));
        touch(100, 100, 100, 400);
        assertEquals(1000, progress.getMax());
        assertEquals(1000, progress.getProgress());
        assertEquals(BLUE, pixel(100, 400));
        assertEquals(PATH, pixel(100, 250));

        click(R.id.play);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(progress.getProgress() > 0 && progress.getProgress() < 1000);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(1000, progress.getProgress());
        progress.setProgress(500);
        assertEquals(BLUE, pixel(100, 250));
        progress.setProgress(0);
        assertEquals(BLUE, pixel(100, 100));

        // recorded from the start: the obstacle moves right while the player runs down
        click(R.id.record);
        click(palette(R.id.players, 0));
        touch(300, 100, 500, 100);
        progress.setProgress(1000);
        assertEquals(OBSTACLE, pixel(500, 100));
        assertEquals(BLUE, pixel(100, 400));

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
        goalie.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        pickColour(0, 1);
        assertEquals(0xFF1D1D1B, paletteColour(1));
        assertEquals(BLUE, paletteColour(2));

        click(palette(R.id.players, 1));
        touch(100, 100, 100, 100);
        assertEquals(0xFF1D1D1B, pixel(100, 100));

        click(palette(R.id.players, 11));
        pickColour(1, 2);
        for (int i = 0; i < 11; i++) assertEquals(0xFFE40613, paletteColour(i));
        assertEquals(0xFF1D1D1B, pixel(100, 100));
    }

    @Test
    public void pickedPlaygroundBecomesTheBackground() throws Exception {
        openBoard();
        assertEquals(FOOTBALL, pixel(500, 500));
        click(R.id.toggleMenu);
        click(R.id.playground);
        Intent pickIntent = shadowOf(activity).getNextStartedActivity();
        PickPlaygroundActivity pick = Robolectric.buildActivity(PickPlaygroundActivity.class, pickIntent).setup().get();
        View hockey = pick.findViewById(R.id.hockey), tennis = pick.findViewById(R.id.tennis);
        click(tennis);
        click(hockey);
        assertEquals(0xFFB2B2B2, ((ColorDrawable) hockey.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) tennis.getBackground()).getColor());
        click(pick.findViewById(R.id.pick));
        assertTrue(pick.isFinishing());
        assertEquals("hockey", shadowOf(pick).getResultIntent().getStringExtra(PickPlaygroundActivity.Companion.getEXTRA_PLAYGROUND()));

        shadowOf(activity).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals(HOCKEY, pixel(500, 500));
    }

    @Test
    public void saveCreatesThenUpdatesTheBoard() throws Exception {
        openBoard();
        touch(100, 100, 100, 100);
        ((EditText) activity.findViewById(R.id.name)).setText("Corner");
        click(R.id.description);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText("Press high");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        click(R.id.toggleMenu);
        click(R.id.save);
        settle();

        JsonObject saved = boards().get(0).getAsJsonObject();
        assertEquals("Corner", saved.get("name").getAsString());
        assertEquals("Press high", saved.get("description").getAsString());
        assertEquals(100, saved.getAsJsonArray("items").get(1).getAsJsonObject().getAsJsonObject("initialPosition").get("x").getAsInt());
        assertEquals(BLUE, pixel(100, 100));

        ((EditText) activity.findViewById(R.id.name)).setText("Corner 2");
        click(R.id.save);
        settle();
        assertEquals(1, boards().size());
        assertEquals("Corner 2", boards().get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(saved.get("uuid"), boards().get(0).getAsJsonObject().get("uuid"));
    }

    /** A saved board with a player at (100, 100) that runs to (100, 400) in the board's one second. */
    String seedBoard() throws Exception {
        String board = "{\"name\":\"Counter\",\"time\":1000,\"backgroundResource\":\"football\",\"items\":[{\"resource\":\"item_g\","
                + "\"color\":\"blue\",\"initialPosition\":{\"x\":100,\"y\":100},\"movement\":[{\"points\":{\"1\":{\"x\":100,\"y\":100},"
                + "\"500\":{\"x\":100,\"y\":250},\"1000\":{\"x\":100,\"y\":400}},\"minTime\":1,\"maxTime\":1000,\"type\":\"simple\"}]}]}";
        return new JsonParser().parse(http("POST", "playboard/" + team.getUuid(), board, token)).getAsJsonObject().get("uuid").getAsString();
    }

    @Test
    public void openLoadsASavedBoardWithItsMovements() throws Exception {
        openBoard();
        seedBoard();
        click(R.id.toggleMenu);
        click(R.id.open);
        Intent openIntent = shadowOf(activity).getNextStartedActivity();
        PlayboardsActivity list = Robolectric.buildActivity(PlayboardsActivity.class, openIntent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, SIZE, SIZE);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Counter", ((android.widget.TextView) row.findViewById(R.id.name)).getText().toString());
        click(row);
        assertTrue(list.isFinishing());

        shadowOf(activity).receiveResult(openIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle();
        assertEquals("Counter", ((EditText) activity.findViewById(R.id.name)).getText().toString());
        assertEquals(1000, progress.getMax());
        assertEquals(BLUE, pixel(100, 100));
        progress.setProgress(1000);
        assertEquals(BLUE, pixel(100, 400));
        assertEquals(PATH, pixel(100, 250));
    }

    @Test
    public void deleteAfterConfirmLeavesAnEmptyBoard() throws Exception {
        openBoard();
        seedBoard();
        shadowOf(activity).receiveResult(PlayboardsActivity.getCallingIntent(activity, team), Activity.RESULT_OK,
                new Intent().putExtra(PlayboardsActivity.EXTRA_UUID, boards().get(0).getAsJsonObject().get("uuid").getAsString()));
        settle();
        assertEquals(BLUE, pixel(100, 100));

        click(R.id.delete);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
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
        pixel(0, 0);
        click(R.id.toggleMenu);
        click(R.id.pdf);
        settle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString(), view.getDataString().matches("http://.*/files/\\d+"));
        java.net.HttpURLConnection pdf = (java.net.HttpURLConnection) new java.net.URL(view.getDataString()).openConnection();
        assertEquals("application/pdf", pdf.getContentType());
    }

    @Test
    public void leavingAsksFirst() throws Exception {
        openBoard();
        click(R.id.close);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }
}
