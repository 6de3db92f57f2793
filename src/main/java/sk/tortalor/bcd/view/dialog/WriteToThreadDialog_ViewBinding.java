/*
 * Binds WriteToThreadDialog's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required id, assigns the dialog's view fields and attaches debounced
 * listeners that call send, addAttachment, closeClicked and deleteAttachmentClicked. References to
 * the clicked views are kept here for unbind, which nulls the dialog's fields, detaches every
 * listener and can succeed only once.
 */
package sk.tortalor.bcd.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class WriteToThreadDialog_ViewBinding implements Unbinder {
  private WriteToThreadDialog target;

  /**
   * Held only so unbind can detach listeners; the send, close and deleteAttachment views have no
   * field on the dialog.
   */
  private View addAttachmentClickedView;

  private View sendClickedView;

  private View closeClickedView;

  private View deleteAttachmentClickedView;

  @UiThread
  public WriteToThreadDialog_ViewBinding(WriteToThreadDialog target) {
    // Takes the decor view as root, so every id must be present in the content set before binding,
    // or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteToThreadDialog_ViewBinding(final WriteToThreadDialog target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // The same view is stored as the dialog's addAttachment field and gets the click listener.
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
    // A click on this view goes to send, which asks the presenter to write the message.
    view = Utils.findRequiredView(source, R.id.send, "method 'send'");
    sendClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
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
    WriteToThreadDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.loading = null;
    target.addAttachment = null;
    target.attachmentWrap = null;
    target.attachment = null;

    // Dropping the listeners releases their captured reference to the dialog.
    addAttachmentClickedView.setOnClickListener(null);
    addAttachmentClickedView = null;
    sendClickedView.setOnClickListener(null);
    sendClickedView = null;
    closeClickedView.setOnClickListener(null);
    closeClickedView = null;
    deleteAttachmentClickedView.setOnClickListener(null);
    deleteAttachmentClickedView = null;
  }
}
