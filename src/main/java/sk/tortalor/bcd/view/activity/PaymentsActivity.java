/*
 * Shows a team's payments in a list and lets a trainer add, edit, check and delete them, while a
 * non-trainer can only open a payment to view it. onCreate reads the team, the trainer flag and
 * the member from the launching intent, injects the presenter and wires a renderer-based adapter
 * over the shared paymentsList. It then asks the presenter to load payments for the team's UUID.
 * The presenter answers through the View callbacks: showPayments replaces the list contents and
 * deletePayment removes one row. Every return from a child screen triggers a reload, and the
 * deleteMode flag changes what a row tap or the close button does.
 */
package sk.tortalor.bcd.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.PaymentsPresenter;
import sk.tortalor.bcd.view.activity.member.ViewPaymentActivity;
import sk.tortalor.bcd.view.activity.trainer.CheckPaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.PaymentFormActivity;
import sk.tortalor.bcd.view.renderers.PaymentRenderer;

import timber.log.Timber;

public class PaymentsActivity extends BaseActivity implements PaymentsPresenter.View, PaymentRenderer.Listener {

    /**
     * Intent extra keys shared by getCallingIntent and onCreate. If the keys differ, onCreate
     * reads null for team and member and false for trainer.
     */
    private static final String EXTRA_TEAM = "team";
    private static final String EXTRA_TRAINER = "trainer";
    private static final String EXTRA_MEMBER = "member";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.addPayment)
    View addPayment;
    @BindView(R.id.addPaymentMonthly)
    View addPaymentMonthly;
    @BindView(R.id.checkPayments)
    View checkPayments;
    @BindView(R.id.deletePayment)
    View deletePayment;
    /**
     * Backing collection handed to the adapter, which reads it directly, so every change here must
     * be followed by a notify call on adapter.
     */
    private ListAdapteeCollection<Payment> paymentsList = new ListAdapteeCollection<Payment>();

    @Inject
    PaymentsPresenter presenter;

    private Team team;

    private RVRendererAdapter<Payment> adapter;
    /**
     * Set only from the intent. It is false when the extra is absent, which hides all trainer
     * buttons.
     */
    private boolean trainer;
    private Member member;
    /**
     * When true, a row tap asks to delete that payment instead of opening it, and close leaves
     * this mode instead of finishing.
     */
    private boolean deleteMode;

    /**
     * Team and member travel as serializable extras, so onCreate's casts need both to come back as
     * their own types. Member may be null.
     */
    public static Intent getCallingIntent(Context context, Team team, boolean trainer, Member member) {
        Intent intent = new Intent(context, PaymentsActivity.class);
        intent.putExtra(EXTRA_TEAM, team);
        intent.putExtra(EXTRA_TRAINER, trainer);
        intent.putExtra(EXTRA_MEMBER, member);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payments);
        ButterKnife.bind(this);

        // Injection must run before presenter.setView; otherwise setView would be called on a null
        // field.
        DaggerUserComponent.builder().activityModule(getActivityModule()).applicationComponent(getApplicationComponent())
                .build().inject(this);

        presenter.setView(this);

        team = (Team) getIntent().getSerializableExtra(EXTRA_TEAM);
        trainer = getIntent().getBooleanExtra(EXTRA_TRAINER, false);
        member = (Member) getIntent().getSerializableExtra(EXTRA_MEMBER);

        PaymentRenderer renderer = new PaymentRenderer(this);
        RendererBuilder<Payment> builder = new RendererBuilder<Payment>(renderer);
        adapter = new RVRendererAdapter<Payment>(builder, paymentsList);

        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(this));

        // Non-trainers lose every action button, and with deletePayment hidden they can never
        // enter delete mode.
        if (!trainer) {
            addPayment.setVisibility(View.GONE);
            addPaymentMonthly.setVisibility(View.GONE);
            checkPayments.setVisibility(View.GONE);
            deletePayment.setVisibility(View.GONE);
        }

        // The intent must carry a team, because load reads its UUID.
        load();
    }

    @OnClick(R.id.addPayment)
    void addPayment() {
        // A null payment opens the form for a new entry. The last argument selects the monthly
        // variant, which addPaymentMothly passes as true.
        startActivityForResult(PaymentFormActivity.getCallingIntent(this, team, null, false), 0);
    }

    @OnClick(R.id.addPaymentMonthly)
    void addPaymentMothly() {
        startActivityForResult(PaymentFormActivity.getCallingIntent(this, team, null, true), 0);
    }

    @OnClick(R.id.deletePayment)
    void deleteClicked() {
        deleteMode = true;
        updateDeleteMode();
    }

    @OnClick(R.id.checkPayments)
    void checkPayments() {
        startActivity(CheckPaymentsActivity.getCallingIntent(this, team));
    }

    /**
     * All four action buttons hide together in delete mode and all reappear when it ends. This is
     * reached only from a trainer's screen, where they were visible to begin with.
     */
    private void updateDeleteMode() {
        addPayment.setVisibility(deleteMode ? View.GONE : View.VISIBLE);
        addPaymentMonthly.setVisibility(deleteMode ? View.GONE : View.VISIBLE);
        checkPayments.setVisibility(deleteMode ? View.GONE : View.VISIBLE);
        deletePayment.setVisibility(deleteMode ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.close)
    void closeClicked() {
        // Close acts as a two-step back: the first tap leaves delete mode and the next one
        // finishes.
        if (deleteMode) {
            deleteMode = false;
            updateDeleteMode();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever a child activity returns, whatever the request and result code, so
        // changes made in the form appear in the list.
        load();
    }

    private void load() {
        presenter.load(team.getUuid());
    }

    @Override
    public void showPayments(List<Payment> payments) {
        Timber.d("Payments: %d", payments.size());
        // Clear followed by addAll keeps the same collection instance the adapter holds, and a
        // full refresh follows.
        paymentsList.clear();
        paymentsList.addAll(payments);
        adapter.notifyDataSetChanged();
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
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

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

    @Override
    public void paymentClicked(Payment payment) {
        if (deleteMode) {
            // Removal happens only when the presenter later calls deletePayment. Choosing cancel
            // changes nothing, and delete mode stays on.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.payments)
                    .setMessage(R.string.delete_payment_confirm)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.yes, (dialog, which) -> presenter.delete(payment))
                    .show();
        } else {
            // Members get a read-only view. Trainers get the edit form preloaded with the payment
            // and its monthly flag, started for a result so the list reloads afterwards.
            if (!trainer) {
                startActivity(ViewPaymentActivity.getCallingIntent(this, team, payment, member));
            } else {
                startActivityForResult(PaymentFormActivity.getCallingIntent(this, team, payment,
                        payment.isMonthly()), 0);
            }
        }
    }

    @Override
    public void deletePayment(Payment payment) {
        // The position is found by the list's equality on Payment, so the presenter must pass an
        // object equal to the one shown. Removing that index and notifying just that row animates
        // the single removal.
        int index = paymentsList.indexOf(payment);
        paymentsList.remove(index);
        adapter.notifyItemRemoved(index);
    }
}
