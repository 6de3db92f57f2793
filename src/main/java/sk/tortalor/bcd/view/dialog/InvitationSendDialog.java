/*
 * Notice dialog with a single continue button that tells the listener the notice was closed and
 * then dismisses.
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

public class InvitationSendDialog extends Dialog {
    private final Listener listener;

    public interface Listener {
        void notificationClosed();
    }

    public InvitationSendDialog(@NonNull Context context, Listener listener) {
        super(context, R.style.Dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.invitation_sent_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.continueBtn)
    void continueClicked() {
        // Listener first, then dismiss, so the caller is told while the dialog is still up.
        listener.notificationClosed();
        dismiss();
    }
}
