/*
 * Wires the trainer event detail screen's views to fields of TrainerEventDetailActivity, routes
 * eight clickable views to its handler methods, and undoes all of it in unbind. The constructor
 * looks up each view under the given root and stores it on the activity. For each clickable view
 * it also keeps its own reference and attaches a debounced click listener that calls back into the
 * activity. unbind may run only once after construction; it clears the activity's fields first,
 * then detaches and drops every listener it attached.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class TrainerEventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind call finds null and throws instead of clearing
   * twice.
   */
  private TrainerEventDetailActivity target;

  /**
   * The eight view fields keep each clickable view so unbind can remove the listener it attached;
   * close is held only here, since no activity field is assigned for it.
   */
  private View view7f090032;

  private View view7f090030;

  private View view7f090034;

  private View view7f090031;

  private View view7f090040;

  private View view7f09007f;

  private View view7f090053;

  private View view7f090076;

  @UiThread
  public TrainerEventDetailActivity_ViewBinding(TrainerEventDetailActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainerEventDetailActivity_ViewBinding(final TrainerEventDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not a TextView, so a layout change fails here at bind time rather than
    // later.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    // Clickable views are looked up untyped first, so the same View can take the listener, and are
    // then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.accepted, "field 'accepted' and method 'openAcceptedMembers'");
    target.accepted = Utils.castView(view, R.id.accepted, "field 'accepted'", TextView.class);
    view7f090032 = view;
    // The debounced listener ignores further taps until a runnable it posts has re-enabled clicks,
    // so a fast double tap runs openAcceptedMembers only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAcceptedMembers();
      }
    });
    view = Utils.findRequiredView(source, R.id.unconfirmed, "field 'uncomfirmed' and method 'openUnconfirmedMembers'");
    target.uncomfirmed = Utils.castView(view, R.id.unconfirmed, "field 'uncomfirmed'", TextView.class);
    view7f090030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUnconfirmedMembers();
      }
    });
    view = Utils.findRequiredView(source, R.id.rejected, "field 'rejected' and method 'openRejectedMembers'");
    target.rejected = Utils.castView(view, R.id.rejected, "field 'rejected'", TextView.class);
    view7f090034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRejectedMembers();
      }
    });
    view = Utils.findRequiredView(source, R.id.longTermReject, "field 'longTermReject' and method 'openLongTermRejected'");
    target.longTermReject = Utils.castView(view, R.id.longTermReject, "field 'longTermReject'", TextView.class);
    view7f090031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLongTermRejected();
      }
    });
    target.timeTo = Utils.findRequiredViewAsType(source, R.id.timeTo, "field 'timeTo'", TextView.class);
    target.timeSince = Utils.findRequiredViewAsType(source, R.id.timeSince, "field 'timeSince'", TextView.class);
    target.jerseyColor = Utils.findRequiredViewAsType(source, R.id.jerseyColorSpinner, "field 'jerseyColor'", TextView.class);
    target.jerseyColorMember = Utils.findRequiredViewAsType(source, R.id.jerseyColorSpinnerMember, "field 'jerseyColorMember'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'date'", TextView.class);
    target.meet = Utils.findRequiredViewAsType(source, R.id.meetEditText, "field 'meet'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.placeEditText, "field 'place'", TextView.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notesEditText, "field 'notes'", TextView.class);
    // dateSeparator is bound as a plain View, so no type check applies to it.
    target.dateSeparator = Utils.findRequiredView(source, R.id.dateSeparator, "field 'dateSeparator'");
    target.dateToTextView = Utils.findRequiredViewAsType(source, R.id.dateToTextView, "field 'dateToTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkAttendance, "field 'checkAttendance' and method 'checkAttendanceClicked'");
    // checkAttendance, rating and edit are stored uncast as plain Views, unlike the four status
    // counters above.
    target.checkAttendance = view;
    view7f090040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAttendanceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating, "field 'rating' and method 'indexClicked'");
    target.rating = view;
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indexClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'editClicked'");
    target.edit = view;
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClicked();
      }
    });
    // close has only a click handler, so a missing view is reported as method 'close' and nothing
    // is written onto the activity.
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    TrainerEventDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity even if a later step
    // throws.
    this.target = null;

    target.header = null;
    target.accepted = null;
    target.uncomfirmed = null;
    target.rejected = null;
    target.longTermReject = null;
    target.timeTo = null;
    target.timeSince = null;
    target.jerseyColor = null;
    target.jerseyColorMember = null;
    target.date = null;
    target.meet = null;
    target.place = null;
    target.notes = null;
    target.dateSeparator = null;
    target.dateToTextView = null;
    target.checkAttendance = null;
    target.rating = null;
    target.edit = null;

    // Each anonymous listener captures target, so a view that outlives the activity would keep it
    // reachable unless the listener is removed.
    view7f090032.setOnClickListener(null);
    view7f090032 = null;
    view7f090030.setOnClickListener(null);
    view7f090030 = null;
    view7f090034.setOnClickListener(null);
    view7f090034 = null;
    view7f090031.setOnClickListener(null);
    view7f090031 = null;
    view7f090040.setOnClickListener(null);
    view7f090040 = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
  }
}
