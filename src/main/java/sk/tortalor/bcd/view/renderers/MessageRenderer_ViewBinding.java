/*
 * Connects a MessageRenderer to its item view. It finds name, content, avatar, attachment and
 * attachmentName by id, assigns them to the renderer's fields and forwards attachment clicks to
 * attachmentClicked. unbind clears the fields and removes the click listener.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class MessageRenderer_ViewBinding implements Unbinder {
  private MessageRenderer target;

  /**
   * Holds the attachment view separately so its listener can still be removed after
   * target.attachment has been nulled.
   */
  private View attachmentClickView;

  @UiThread
  public MessageRenderer_ViewBinding(final MessageRenderer target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.attachment, "field 'attachment' and method 'attachmentClicked'");
    target.attachment = view;
    attachmentClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the main looper re-enables
    // it, so a quick double tap opens the attachment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attachmentClicked();
      }
    });
    target.attachmentName = Utils.findRequiredViewAsType(source, R.id.attachmentName, "field 'attachmentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageRenderer target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.content = null;
    target.avatar = null;
    target.attachment = null;
    target.attachmentName = null;

    attachmentClickView.setOnClickListener(null);
    attachmentClickView = null;
  }
}
