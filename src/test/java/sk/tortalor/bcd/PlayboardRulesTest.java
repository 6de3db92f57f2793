/*
 * Checks the rules the board's jobs depend on: dragging a placed item moves its start and drops
 * its movement, declined dialogs and empty choices leave the board as it was, a path with no
 * chosen colour draws black, and server failures end in a general error toast. It reuses the
 * PlayboardTest steps; answer clicks a button of whichever AlertDialog opened last.
 */
package sk.tortalor.bcd;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sk.tortalor.bcd.view.activity.PickPlaygroundActivity;
import sk.tortalor.bcd.view.activity.PlayboardsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the tactics board jobs rest on. */
public class PlayboardRulesTest extends PlayboardTest {

    /**
     * The dialog is looked up when this is called, so answer must follow the click that opened it.
     */
    void answer(int button) {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    @Test
    public void draggingAPlacedItemMovesItsStartAndDropsItsMovement() throws Exception {
        openBoard();
        touch(100, 100, 100, 100);
        click(palette(R.id.movements, 0));
        touch(100, 100, 100, 400);
        click(palette(R.id.players, 0));
        progress.setProgress(0);
        // When a player entry is selected and progress is at 0, dragging an existing player moves
        // its start to (300, 300): its old spot and its path turn to background, and at 1000 it is
        // still at (300, 300), so its movement is gone.
        touch(100, 100, 300, 300);
        assertEquals(BLUE, player(300, 300));
        assertEquals(FOOTBALL, player(100, 100));
        assertEquals(FOOTBALL, pixel(100, 250));
        progress.setProgress(1000);
        assertEquals(BLUE, player(300, 300));
    }

    @Test
    public void declinedOrEmptyChoicesKeepTheBoardAndAnUnsavedOneIsClearedOnTheDevice() throws Exception {
        openBoard();
        touch(100, 100, 100, 100);
        click(R.id.delete);
        // A declined delete and a declined back-press leave the activity open and the board as it
        // was.
        answer(DialogInterface.BUTTON_NEGATIVE);
        activity.onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        assertEquals(BLUE, player(100, 100));

        click(R.id.playground);
        Intent pickIntent = shadowOf(activity).getNextStartedActivity();
        PickPlaygroundActivity pick = Robolectric.buildActivity(PickPlaygroundActivity.class, pickIntent).setup().get();
        // Confirming the picker without choosing a playground leaves the background as football.
        click(pick.findViewById(R.id.pick));
        shadowOf(activity).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals(FOOTBALL, pixel(500, 500));

        ((EditText) activity.findViewById(R.id.name)).setText("Draft");
        click(R.id.delete);
        // Deleting a board that was never saved clears it on the device alone: the name is emptied
        // and the player removed, with no error toast because there is no server call to fail.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", ((EditText) activity.findViewById(R.id.name)).getText().toString());
        assertEquals(FOOTBALL, player(100, 100));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPathWithNoChosenColourIsBlack() throws Exception {
        openBoard();
        // The seeded movement colour is not_chosen, and the path still draws black.
        openSaved(seedBoard("not_chosen"));
        progress.setProgress(1000);
        assertEquals(PATH, pixel(100, 250));
    }

    @Test
    public void serverErrorsShowAToastAndKeepTheBoard() throws Exception {
        openBoard();
        touch(100, 100, 100, 100);
        // The team is deleted on the server first, so saving its board fails; a general error
        // toast appears and the board stays as it was.
        http("DELETE", "team/" + team.getUuid(), null, token);
        click(R.id.save);
        settle();
        assertEquals(App.app.getString(R.string.general_error), ShadowToast.getTextOfLatestToast());
        assertEquals(BLUE, player(100, 100));

        // The toast is reset so the next check sees only the list's own failure.
        ShadowToast.reset();
        click(R.id.open);
        PlayboardsActivity list = Robolectric.buildActivity(PlayboardsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(App.app.getString(R.string.general_error), ShadowToast.getTextOfLatestToast());
        // When loading fails, the list shows the same general error and stays empty.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
