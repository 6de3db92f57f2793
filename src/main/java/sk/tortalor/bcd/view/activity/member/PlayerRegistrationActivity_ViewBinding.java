/*
 * Binds PlayerRegistrationActivity to its layout. The constructor locates the form inputs, header
 * texts and loading view, stores them in activity fields, and attaches debounced listeners that
 * route taps to pickDate, addPhoto, back, passwordChange and registerPlayer. Each tapped view is
 * kept in this object, so unbind can remove its listener after nulling the activity fields.
 * Binding runs on the UI thread after the layout is set, and unbind may run once.
 */
package sk.tortalor.bcd.view.activity.member;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class PlayerRegistrationActivity_ViewBinding implements Unbinder {
	private PlayerRegistrationActivity target;

	private View view2131296329;

	private View view2131296668;

	private View view2131296317;

	private View view2131296634;

	private View view2131296602;

	@UiThread
	public PlayerRegistrationActivity_ViewBinding(PlayerRegistrationActivity target) {
		// Searches from the window's decor view, so the layout must already be set on the
		// activity.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PlayerRegistrationActivity_ViewBinding(final PlayerRegistrationActivity target, View source) {
		this.target = target;

		View view;
		// memberTypes must be a Spinner and the text inputs EditTexts; findRequiredViewAsType
		// throws IllegalStateException if the layout's type differs.
		target.memberTypes = Utils.findRequiredViewAsType(source, R.id.memberTypesSpinner, "field 'memberTypes'", Spinner.class);
		target.name = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'name'", EditText.class);
		target.address = Utils.findRequiredViewAsType(source, R.id.addressEditText, "field 'address'", EditText.class);
		target.phone = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phone'", EditText.class);
		target.email = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'email'", EditText.class);
		// dateOfBirth is typed as a TextView and also acts as a button: tapping it calls pickDate.
		view = Utils.findRequiredView(source, R.id.birthDateEditText, "field 'dateOfBirth' and method 'pickDate'");
		target.dateOfBirth = Utils.castView(view, R.id.birthDateEditText, "field 'dateOfBirth'", TextView.class);
		view2131296329 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.pickDate();
			}
		});
		// imageView likewise doubles as the tap target for addPhoto.
		view = Utils.findRequiredView(source, R.id.playerAddPicture, "field 'imageView' and method 'addPhoto'");
		target.imageView = Utils.castView(view, R.id.playerAddPicture, "field 'imageView'", ImageView.class);
		view2131296668 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addPhoto();
			}
		});
		// header comes from the registrationPlayer id, so the field and id names differ.
		target.header = Utils.findRequiredViewAsType(source, R.id.registrationPlayer, "field 'header'", TextView.class);
		target.playerOrParentTextView = Utils.findRequiredViewAsType(source, R.id.playerOrParentTextView, "field 'playerOrParentTextView'", TextView.class);
		// loading is bound without a type check.
		target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
		// back, passwordChange and nextButton get only listeners, and the activity keeps no field
		// for them.
		view = Utils.findRequiredView(source, R.id.back, "method 'back'");
		view2131296317 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
		view = Utils.findRequiredView(source, R.id.passwordChange, "method 'passwordChange'");
		view2131296634 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.passwordChange();
			}
		});
		// nextButton triggers registerPlayer; debouncing stops a fast double tap from submitting
		// twice.
		view = Utils.findRequiredView(source, R.id.nextButton, "method 'registerPlayer'");
		view2131296602 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.registerPlayer();
			}
		});
	}

	@Override
	public void unbind() {
		PlayerRegistrationActivity target = this.target;
		// A second unbind is rejected here rather than hitting null listener fields.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The activity's form fields are null from here on.
		target.memberTypes = null;
		target.name = null;
		target.address = null;
		target.phone = null;
		target.email = null;
		target.dateOfBirth = null;
		target.imageView = null;
		target.header = null;
		target.playerOrParentTextView = null;
		target.loading = null;

		// Detaching the listeners releases each anonymous listener's captured reference to target.
		view2131296329.setOnClickListener(null);
		view2131296329 = null;
		view2131296668.setOnClickListener(null);
		view2131296668 = null;
		view2131296317.setOnClickListener(null);
		view2131296317 = null;
		view2131296634.setOnClickListener(null);
		view2131296634 = null;
		view2131296602.setOnClickListener(null);
		view2131296602 = null;
	}
}
