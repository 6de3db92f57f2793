/*
 * Binds a TeamMessagesFragment to its layout. The write button and retry view are stored in
 * fragment fields and also get click listeners that call writeMessageClicked and retryClicked,
 * while the threads list and loading view are only stored. unbind nulls the four fields, detaches
 * both listeners and throws if called a second time.
 */
package sk.tortalor.bcd.view.fragment.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class TeamMessagesFragment_ViewBinding implements Unbinder {
  private TeamMessagesFragment target;

  private View view2131296890;

  private View view2131296708;

  @UiThread
  public TeamMessagesFragment_ViewBinding(final TeamMessagesFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView then checks that the view is a
    // Button and fails with the field name in its message if it is not.
    view = Utils.findRequiredView(source, R.id.writeMessage, "field 'writeMessage' and method 'writeMessageClicked'");
    target.writeMessage = Utils.castView(view, R.id.writeMessage, "field 'writeMessage'", Button.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeMessageClicked();
      }
    });
    target.threads = Utils.findRequiredViewAsType(source, R.id.threads, "field 'threads'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'retryClicked'");
    target.retry = view;
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryClicked();
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the fields and
   * listeners here still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamMessagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.writeMessage = null;
    target.threads = null;
    target.loading = null;
    target.retry = null;

    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
  }
}
