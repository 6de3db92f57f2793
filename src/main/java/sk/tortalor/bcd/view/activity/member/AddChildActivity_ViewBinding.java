/*
 * Connects an AddChildActivity to its layout. The constructor fills six view fields: name,
 * address, dateOfBirth, picture, loading and header. It also sets debounced listeners that send
 * taps on the birth date field, picture, back view and next button to pickDate(), addPicture(),
 * back() and next(). Each clickable view is kept in its own field, so unbind() can detach every
 * listener and then null every reference.
 */
package sk.tortalor.bcd.view.activity.member;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class AddChildActivity_ViewBinding implements Unbinder {
  private AddChildActivity target;

  private View view2131296331;

  private View view2131296668;

  private View view2131296317;

  private View view2131296602;

  @UiThread
  public AddChildActivity_ViewBinding(AddChildActivity target) {
    // Lookups search the window's decor view, so the content view must be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChildActivity_ViewBinding(final AddChildActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'name'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.addressEditText, "field 'address'", EditText.class);
    // The birth date view is both a field and a click target. It is found once as a plain View and
    // then cast, and the cast fails if the layout's view is not a TextView.
    view = Utils.findRequiredView(source, R.id.birthDateField, "field 'dateOfBirth' and method 'pickDate'");
    target.dateOfBirth = Utils.castView(view, R.id.birthDateField, "field 'dateOfBirth'", TextView.class);
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickDate();
      }
    });
    // The picture follows the same pattern: one lookup serves both the ImageView field and the
    // addPicture() listener.
    view = Utils.findRequiredView(source, R.id.playerAddPicture, "field 'picture' and method 'addPicture'");
    target.picture = Utils.castView(view, R.id.playerAddPicture, "field 'picture'", ImageView.class);
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPicture();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.header = Utils.findRequiredViewAsType(source, R.id.registrationPlayer, "field 'header'", TextView.class);
    // The back view is needed only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'next'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    AddChildActivity target = this.target;
    // Clearing target first means a repeated unbind() throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.address = null;
    target.dateOfBirth = null;
    target.picture = null;
    target.loading = null;
    target.header = null;

    // Each listener holds the final target, so removing the listeners stops these views from
    // keeping the activity reachable after unbinding.
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
