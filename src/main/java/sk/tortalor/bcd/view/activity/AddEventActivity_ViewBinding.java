/*
 * Connects AddEventActivity to its layout. Both time views are found, cast to TextView and stored
 * in the activity, and their clicks call timeTo and timeFrom respectively. Their raw View
 * references are kept here so unbind can detach the listeners after nulling the activity fields.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class AddEventActivity_ViewBinding implements Unbinder {
  private AddEventActivity target;

  private View timeTo;

  private View timeSince;

  @UiThread
  public AddEventActivity_ViewBinding(final AddEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEventActivity_ViewBinding(final AddEventActivity target, View source) {
    this.target = target;

    View view;
    // castView throws if the found view is not a TextView; the raw view is reused below for the
    // listener.
    target.timeTo = Utils.castView(view = Utils.findRequiredView(source, R.id.timeTo, "field 'timeTo' and method 'timeTo'"), R.id.timeTo, "field 'timeTo'", TextView.class);
    timeTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeTo();
      }
    });
    // The timeSince view triggers timeFrom, not a method of the same name.
    target.timeSince = Utils.castView(view = Utils.findRequiredView(source, R.id.timeSince, "field 'timeSince' and method 'timeFrom'"), R.id.timeSince, "field 'timeSince'", TextView.class);
    timeSince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeFrom();
      }
    });
  }

  @Override
  public void unbind() {
    AddEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTo = null;
    target.timeSince = null;

    timeTo.setOnClickListener(null);
    timeTo = null;
    timeSince.setOnClickListener(null);
    timeSince = null;
  }
}
