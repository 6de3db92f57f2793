/*
 * Binds a LongTermRejectDialog's layout to its fields and click handlers with ButterKnife. The
 * constructor looks up each required view under a source root and casts the typed ones into the
 * dialog's fields. It then attaches debouncing click listeners that call the dialog's date pickers
 * and its close, confirm and cancel methods. The clickable views are kept here so unbind can
 * detach their listeners. unbind clears both the dialog's fields and these references, and it may
 * run only once.
 */
package sk.tortalor.bcd.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class LongTermRejectDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private LongTermRejectDialog target;

  /**
   * This field and the other *View fields below are held only so unbind can remove the click
   * listener set on each view.
   */
  private View dateSinceView;

  private View dateToView;

  private View closeView;

  private View confirmView;

  private View cancelRejectView;

  @UiThread
  public LongTermRejectDialog_ViewBinding(LongTermRejectDialog view) {
    // Searches from the dialog window's decor view, so every id must be in the content the dialog
    // has already set. A missing required view makes the lookup throw.
    this(view, view.getWindow().getDecorView());
  }

  @UiThread
  public LongTermRejectDialog_ViewBinding(final LongTermRejectDialog target, View source) {
    this.target = target;

    View view;
    // dateSince is both a bound field and a click target, so the one found view is cast for the
    // field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.dateSince, "field 'dateSince' and method 'pickDateSince'");
    target.dateSince = Utils.castView(view, R.id.dateSince, "field 'dateSince'", TextView.class);
    dateSinceView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a fast double tap calls pickDateSince once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickDateSince();
      }
    });
    view = Utils.findRequiredView(source, R.id.dateTo, "field 'dateTo' and method 'pickDateTo'");
    target.dateTo = Utils.castView(view, R.id.dateTo, "field 'dateTo'", TextView.class);
    dateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickDateTo();
      }
    });
    target.reasonSpinner = Utils.findRequiredViewAsType(source, R.id.reasonSpinner, "field 'reasonSpinner'", Spinner.class);
    target.otherReason = Utils.findRequiredViewAsType(source, R.id.otherReason, "field 'otherReason'", EditText.class);
    // otherWrap and loading are assigned as plain Views, with no type check.
    target.otherWrap = Utils.findRequiredView(source, R.id.otherWrap, "field 'otherWrap'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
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
    view = Utils.findRequiredView(source, R.id.cancelReject, "method 'cancelReject'");
    cancelRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelReject();
      }
    });
  }

  @Override
  public void unbind() {
    LongTermRejectDialog target = this.target;
    // A null target means bindings were already cleared. Throwing here stops the cleanup below
    // from calling setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSince = null;
    target.dateTo = null;
    target.reasonSpinner = null;
    target.otherReason = null;
    target.otherWrap = null;
    target.loading = null;

    dateSinceView.setOnClickListener(null);
    dateSinceView = null;
    dateToView.setOnClickListener(null);
    dateToView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelRejectView.setOnClickListener(null);
    cancelRejectView = null;
  }
}
