/*
 * Form for creating or editing a team's payment. onCreate reads the team, the payment and a
 * monthly flag from the launching intent, fills the spinners, and copies an existing payment's
 * values into the inputs. Picking a start or end date, or editing the monthly amount, rebuilds the
 * payment's month entries and redraws them through the list the adapter shares. Saving reads every
 * input back into the payment and passes it to the presenter, which answers through close,
 * showLoading, hideLoading and showError.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.components.Helper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.PaymentFormPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.renderers.PaymentsFormRenderer;

import timber.log.Timber;

public class PaymentFormActivity extends BaseActivity implements PaymentFormPresenter.View {
	/**
	 * Intent extra keys; getCallingIntent writes and onCreate reads under exactly these names.
	 */
	private static final String	EXTRA_TEAM = "team";
	private static final String	EXTRA_PAYMENT = "payment";
	private static final String	EXTRA_MONTHLY = "monthly";
	@Inject PaymentFormPresenter	presenter;
	@BindView(R.id.rv)	RecyclerView rv;
	@BindView(R.id.name)	EditText name;
	@BindView(R.id.single)	EditText single;
	@BindView(R.id.monthly)	EditText monthly;
	@BindView(R.id.since) TextView since;
	@BindView(R.id.to)		TextView to;
	@BindView(R.id.dueDay) Spinner dueDay;
	@BindView(R.id.notifDay) Spinner notifDay;
	@BindView(R.id.notifYes) TextView notifYes;
	@BindView(R.id.notifNo) TextView notifNo;
	@BindView(R.id.singleCurrency) Spinner singleCurrency;
	@BindView(R.id.monthlyCurrency) Spinner monthlyCurrency;
	@BindView(R.id.loading) View loading;
	@BindView(R.id.single_layout) View singleLayout;
	@BindView(R.id.monthly_layout) View monthlyLayout;

	/**
	 * Backing list for the adapter; updateList copies payment.monthlyPayments into it rather than
	 * handing the adapter the payment's own list.
	 */
	private ListAdapteeCollection<Payment.MonthlyPayment> paymentsList = new ListAdapteeCollection<>();
	private RVRendererAdapter<Payment.MonthlyPayment> adapter;

	private Team team;

	/**
	 * Stays false until onCreate has filled the inputs. Setting the monthly text for an existing
	 * payment fires monthlyChanged while fromDate and toDate are already set, and without this
	 * flag that would rebuild and overwrite the saved month entries.
	 */
	private boolean initFinished = false;

	private Payment payment;
	/**
	 * Start and end dates as strings; the date pickers write them as zero-padded year-month-day,
	 * and they stay null until picked or loaded.
	 */
	private String fromDate;
	private String toDate;
	/**
	 * Decides which amount section stays visible; the other layout is hidden at the end of
	 * onCreate.
	 */
	private boolean typeMonthly = false;

	public static Intent getCallingIntent(Context context, Team team, Payment payment, boolean monthly) {
		Intent intent = new Intent(context, PaymentFormActivity.class);
		intent.putExtra(EXTRA_TEAM, team);
		intent.putExtra(EXTRA_PAYMENT, payment);
		intent.putExtra(EXTRA_MONTHLY, monthly);
		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_form);
		ButterKnife.bind(this);
		DaggerUserComponent.builder()
				.activityModule(getActivityModule())
				.applicationComponent(getApplicationComponent())
				.build()
				.inject(this);
		presenter.setView(this);

		team = (Team) getIntent().getSerializableExtra(EXTRA_TEAM);
		payment = (Payment) getIntent().getSerializableExtra(EXTRA_PAYMENT);
		typeMonthly = getIntent().getBooleanExtra(EXTRA_MONTHLY, false);

		// With no payment extra the form starts from an empty Payment, so every later step can
		// rely on payment being non-null.
		if(payment == null) {
			payment = new Payment();
		}

		singleCurrency.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, Helper.currencies()));
		monthlyCurrency.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, Helper.currencies()));
		// Spinner position is the day minus one: a stored dueDay of 15 selects position 14 below,
		// and save turns position 14 back into 15.
		dueDay.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, Helper.textRange(1,31)));
		notifDay.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, Helper.textRange(1,31)));

		updateNotifButtons();

		PaymentsFormRenderer renderer = new PaymentsFormRenderer();
		RendererBuilder builder = new RendererBuilder(renderer);
		adapter = new RVRendererAdapter<>(builder, paymentsList);
		rv.setAdapter(adapter);
		rv.setLayoutManager(new LinearLayoutManager(this));

		// A uuid marks a payment that already exists, so its values are loaded into the inputs;
		// initFinished is still false here, which keeps the monthly setText from triggering
		// updateMonths.
		if(payment.uuid != null) {
			List<String> currencies = Helper.currencies();
			name.setText(payment.name);
			fromDate = payment.from;
			toDate = payment.to;
			single.setText(Formatter.price(payment.single));
			monthly.setText(Formatter.price(payment.monthly));
			singleCurrency.setSelection(currencies.indexOf(payment.singleCurrency));
			monthlyCurrency.setSelection(currencies.indexOf(payment.monthlyCurrency));
			dueDay.setSelection(payment.dueDay-1);
			notifDay.setSelection(payment.notificationsDay-1);
			since.setText(Formatter.date(fromDate));
			to.setText(Formatter.date(toDate));
		}
		// Shows the loaded month entries of an existing payment; for a payment without entries it
		// leaves the list empty.
		updateList();
		initFinished = true;

		if(typeMonthly) {
			singleLayout.setVisibility(View.GONE);
		} else {
			monthlyLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Highlights the option that matches payment.notifications with a purple background and white
	 * text, and shows the other on white with dark grey text.
	 */
	private void updateNotifButtons() {
		if(payment.notifications) {
			enableButton(notifYes);
			disableButton(notifNo);
		} else {
			enableButton(notifNo);
			disableButton(notifYes);
		}
	}

	@OnClick(R.id.notifYes) void notifYes() {
		payment.notifications = true;
		updateNotifButtons();
	}
	@OnClick(R.id.notifNo) void notifNo() {
		payment.notifications = false;
		updateNotifButtons();
	}

	private void disableButton(TextView tv) {
		tv.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
		tv.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
	}

	private void enableButton(TextView tv) {
		tv.setBackgroundColor(ContextCompat.getColor(this, R.color.purple));
		tv.setTextColor(ContextCompat.getColor(this, R.color.white));
	}

	@OnClick(R.id.close)
	void closeClicked() {
		onBackPressed();
	}

	@OnClick(R.id.since) void sinceClicked() {
		// The picker opens on the current start date, or on today when none has been chosen.
		Calendar calendar = Calendar.getInstance();
		if(this.fromDate != null) {
			calendar.setTime(Formatter.parseDate(this.fromDate));
		}
		new DatePickerDialog(this, (DatePicker picker, int year, int month, int dayOfMonth) -> {
			// The picker's month is zero-based, so month index 2 is written as 03 in the
			// year-month-day string.
			this.fromDate = (String.format("%d-%02d-%02d", year,month+1,dayOfMonth));
			since.setText(Formatter.date(this.fromDate));
			updateMonths();
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
	}

	@OnClick(R.id.to) void toClicked() {
		Calendar calendar = Calendar.getInstance();
		if(this.toDate != null) {
			calendar.setTime(Formatter.parseDate(this.toDate));
		}
		new DatePickerDialog(this, (DatePicker picker, int year, int month, int dayOfMonth) -> {
			this.toDate = (String.format("%d-%02d-%02d", year,month+1,dayOfMonth));
			to.setText(Formatter.date(this.toDate));
			updateMonths();
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
	}

	@OnTextChanged(R.id.monthly) void monthlyChanged() {
		updateMonths();
	}

	/**
	 * Rebuilds payment.monthlyPayments with one entry per calendar month from fromDate's month to
	 * toDate's month inclusive, each priced with the current monthly amount. For example, November
	 * of one year to February of the next gives months 11, 12, 1 and 2, four entries. The day of
	 * month is ignored, and an end before the start makes the loop run zero times, leaving the
	 * list empty.
	 */
	private void updateMonths() {
		// Does nothing during setup or until both dates have been chosen.
		if(!initFinished || fromDate == null || toDate == null) return;
		if(this.payment.monthlyPayments == null) {
			this.payment.monthlyPayments = new ArrayList<>();
		}
		// Clearing first makes each change to a date or to the amount replace the entries instead
		// of appending to them.
		payment.monthlyPayments.clear();
		Calendar calendarFrom = Calendar.getInstance();
		calendarFrom.setTime(Formatter.parseDate(fromDate));

		Calendar calendarTo = Calendar.getInstance();
		calendarTo.setTime(Formatter.parseDate(toDate));

		// An empty or non-numeric amount leaves the price at 0 for every month.
		float monthlyPrice = 0;
		try {
			monthlyPrice = Float.parseFloat(monthly.getText().toString());
		} catch (NumberFormatException e) {} // number was not set

		while(calendarFrom.get(Calendar.YEAR) < calendarTo.get(Calendar.YEAR) || (calendarFrom.get(Calendar.YEAR) == calendarTo.get(Calendar.YEAR) && calendarFrom.get(Calendar.MONTH) <= calendarTo.get(Calendar.MONTH))) {
			Payment.MonthlyPayment monthly = new Payment.MonthlyPayment();
			monthly.month = String.valueOf(calendarFrom.get(Calendar.MONTH) + 1);
			monthly.year = String.valueOf(calendarFrom.get(Calendar.YEAR));
			monthly.price = monthlyPrice;
			payment.monthlyPayments.add(monthly);
			Timber.d("Monthly: %s", monthly.month);
			// Adding one month rolls December over into January of the next year, which the
			// year-first loop condition depends on.
			calendarFrom.add(Calendar.MONTH, 1);
		}

		updateList();
	}

	/**
	 * Copies the payment's month entries into the adapter's list and redraws; while
	 * monthlyPayments is null the list is left as it is.
	 */
	private void updateList() {
		if (payment != null && payment.monthlyPayments != null) {
			paymentsList.clear();
			paymentsList.addAll(payment.monthlyPayments);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void close() {
		// Reports RESULT_OK to the launching screen before finishing.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void showLoading() { AnimationHelper.fadeIn(loading); }

	@Override
	public void hideLoading() {
		AnimationHelper.fadeOut(loading);
	}

	@Override
	public void showError(@NotNull String message) {
		showToastMessage(message);
	}

	@Override
	@NotNull
	public Context context() {
		return this;
	}

	@OnClick({R.id.save})
	void save() {
		payment.name = name.getText().toString();
		payment.from = fromDate;
		payment.to = toDate;
		// A price field that does not parse leaves the payment's previous value in place, and the
		// error is only printed.
		try {
			payment.single = Float.parseFloat(single.getText().toString());
		} catch (NumberFormatException e) { e.printStackTrace(); }
		try {
			payment.monthly = Float.parseFloat(monthly.getText().toString());
		} catch (NumberFormatException e) { e.printStackTrace(); }
		payment.singleCurrency = singleCurrency.getSelectedItem().toString();
		payment.monthlyCurrency = monthlyCurrency.getSelectedItem().toString();
		// Turns spinner positions back into days, so position 0 is stored as day 1.
		payment.dueDay = dueDay.getSelectedItemPosition()+1;
		payment.notificationsDay = notifDay.getSelectedItemPosition()+1;
		// A payment with a uuid is updated; otherwise it is created under the team taken from the
		// intent.
		if(payment.uuid != null) {
			presenter.updatePayment(payment);
		} else {
			presenter.createPayment(team, payment);
		}
	}

	/**
	 * The bottom save button runs the same save as the top one.
	 */
	@OnClick(R.id.saveBottom)
	void saveBottomClicked() {
		save();
	}
}
