/*
 * Binds PlaygroundPlanActivity's list, the two date labels, the loading and retry views and the
 * profile picture to layout views by id. The constructor fails on any missing view. It attaches
 * debouncing click listeners that open the start-date and end-date dialogs. unbind runs once: it
 * nulls every bound field and detaches both listeners.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.tortalor.bcd.R;

public final class PlaygroundPlanActivity_ViewBinding implements Unbinder {
  private PlaygroundPlanActivity target;

  private View view2131296400;

  private View view2131296402;

  @UiThread
  public PlaygroundPlanActivity_ViewBinding(PlaygroundPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaygroundPlanActivity_ViewBinding(final PlaygroundPlanActivity target, View source) {
    this.target = target;

    View view;
    target.table = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'table'", RecyclerView.class);
    // The view is found once as a plain View so it can both be cast into the dateSince field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.dateSince, "field 'dateSince' and method 'openDateSinceDialog'");
    target.dateSince = Utils.castView(view, R.id.dateSince, "field 'dateSince'", TextView.class);
    view2131296400 = view;
    // The debouncing listener drops a tap that follows too closely on another, so a double tap
    // opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateSinceDialog();
      }
    });
    // Same pattern as dateSince: one lookup serves the dateTo field and the listener that calls
    // openDateToDialog.
    view = Utils.findRequiredView(source, R.id.dateTo, "field 'dateTo' and method 'openDateToDialog'");
    target.dateTo = Utils.castView(view, R.id.dateTo, "field 'dateTo'", TextView.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateToDialog();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'profilePicture'", CircularImageView.class);
    target.retry = Utils.findRequiredView(source, R.id.retry, "field 'retry'");
  }

  @Override
  public void unbind() {
    PlaygroundPlanActivity target = this.target;
    // A second unbind reaches this check after target was cleared and throws rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.dateSince = null;
    target.dateTo = null;
    target.loading = null;
    target.profilePicture = null;
    target.retry = null;

    // Each stored clickable view drops its listener before its reference is cleared, so the views
    // stop calling back into the activity.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
