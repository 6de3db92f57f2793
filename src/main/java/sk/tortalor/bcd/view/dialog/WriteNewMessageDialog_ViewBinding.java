/*
 * Connects a WriteNewMessageDialog to its layout. The constructor looks up each required view by
 * id under the source view, stores these views in the dialog's fields and attaches debounced click
 * listeners that forward to the dialog's handler methods. The clicked views are also kept in this
 * object's own fields, so unbind can detach their listeners later. unbind works once: it clears
 * the dialog's view fields and the listeners, and it throws on a second call.
 */
package sk.tortalor.bcd.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class WriteNewMessageDialog_ViewBinding implements Unbinder {
  private WriteNewMessageDialog target;

  /**
   * Kept only so unbind can remove this view's click listener; the target's own fields are nulled
   * separately.
   */
  private View sendToAllClickedView;

  private View addAttachmentClickedView;

  private View selectAndSendClickedView;

  private View closeClickedView;

  private View deleteAttachmentClickedView;

  @UiThread
  public WriteNewMessageDialog_ViewBinding(WriteNewMessageDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteNewMessageDialog_ViewBinding(final WriteNewMessageDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source tree, and the description
    // string is put in that error message.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // One lookup serves both the field and the click method, so the same view is cast, stored and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.sendToAll, "field 'sendToAllButton' and method 'sendToAll'");
    target.sendToAllButton = Utils.castView(view, R.id.sendToAll, "field 'sendToAllButton'", Button.class);
    sendToAllClickedView = view;
    // The debouncing listener drops clicks that arrive in quick succession, and that state is
    // shared by all debounced views, so a fast double tap calls sendToAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendToAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.addAttachment, "field 'addAttachment' and method 'addAttachment'");
    target.addAttachment = view;
    addAttachmentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAttachment();
      }
    });
    target.attachmentWrap = Utils.findRequiredView(source, R.id.attachmentWrap, "field 'attachmentWrap'");
    target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment, "field 'attachment'", TextView.class);
    // Only a click method is bound here; the dialog gets no field for this view.
    view = Utils.findRequiredView(source, R.id.selectAndSend, "method 'selectAndSend'");
    selectAndSendClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAndSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    closeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAttachment, "method 'deleteAttachmentClicked'");
    deleteAttachmentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAttachmentClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target first makes a second unbind throw instead of touching views that were
    // already cleared.
    WriteNewMessageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.loading = null;
    target.sendToAllButton = null;
    target.addAttachment = null;
    target.attachmentWrap = null;
    target.attachment = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the dialog.
    sendToAllClickedView.setOnClickListener(null);
    sendToAllClickedView = null;
    addAttachmentClickedView.setOnClickListener(null);
    addAttachmentClickedView = null;
    selectAndSendClickedView.setOnClickListener(null);
    selectAndSendClickedView = null;
    closeClickedView.setOnClickListener(null);
    closeClickedView = null;
    deleteAttachmentClickedView.setOnClickListener(null);
    deleteAttachmentClickedView = null;
  }
}
