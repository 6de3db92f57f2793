/*
 * Attaches PlayerEventDetailActivity to its layout. The constructor resolves every required view,
 * fills the activity's widget fields, and wires the accept, reject, long-term reject and close
 * taps to the matching activity methods. Those four clickable views are also kept here, so unbind
 * can clear their listeners after nulling the activity fields. Construction must happen on the UI
 * thread once the layout is set, and unbind may run only once.
 */
package sk.tortalor.bcd.view.activity.member;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class PlayerEventDetailActivity_ViewBinding implements Unbinder {
  private PlayerEventDetailActivity target;

  private View view2131296262;

  private View view2131296700;

  private View view2131296552;

  private View view2131296366;

  @UiThread
  public PlayerEventDetailActivity_ViewBinding(PlayerEventDetailActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerEventDetailActivity_ViewBinding(final PlayerEventDetailActivity target, View source) {
    this.target = target;

    View view;
    // Several fields come from ids with other names, for example date from dateTextView and meet
    // from meetEditText. Renaming a layout id means changing the R.id reference here while the
    // field name stays.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'date'", TextView.class);
    target.timeSince = Utils.findRequiredViewAsType(source, R.id.timeSince, "field 'timeSince'", TextView.class);
    target.timeTo = Utils.findRequiredViewAsType(source, R.id.timeTo, "field 'timeTo'", TextView.class);
    target.meet = Utils.findRequiredViewAsType(source, R.id.meetEditText, "field 'meet'", TextView.class);
    target.jerseyColor = Utils.findRequiredViewAsType(source, R.id.jerseyColorTextView, "field 'jerseyColor'", TextView.class);
    target.jerseyColorMember = Utils.findRequiredViewAsType(source, R.id.jerseyColorSpinnerMember, "field 'jerseyColorMember'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.placeTextView, "field 'place'", TextView.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notesTextView, "field 'notes'", TextView.class);
    // loading is bound as a plain View, so any widget type in the layout passes.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // accept is both stored as a Button and given a listener; if the layout's accept view is not a
    // Button, castView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'accept'");
    target.accept = Utils.castView(view, R.id.accept, "field 'accept'", Button.class);
    view2131296262 = view;
    // Debounced, so a quick double tap on accept reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'reject'");
    target.reject = Utils.castView(view, R.id.reject, "field 'reject'", Button.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reject();
      }
    });
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    view = Utils.findRequiredView(source, R.id.longTermReject, "field 'longTermReject' and method 'longTermReject'");
    target.longTermReject = Utils.castView(view, R.id.longTermReject, "field 'longTermReject'", Button.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.longTermReject();
      }
    });
    // dateSeparator, like loading, is bound without a type check.
    target.dateSeparator = Utils.findRequiredView(source, R.id.dateSeparator, "field 'dateSeparator'");
    target.dateToTextView = Utils.findRequiredViewAsType(source, R.id.dateToTextView, "field 'dateToTextView'", TextView.class);
    // close has no activity field; the reference saved next is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PlayerEventDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference listener fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and handlers must not use them.
    target.header = null;
    target.date = null;
    target.timeSince = null;
    target.timeTo = null;
    target.meet = null;
    target.jerseyColor = null;
    target.jerseyColorMember = null;
    target.place = null;
    target.notes = null;
    target.loading = null;
    target.accept = null;
    target.reject = null;
    target.position = null;
    target.longTermReject = null;
    target.dateSeparator = null;
    target.dateToTextView = null;

    // Clearing the listeners releases the captured target reference held by each anonymous
    // listener.
    view2131296262.setOnClickListener(null);
    view2131296262 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
