/*
 * Binds the messages screen's loading and retry views, message list and toolbar text to
 * TrainerMessagesActivity fields, and routes taps on the write button to writeMessageClicked
 * through a debounced listener. unbind clears those fields and then detaches the button's
 * listener; it may run only once.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

/**
 * Unlike the other bindings here this class is not final, and unbind carries CallSuper, so a
 * subclass that overrides unbind must call this one.
 */
public class TrainerMessagesActivity_ViewBinding implements Unbinder {
  private TrainerMessagesActivity target;

  private View view7f090089;

  @UiThread
  public TrainerMessagesActivity_ViewBinding(TrainerMessagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainerMessagesActivity_ViewBinding(final TrainerMessagesActivity target, View source) {
    this.target = target;

    View view;
    // loading and retry are plain Views, which the activity only fades in and out.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.retry = Utils.findRequiredView(source, R.id.retry, "field 'retry'");
    target.messages = Utils.findRequiredViewAsType(source, R.id.messages, "field 'messages'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.writeMessage, "method 'writeMessageClicked'");
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeMessageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainerMessagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.retry = null;
    target.messages = null;
    target.toolbar = null;

    // The listener captures the activity, so removing it keeps the button from holding the
    // activity.
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
  }
}
