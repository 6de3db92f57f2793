/*
 * Binds the group fragment's table, two spinners, add-member text, middle layout and loading view
 * by id. It attaches debounced click handlers for adding and deleting members. Every view is
 * required, so a layout missing any of these ids fails at binding time. unbind nulls the fields,
 * detaches both listeners and clears the target, so a second unbind throws.
 */
package sk.tortalor.bcd.view.fragment.trainer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class TeamGroupFragment_ViewBinding implements Unbinder {
  private TeamGroupFragment target;

  private View view2131296289;

  private View view2131296417;

  @UiThread
  public TeamGroupFragment_ViewBinding(final TeamGroupFragment target, View source) {
    this.target = target;

    View view;
    target.table = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'table'", RecyclerView.class);
    target.filterSpinner = Utils.findRequiredViewAsType(source, R.id.filterSpinner, "field 'filterSpinner'", Spinner.class);
    target.statsSpinner = Utils.findRequiredViewAsType(source, R.id.statsSpinner, "field 'statsSpinner'", Spinner.class);
    // Found once, cast into the field and kept for unbinding, because it is also a click target.
    view = Utils.findRequiredView(source, R.id.addMember, "field 'addMember' and method 'addMemberClicked'");
    target.addMember = Utils.castView(view, R.id.addMember, "field 'addMember'", TextView.class);
    view2131296289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMemberClicked();
      }
    });
    target.midLayout = Utils.findRequiredView(source, R.id.midLayout, "field 'midLayout'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // The delete view has only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.deleteMember, "method 'deleteMember'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteMember();
      }
    });
  }

  @Override
  public void unbind() {
    TeamGroupFragment target = this.target;
    // Stops the bindings from being released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.filterSpinner = null;
    target.statsSpinner = null;
    target.addMember = null;
    target.midLayout = null;
    target.loading = null;

    view2131296289.setOnClickListener(null);
    view2131296289 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
