/*
 * Binds the contacts import screen. The list, loading indicator, toolbar text and filter input
 * become fields of TrainerImportFromContactsActivity. The filter, close and confirm buttons call
 * filter, close and confirmContacts through debounced listeners. Only the buttons are kept here,
 * so that unbind, which may run once, can detach their listeners after clearing the activity's
 * fields.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class TrainerImportFromContactsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; its null check makes a repeat unbind throw.
   */
  private TrainerImportFromContactsActivity target;

  private View view7f090078;

  private View view7f090076;

  private View view7f09008a;

  @UiThread
  public TrainerImportFromContactsActivity_ViewBinding(TrainerImportFromContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainerImportFromContactsActivity_ViewBinding(
      final TrainerImportFromContactsActivity target, View source) {
    this.target = target;

    View view;
    target.table = Utils.findRequiredViewAsType(source, R.id.rv, "field 'table'", RecyclerView.class);
    // loading is taken as a plain View, so any view type under that id is accepted.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TextView.class);
    target.filterFiled = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filterFiled'", EditText.class);
    // The three buttons have no activity field; the binding holds them only so it can remove their
    // listeners in unbind.
    view = Utils.findRequiredView(source, R.id.filterButton, "method 'filter'");
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmContacts'");
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmContacts();
      }
    });
  }

  @Override
  public void unbind() {
    TrainerImportFromContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.loading = null;
    target.toolbar = null;
    target.filterFiled = null;

    // Each listener captures the activity and would keep it reachable from a surviving view, so
    // detaching them matters.
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
