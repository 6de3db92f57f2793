/*
 * Binds ManuallyImportContactsActivity to its layout: the table RecyclerView, the search EditText,
 * the loading view and the toolbar TextView go into the activity's fields. The confirm and close
 * views get debounced click listeners that call send and close. Those two views are held only in
 * this object's fields, which unbind uses to detach the listeners after clearing target and
 * nulling the activity's fields.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class ManuallyImportContactsActivity_ViewBinding implements Unbinder {
  private ManuallyImportContactsActivity target;

  private View view2131296373;

  private View view2131296366;

  @UiThread
  public ManuallyImportContactsActivity_ViewBinding(ManuallyImportContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong type, makes the lookup throw, so construction fails
   * instead of leaving a field null.
   */
  @UiThread
  public ManuallyImportContactsActivity_ViewBinding(final ManuallyImportContactsActivity target,
      View source) {
    this.target = target;

    View view;
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", RecyclerView.class);
    target.searchFiled = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchFiled'", EditText.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TextView.class);
    // confirm is bound only as a click target; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'send'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ManuallyImportContactsActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.searchFiled = null;
    target.loading = null;
    target.toolbar = null;

    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
