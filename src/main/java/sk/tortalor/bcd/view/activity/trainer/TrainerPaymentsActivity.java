/*
 * Shows a trainer's payments in a vertical list and lets the trainer open one in
 * PaymentFormActivity, or, in delete mode, confirm its removal. onCreate binds the views, injects
 * the presenter and wires a PaymentRenderer-based adapter to paymentsList. It then hands itself to
 * the presenter and calls load. The presenter answers through showPayments, deletePayment and the
 * loading and error callbacks. paymentsList is the one collection the adapter reads, so both
 * list-changing callbacks follow their change with an adapter notification. Two footer buttons
 * switch to the dashboard or calendar screens without animation.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.presenter.PaymentsPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.renderers.PaymentRenderer;

public class TrainerPaymentsActivity extends BaseActivity implements PaymentRenderer.Listener, PaymentsPresenter.View {

    /**
     * Extra key shared by getCallingIntent and onCreate; if the two used different keys, user
     * would arrive as null.
     */
    private static final String EXTRA_USER = "user";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.loading)
    View loading;
    @Inject
    PaymentsPresenter presenter;
    @BindView(R.id.switchPayments)
    Button switchPayments;

    private RVRendererAdapter<Payment> adapter;
    /**
     * The adapter reads this same instance, so it is changed in place and never replaced.
     */
    private ListAdapteeCollection<Payment> paymentsList = new ListAdapteeCollection<>();
    /**
     * While true, a tap asks to delete the payment instead of opening it for editing.
     */
    private boolean deleteMode = false;
    /**
     * Read from the intent in onCreate and passed on when switching to the calendar.
     */
    private User user;


    /**
     * Puts the User in as a serializable extra, which onCreate reads back with
     * getSerializableExtra.
     */
    public static Intent getCallingIntent(@NotNull Context context, @NotNull User user) {
        Intent intent = new Intent(context, TrainerPaymentsActivity.class);
        intent.putExtra(EXTRA_USER, user);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_payments);
        // Binding has to come before rv, loading or switchPayments are touched below.
        ButterKnife.bind(this);

        // Injection fills presenter, so it must run before presenter.setView and load at the end
        // of onCreate.
        DaggerUserComponent.builder().activityModule(getActivityModule()).applicationComponent(getApplicationComponent()).build().inject(this);

        PaymentRenderer paymentsRenderer = new PaymentRenderer(this);
        RendererBuilder<Payment> builder = new RendererBuilder<>(paymentsRenderer);
        // The adapter wraps paymentsList directly, so later clear, add and remove calls on that
        // list are what the RecyclerView shows once it is notified.
        adapter = new RVRendererAdapter<>(builder, paymentsList);

        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        switchPayments.setTextColor(ContextCompat.getColor(this, R.color.purple));

        user = (User) getIntent().getSerializableExtra(EXTRA_USER);
        // The view is set before load so the presenter can already call back into showLoading and
        // showPayments.
        presenter.setView(this);
        presenter.load();
    }

    @Override
    public void showPayments(List<Payment> items) {
        // Replaces the whole contents, so an empty items list leaves the screen empty.
        // notifyDataSetChanged fits because every row may have changed.
        paymentsList.clear();
        paymentsList.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deletePayment(Payment item) {
        // The position comes from indexOf, which relies on Payment equality. The same index drives
        // both the removal and notifyItemRemoved, so the animated row matches the removed one.
        int itemPosition = paymentsList.indexOf(item);
        paymentsList.remove(itemPosition);
        adapter.notifyItemRemoved(itemPosition);
    }

    @Override
    public void paymentClicked(Payment payment) {
        // The dialog only asks the presenter to delete. The list itself changes only when
        // deletePayment is called.
        if (deleteMode) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.payments)
                    .setMessage(R.string.delete_payment_confirm)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.yes, (dialog, which) -> presenter.delete(payment))
                    .show();
        } else {
            // Opens the form for the tapped payment, with a freshly constructed Team and the
            // payment's own monthly flag, under request code 0.
            startActivityForResult(PaymentFormActivity.getCallingIntent(this, new Team(), payment, payment.isMonthly()), 0);
        }

    }

    @Override
    public void showLoading() {
        AnimationHelper.fadeIn(loading);
    }

    @Override
    public void hideLoading() {
        AnimationHelper.fadeOut(loading);
    }

    @Override
    public void showError(@NotNull String s) {
        showToastMessage(s);
    }

    @NotNull
    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @OnClick(R.id.switchTeams)
    void switchToTeams() {
        // SINGLE_TOP reuses the dashboard if it is already on top instead of stacking a new copy,
        // and NO_ANIMATION makes the switch instant.
        Intent intent = new Intent(this, TrainerDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.switchCalendar)
    void switchToCalendar() {
        // Uses the user read from the intent in onCreate.
        Intent intent = TrainerCalendarActivity.getCallingIntent(this, user);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
