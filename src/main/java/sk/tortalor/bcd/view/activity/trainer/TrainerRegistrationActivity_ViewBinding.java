/*
 * Connects TrainerRegistrationActivity to its registration layout. The constructor fills the
 * loading view, four EditText fields, the birth-date TextView and the picture ImageView. It also
 * attaches debounced click listeners for choosing a birth date, choosing a picture, going back and
 * registering. The four clickable views are kept in fields so unbind can remove their listeners.
 * unbind then nulls every bound field, and a second call throws.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class TrainerRegistrationActivity_ViewBinding implements Unbinder {
  private TrainerRegistrationActivity target;

  private View view2131296330;

  private View view2131296849;

  private View view2131296317;

  private View view2131296603;

  @UiThread
  public TrainerRegistrationActivity_ViewBinding(TrainerRegistrationActivity target) {
    // Uses the decor view as the search root, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainerRegistrationActivity_ViewBinding(final TrainerRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // Fields map to ids with a "2" suffix; renaming either side in the layout breaks this lookup
    // with an exception.
    target.name = Utils.findRequiredViewAsType(source, R.id.nameEditText2, "field 'name'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.addressEditText2, "field 'address'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phoneEditText2, "field 'phone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.emailEditText2, "field 'email'", EditText.class);
    // One lookup serves both the birthDate field and the birthClick listener. castView then
    // requires it to be a TextView.
    view = Utils.findRequiredView(source, R.id.birthDateEditText2, "field 'birthDate' and method 'birthClick'");
    target.birthDate = Utils.castView(view, R.id.birthDateEditText2, "field 'birthDate'", TextView.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthClick();
      }
    });
    // Same pattern as the birth date: the picture view is both the imageView field and the trigger
    // for pictureClicked.
    view = Utils.findRequiredView(source, R.id.trainerAddPicture, "field 'imageView' and method 'pictureClicked'");
    target.imageView = Utils.castView(view, R.id.trainerAddPicture, "field 'imageView'", ImageView.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pictureClicked();
      }
    });
    // back and nextButton2 are click-only, so no field on the activity holds them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The register action runs from nextButton2. The debouncing listener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.nextButton2, "method 'register'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  public void unbind() {
    TrainerRegistrationActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call fails here rather than nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor, so the activity no longer points at views of a
    // torn-down layout.
    target.loading = null;
    target.name = null;
    target.address = null;
    target.phone = null;
    target.email = null;
    target.birthDate = null;
    target.imageView = null;

    // Listeners are removed before the stored views are dropped, since the views are needed to
    // remove them.
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
