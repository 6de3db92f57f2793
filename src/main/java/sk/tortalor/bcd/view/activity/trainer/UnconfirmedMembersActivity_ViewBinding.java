/*
 * Binds the unconfirmed members screen. The constructor stores the recycler view and the loading
 * view in the activity, and forwards taps on the close and send-reminder views to the activity's
 * close and sendReminder methods. unbind clears both fields, detaches both listeners, and throws
 * if it runs a second time.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class UnconfirmedMembersActivity_ViewBinding implements Unbinder {
  private UnconfirmedMembersActivity target;

  private View view2131296366;

  private View view2131296752;

  @UiThread
  public UnconfirmedMembersActivity_ViewBinding(UnconfirmedMembersActivity target) {
    // Searches from the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnconfirmedMembersActivity_ViewBinding(final UnconfirmedMembersActivity target,
      View source) {
    this.target = target;

    View view;
    // The layout id is recyclerView while the activity field is table, so renaming either side
    // means updating this lookup.
    target.table = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'table'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // Close and send reminder are bound for their clicks only, with no activity field. The private
    // fields here are therefore the only references unbind has for removing their listeners.
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.sendReminder, "method 'sendReminder'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendReminder();
      }
    });
  }

  @Override
  public void unbind() {
    UnconfirmedMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.loading = null;

    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
  }
}
