/*
 * Looks up the loading view and the RecyclerView rv in a SelectPeopleDialog's layout and assigns
 * them to its fields. Clicks on close and confirm reach closeClicked and confirm through
 * debouncing listeners. The clicked views are held so unbind can remove their listeners. unbind
 * nulls everything and throws on a second call.
 */
package sk.tortalor.bcd.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class SelectPeopleDialog_ViewBinding implements Unbinder {
  private SelectPeopleDialog target;

  private View closeView;

  private View confirmView;

  @UiThread
  public SelectPeopleDialog_ViewBinding(SelectPeopleDialog view) {
    // Searches from the dialog window's decor view, and a lookup throws if the layout lacks any of
    // these ids.
    this(view, view.getWindow().getDecorView());
  }

  @UiThread
  public SelectPeopleDialog_ViewBinding(final SelectPeopleDialog target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPeopleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
