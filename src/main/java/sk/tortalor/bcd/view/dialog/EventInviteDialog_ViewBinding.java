/*
 * ButterKnife binder for EventInviteDialog. It wires the all and select buttons to their handlers
 * and keeps both views so unbind can detach them. It binds no fields, and unbind can run only
 * once.
 */
package sk.tortalor.bcd.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class EventInviteDialog_ViewBinding implements Unbinder {
  private EventInviteDialog target;

  private View view2131296303;

  private View view2131296747;

  @UiThread
  public EventInviteDialog_ViewBinding(EventInviteDialog target) {
    // The decor view is the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventInviteDialog_ViewBinding(final EventInviteDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the view is kept only to unbind it later.
    view = Utils.findRequiredView(source, R.id.all, "method 'all'");
    view2131296303 = view;
    // A click that follows right after one just handled is ignored, so all() runs once per quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all();
      }
    });
    view = Utils.findRequiredView(source, R.id.select, "method 'select'");
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventInviteDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listeners releases the dialog reference held by each anonymous listener.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
  }
}
