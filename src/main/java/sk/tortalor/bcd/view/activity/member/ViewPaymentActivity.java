/*
 * Shows one payment to a member: the one-off amount with its currency, the due day, and a list of
 * monthly instalments, each marked paid or unpaid. onCreate fills the static fields from the
 * Payment passed in the intent, hides the single or monthly section when its amount truncates to
 * zero, then asks the injected presenter to load fresh data. The presenter calls back into
 * showDetails, which swaps in the loaded payment, updates the single status icon and redraws the
 * list, whose rows look up their status through checkPayment. preparePendingIntent builds the same
 * screen behind a synthetic back stack from string data, such as a notification payload.
 */
package sk.tortalor.bcd.view.activity.member;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.MemberPaymentPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.activity.ChooseRoleActivity;
import sk.tortalor.bcd.view.activity.PaymentsActivity;
import sk.tortalor.bcd.view.renderers.MemberPaymentStatusRenderer;

public class ViewPaymentActivity extends BaseActivity implements MemberPaymentPresenter.View,
    MemberPaymentStatusRenderer.Delegate {
  /**
   * Public so that code outside this class can refer to the action by this name.
   */
  public static final String ACTION = "member.showPayment";

  @BindView(R.id.header)
  TextView header;
  @BindView(R.id.single)
  TextView single;
  @BindView(R.id.singleStatus)
  ImageView singleStatus;
  @BindView(R.id.dueDay)
  TextView dueDay;
  @BindView(R.id.loading)
  View loading;
  @BindView(R.id.singleLabel)
  View singleLabel;
  @BindView(R.id.singleWrap)
  View singleWrap;
  @BindView(R.id.monthlyLabel)
  View monthlyLabel;
  @BindView(R.id.rv) RecyclerView rv;

  private static final String EXTRA_TEAM = "team";
  private static final String EXTRA_PAYMENT = "payment";
  private static final String EXTRA_MEMBER = "member";

  /**
   * Filled in by the Dagger user component during onCreate; it must be set before
   * presenter.setView is called.
   */
  @Inject
  MemberPaymentPresenter presenter;

  /**
   * Starts as the intent's payment and is replaced by each showDetails call, so status lookups
   * always read the latest loaded data.
   */
  private Payment payment;
  private Member member;

  /**
   * Backing list for the adapter; it is filled only once, in onCreate, and later loads leave its
   * rows as they are.
   */
  private ListAdapteeCollection<Payment.MonthlyPayment> paymentsList = new ListAdapteeCollection<>();
  private RVRendererAdapter<Payment.MonthlyPayment> adapter;

  /**
   * Team is written as an extra here but onCreate never reads it back.
   */
  public static Intent getCallingIntent(Context context, Team team, Payment payment, Member member) {
    Intent intent = new Intent(context, ViewPaymentActivity.class);
    intent.putExtra(EXTRA_TEAM, team);
    intent.putExtra(EXTRA_PAYMENT, payment);
    intent.putExtra(EXTRA_MEMBER, member);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_view_payment);
    ButterKnife.bind(this);

    // Injection has to come after ButterKnife.bind and before the presenter is used, because
    // presenter stays null until the component injects it.
    DaggerUserComponent.builder()
        .activityModule(getActivityModule())
        .applicationComponent(getApplicationComponent())
        .build().inject(this);
    presenter.setView(this);

    payment = (Payment) getIntent().getSerializableExtra(EXTRA_PAYMENT);
    member = (Member) getIntent().getSerializableExtra(EXTRA_MEMBER);

    header.setText(payment.name);
    // The amount is formatted with no decimals, so a single of 12.6 with currency EUR shows as "13
    // EUR"; a dueDay of 15 shows as "15.".
    single.setText(String.format("%.0f %s", payment.single, payment.singleCurrency));
    dueDay.setText(String.format("%d.", payment.dueDay));

    // The int cast truncates, so any amount below 1, for example 0.7, also hides the one-off
    // section.
    if ((int) payment.single == 0) {
      singleLabel.setVisibility(View.GONE);
      singleWrap.setVisibility(View.GONE);
    }

    // A monthly amount that truncates to zero hides the list. When the amount is nonzero but
    // monthlyPayments is null, the list stays visible, empty, with no adapter, which is why
    // showDetails checks adapter before using it.
    if ((int) payment.monthly == 0) {
      rv.setVisibility(View.GONE);
      monthlyLabel.setVisibility(View.GONE);
    } else if (payment.monthlyPayments != null) {
      paymentsList.addAll(payment.monthlyPayments);

      MemberPaymentStatusRenderer renderer = new MemberPaymentStatusRenderer(this);
      RendererBuilder<Payment.MonthlyPayment> builder = new RendererBuilder<>(renderer);
      adapter = new RVRendererAdapter<>(builder, paymentsList);
      rv.setAdapter(adapter);
      rv.setLayoutManager(new LinearLayoutManager(this));
    }

    // The result comes back asynchronously through showDetails, showLoading, hideLoading and
    // showError.
    presenter.load(payment, member);
  }

  @Override
  public void showDetails(Payment payment) {
    this.payment = payment;

    if ("paid".equals(payment.parseSingleStatus(member.getUuid()))) {
      check(singleStatus);
    } else {
      uncheck(singleStatus);
    }

    if (adapter != null) {
      // Redrawing makes each row re-read its status from the newly stored payment.
      adapter.notifyDataSetChanged();
    }

  }

  /**
   * Marks a status icon as paid with a green background and a white check; uncheck uses red and a
   * white cross.
   */
  void check(ImageView singleStatus) {
    singleStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
    singleStatus.setImageResource(R.drawable.ic_check_white);
  }

  void uncheck(ImageView singleStatus) {
    singleStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
    singleStatus.setImageResource(R.drawable.ic_close_white);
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
    // ignored

  }

  @Override
  public void hideRetry() {
    // ignored

  }

  @Override
  public void showError(@NotNull String message) {
    showToastMessage(message);

  }

  @NotNull
  @Override
  public Context context() {
    return this;
  }

  @OnClick(R.id.close)
  void closeClicked() {
    finish();
  }

  @Override
  public void checkPayment(Payment.MonthlyPayment monthlyPayment, ImageView field) {
    try {
      if ("paid".equals(payment.parseMonthlyStatus(member.getUuid()).get(monthlyPayment.month + " / " + monthlyPayment.year))) {
        check(field);
      } else {
        uncheck(field);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reads memberId, clubId and payment (a JSON Payment) from the data map. Member and Team carry
   * only their uuid, so the screens rebuilt here get just those ids along with the parsed payment.
   */
  public static PendingIntent preparePendingIntent(Context context, Map<String, String> data) {
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

    Member member = new Member();
    member.setUuid(data.get("memberId"));

    Payment payment = new GsonBuilder().create().fromJson(data.get("payment"), Payment.class);

    Team team = new Team();
    team.setUuid(data.get("clubId"));


    // Each intent goes on top of the previous one, so opening the pending intent shows this
    // screen, and Back leads to payments, the team screen, the player dashboard, the parent
    // dashboard and then role choice. addNextIntentWithParentStack also inserts any parent
    // activities declared for each target.
    stackBuilder.addNextIntentWithParentStack(new Intent(context, ChooseRoleActivity.class));
    stackBuilder.addNextIntentWithParentStack(new Intent(context, ParentDashboardActivity.class));
    stackBuilder.addNextIntentWithParentStack(PlayerDashboardActivity.getCallingIntent(context, member));
    stackBuilder.addNextIntentWithParentStack(PlayerTeamActivity.getCallingIntent(context, team, member));
    stackBuilder.addNextIntentWithParentStack(PaymentsActivity.getCallingIntent(context, team, false, member));
    stackBuilder.addNextIntentWithParentStack(getCallingIntent(context, team, payment, member));

    // FLAG_ONE_SHOT lets the pending intent fire only once. FLAG_UPDATE_CURRENT replaces the extras
    // of a still-pending one.
    return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
  }
}
