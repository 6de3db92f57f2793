/*
 * Wires a CheckAttendanceActivity to its layout. The constructor looks up loading, retry and the
 * RecyclerView by id into the activity's fields, and attaches debouncing click listeners that call
 * retryClicked, confirmClicked and closeClicked. The three clickable views are kept in fields so
 * that unbind() can remove their listeners. unbind() also nulls the activity's view fields so they
 * stop pointing into the layout.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class CheckAttendanceActivity_ViewBinding implements Unbinder {
  private CheckAttendanceActivity target;

  private View view2131296708;

  private View view2131296373;

  private View view2131296366;

  @UiThread
  public CheckAttendanceActivity_ViewBinding(CheckAttendanceActivity target) {
    // Uses the window's decor view as the search root, which requires setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAttendanceActivity_ViewBinding(final CheckAttendanceActivity target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // The retry view is both a bound field and a click target, so one lookup result is stored in
    // two places.
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'retryClicked'");
    target.retry = view;
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClicked'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CheckAttendanceActivity target = this.target;
    // unbind is single-use: the target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.retry = null;
    target.rv = null;

    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
