/*
 * Two-choice dialog asking whether to invite all players or to pick them. Each button reports its
 * choice to the listener and then dismisses the dialog.
 */
package sk.tortalor.bcd.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import sk.tortalor.bcd.R;

public class EventInviteDialog extends Dialog {
    private final Listener listener;

    public interface Listener {
        void allPlayersSelected();
        void selectPlayers();
    }

    public EventInviteDialog(@NonNull Context context, Listener listener) {
        super(context, R.style.Dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_event_invite);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.all)
    void all() {
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        listener.allPlayersSelected();
        dismiss();
    }

    @OnClick(R.id.select)
    void select() {
        // Same order here: the choice is reported, then the dialog closes.
        listener.selectPlayers();
        dismiss();
    }
}
