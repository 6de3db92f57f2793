/*
 * Holds a playboard snapshot as JSON and exchanges it with the live board on each call. perform
 * and undo both call restore, so repeated calls toggle the board between the two states.
 */
package sk.tortalor.bcd.components.playboard.actions;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import sk.tortalor.bcd.components.playboard.Action;
import sk.tortalor.bcd.domain.models.Playboard;

public class SaveStateAction implements Action {

    private Gson gson = new GsonBuilder().create();
    private String data;

    public SaveStateAction(Playboard state) {
        this.data = gson.toJson(state);
    }

    @Override
    public void perform(Playboard playboard) {
        restore(playboard);
    }

    private void restore(Playboard playboard) {
        Playboard restoredState = gson.fromJson(data, Playboard.class);
        // The current board is serialized before it is overwritten, so the next call brings back
        // exactly what this call replaced.
        data = gson.toJson(playboard);

        // Only the background, time and items are copied onto the live board; its other state is
        // left unchanged.
        playboard.backgroundResource = restoredState.backgroundResource;
        playboard.time = restoredState.time;
        playboard.setItems(restoredState.getItems());
    }

    @Override
    public void undo(Playboard playboard) {
        restore(playboard);
    }
}
