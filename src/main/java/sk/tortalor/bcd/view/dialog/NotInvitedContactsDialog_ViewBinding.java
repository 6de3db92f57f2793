/*
 * Binds a NotInvitedContactsDialog's list and buttons. The view with id recyclerView goes into the
 * field table, and taps on send and close reach sendSMSInvitations and closeClicked through
 * debouncing listeners. The two button views are kept here so unbind can detach their listeners.
 * unbind then nulls the table field and throws if it is called a second time.
 */
package sk.tortalor.bcd.view.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class NotInvitedContactsDialog_ViewBinding implements Unbinder {
  private NotInvitedContactsDialog target;

  private View sendButtonView;

  private View closeView;

  @UiThread
  public NotInvitedContactsDialog_ViewBinding(NotInvitedContactsDialog view) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set when this runs.
    this(view, view.getWindow().getDecorView());
  }

  @UiThread
  public NotInvitedContactsDialog_ViewBinding(final NotInvitedContactsDialog target, View source) {
    this.target = target;

    View view;
    target.table = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'table'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sendButton, "method 'sendSMSInvitations'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSMSInvitations();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotInvitedContactsDialog target = this.target;
    // A null target means unbind already ran. Throwing stops the listener cleanup from reaching
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
