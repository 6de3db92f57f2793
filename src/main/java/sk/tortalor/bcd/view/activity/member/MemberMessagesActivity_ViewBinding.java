/*
 * Connects MemberMessagesActivity's views and its writeMessage click handler to the layout, and
 * undoes this in unbind. The constructor looks up each id in the given root and assigns the
 * matching field. It also keeps the writeMessage view so that unbind can remove its listener after
 * the target is cleared.
 */
package sk.tortalor.bcd.view.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class MemberMessagesActivity_ViewBinding implements Unbinder {
  private MemberMessagesActivity target;

  private View view2131296890;

  @UiThread
  public MemberMessagesActivity_ViewBinding(MemberMessagesActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberMessagesActivity_ViewBinding(final MemberMessagesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the message names
    // the field.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.retry = Utils.findRequiredView(source, R.id.retry, "field 'retry'");
    view = Utils.findRequiredView(source, R.id.writeMessage, "field 'writeMessage' and method 'writeMessageClicked'");
    target.writeMessage = view;
    view2131296890 = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeMessageClicked();
      }
    });
    target.messages = Utils.findRequiredViewAsType(source, R.id.messages, "field 'messages'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberMessagesActivity target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.retry = null;
    target.writeMessage = null;
    target.messages = null;
    target.toolbar = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
  }
}
