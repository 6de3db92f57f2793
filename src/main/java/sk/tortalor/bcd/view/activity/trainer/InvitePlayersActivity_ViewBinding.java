/*
 * Connects an InvitePlayersActivity to its layout: the filter spinner, the recycler view and the
 * loading view are looked up by id and written into the activity, and the confirm view gets a
 * debounced listener that calls confirmClicked. unbind reverses this by nulling those fields and
 * detaching the listener, and it throws if the bindings were already cleared.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class InvitePlayersActivity_ViewBinding implements Unbinder {
  private InvitePlayersActivity target;

  private View confirmView;

  @UiThread
  public InvitePlayersActivity_ViewBinding(InvitePlayersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitePlayersActivity_ViewBinding(final InvitePlayersActivity target, View source) {
    this.target = target;

    View view;
    // The layout id filterSpinner goes into the field named spinner; the quoted text only names
    // that field in the error raised when the id is missing.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.filterSpinner, "field 'spinner'", Spinner.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvitePlayersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.rv = null;
    target.loading = null;

    // Removing the listener stops a late click from calling into an activity whose fields are now
    // null.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
