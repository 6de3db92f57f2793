/*
 * Lets a trainer pick one of a team's payments, see its members, mark who has paid (once or per
 * month), then save or send a reminder. onCreate asks CheckPaymentsPresenter for the team's
 * payments and members. showPayments fills the spinner, a selection calls loadPayment, and
 * showPayment rebuilds the rows from the chosen payment's member links. The renderer reads and
 * edits paid state through the Delegate methods, which mutate payment.memberLinks in place.
 * confirm hands that same list to presenter.save.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.google.gson.Gson;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.Medium;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.models.People;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.payment.MemberAlt;
import sk.tortalor.bcd.domain.models.payment.PaymentMemberLink;
import sk.tortalor.bcd.presenter.CheckPaymentsPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.renderers.MemberCheckPaymentRenderer;

public class CheckPaymentsActivity extends BaseActivity
  implements CheckPaymentsPresenter.View, MemberCheckPaymentRenderer.Delegate {
  private static final String EXTRA_TEAM = "team";

  @Inject CheckPaymentsPresenter presenter;

  @BindView(R.id.rv) RecyclerView rv;
  @BindView(R.id.filter) Spinner filter;
  @BindView(R.id.loading) View loading;
  @BindView(R.id.type) TextView type;
  @BindView(R.id.since) TextView since;
  @BindView(R.id.to) TextView to;

  private Team team;
  /**
   * Null until showPayment runs; isMonthly, confirm and sendReminder test for null, while the
   * other delegate methods expect it set.
   */
  private Payment payment;
  /**
   * Range bounds as date strings; when null, refreshList falls back to the payment's from/to and
   * stores those values here.
   */
  private String fromDate;
  private String toDate;
  /**
   * Rebuilt in place by refreshList and returned as-is by getMonths, so callers always see this
   * one instance.
   */
  private ArrayList<String> months = new ArrayList<>();
  private List<Payment> payments;
  private ListAdapteeCollection<People> membersList = new ListAdapteeCollection<>();
  private RVRendererAdapter<People> adapter;

  public static Intent getCallingIntent(Context context, Team team) {
    Intent intent = new Intent(context, CheckPaymentsActivity.class);
    intent.putExtra(EXTRA_TEAM, team);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_check_payments);
    ButterKnife.bind(this);
    DaggerUserComponent.builder()
                       .activityModule(getActivityModule())
                       .applicationComponent(getApplicationComponent())
                       .build()
                       .inject(this);

    team = (Team) getIntent().getSerializableExtra(EXTRA_TEAM);

    // setup recycler view
    MemberCheckPaymentRenderer renderer = new MemberCheckPaymentRenderer(this, isMonthly());
    RendererBuilder builder = new RendererBuilder<>(renderer);
    adapter = new RVRendererAdapter<>(builder, membersList);
    rv.setAdapter(adapter);
    rv.setLayoutManager(new LinearLayoutManager(this));

    // load data
    presenter.setView(this);
    presenter.loadPayments(team);
    // The rows themselves are filled only by showPayment, since nothing else in this class writes
    // to membersList.
    presenter.loadMembers(team);
  }

  @Override public void showLoading() {
    AnimationHelper.fadeIn(loading);
  }

  @Override public void hideLoading() {
    AnimationHelper.fadeOut(loading);
  }

  @Override public void showError(@NotNull String s) {
    showToastMessage(s);
  }

  @NotNull @Override public Context context() {
    return this;
  }

  @Override public void showPayments(List<Payment> payments) {
    this.payments = payments;

    List<String> names = new ArrayList<>();
    for (Payment payment : payments)
      names.add(payment.name);

    // Spinner positions match indexes in the stored payments list, which paymentSelected relies
    // on.
    filter.setAdapter(
      new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, names)
    );
  }

  @Override public void showPayment(Payment payment) {
    this.payment = payment;

    membersList.clear();
    // Each link becomes a People row whose numeric id is parsed from the member id; a non-numeric
    // id throws NumberFormatException.
    if (payment.memberLinks != null)
    for (PaymentMemberLink link : payment.memberLinks) {
      MemberAlt member = link.getMember();
      membersList.add(new People(
        Integer.parseInt(member.getId()), member.getName(), member.getEmail(),
        "", "", null, new Medium(member.getAvatar()), null, null, null
      ));
    }
    refreshList();
  }

  @OnItemSelected(R.id.filter)
  void paymentSelected() {
    presenter.loadPayment(payments.get(filter.getSelectedItemPosition()));
  }

  /**
   * For a monthly payment, fills in missing bounds from the payment, then lists every month from
   * fromDate to toDate inclusive. For example, month 11 through month 2 of the following year
   * yields four labels: 11, 12, 1 and 2, each with its year.
   */
  void refreshList() {
    if (isMonthly()) {
      type.setText("Mesíční");

      if (fromDate == null)
        fromDate = payment.from;
      if (toDate == null)
        toDate = payment.to;

      // calculate months
      Calendar date = Calendar.getInstance();
      date.setTime(Formatter.parseDate(fromDate));
      Calendar to = Calendar.getInstance();
      to.setTime(Formatter.parseDate(toDate));

      months.clear();
      while (date.get(Calendar.YEAR) < to.get(Calendar.YEAR)
          || (date.get(Calendar.YEAR) == to.get(Calendar.YEAR) && date.get(Calendar.MONTH) <= to.get(Calendar.MONTH))) {
        // Calendar months start at 0, hence + 1. The label format must match the month / year keys
        // that monthlyPaid, getPrice and check build.
        months.add(String.format("%d / %d", date.get(Calendar.MONTH) + 1, date.get(Calendar.YEAR)));
        date.add(Calendar.MONTH, 1);
      }
    } else {
      type.setText("Jednorázová");
    }

    adapter.notifyDataSetChanged();
  }

  @OnClick(R.id.close)
  void closeClicked() {
    onBackPressed();
  }

  /**
   * Opens the picker at fromDate or today. The chosen date is raised to payment.from if it is
   * earlier, then the label and month list refresh.
   */
  @OnClick(R.id.since)
  void sinceClicked() {
    Calendar date = Calendar.getInstance();
    if (fromDate != null)
      date.setTime(Formatter.parseDate(fromDate));

    DatePickerDialog datePicker = new DatePickerDialog(this,
      (view, year, month, day) -> {
        // The picker's month is 0-based; the month stays unpadded while the day is padded to two
        // digits.
        fromDate = String.format("%d-%d-%02d", year, month + 1, day);

        // reset date back to current payment from/to date
        if (Formatter.parseDate(fromDate).before(Formatter.parseDate(payment.from)))
          fromDate = payment.from;

        since.setText(Formatter.date(fromDate));
        refreshList();
      },
      date.get(Calendar.YEAR),
      date.get(Calendar.MONTH),
      date.get(Calendar.DAY_OF_MONTH)
    );
    datePicker.show();
  }

  /**
   * Same as sinceClicked for the end bound, lowered to payment.to if it is later.
   */
  @OnClick(R.id.to)
  void toClicked() {
    Calendar date = Calendar.getInstance();
    if (toDate != null)
      date.setTime(Formatter.parseDate(toDate));

    DatePickerDialog datePicker = new DatePickerDialog(this,
      (view, year, month, day) -> {
        toDate = String.format("%d-%d-%02d", year, month + 1, day);

        // reset date back to current payment from/to date
        if (Formatter.parseDate(toDate).after(Formatter.parseDate(payment.to)))
          toDate = payment.to;

        to.setText(Formatter.date(toDate));
        refreshList();
      },
      date.get(Calendar.YEAR),
      date.get(Calendar.MONTH),
      date.get(Calendar.DAY_OF_MONTH)
    );
    datePicker.show();
  }

  /**
   * A nonzero monthly amount marks the payment as monthly; no selection counts as not monthly.
   */
  @Override public boolean isMonthly() {
    if (payment == null)
      return false;

    return payment.monthly != 0;
  }

  /**
   * True only when a link for this uuid has single status exactly "paid"; a missing link list
   * counts as unpaid.
   */
  @Override public boolean singlePaid(String uuid) {
    if (payment.memberLinks != null) {
      for (PaymentMemberLink link : payment.memberLinks) {
        if (uuid.equals(link.getMember().getUuid()) && "paid".equals(link.getSingleStatus())) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Every monthly entry must be paid for this member. With no monthly entries, the method returns
   * true.
   */
  @Override public boolean allMonthlyPaid(String uuid) {
    for (Payment.MonthlyPayment monthlyPayment : payment.monthlyPayments)
      if (!monthlyPaid(uuid, String.format("%d / %s", Integer.valueOf(monthlyPayment.month), monthlyPayment.year)))
        return false;

    return true;
  }

  /**
   * Returns false at the first matching link whose status map is null; otherwise it keeps scanning
   * links with this uuid until one shows "paid".
   */
  @Override public boolean monthlyPaid(String uuid, String month) {
    if (payment.memberLinks != null) {
      for (PaymentMemberLink link : payment.memberLinks) {
        if (uuid.equals(link.getMember().getUuid())) {
          if (link.getMonthlyStatuses() == null)
            return false;
          if ("paid".equals(link.getMonthlyStatuses().get(month)))
            return true;
        }
      }
    }

    return false;
  }

  /**
   * findLink creates the link when missing, so the mark always lands in payment.memberLinks for
   * confirm to save.
   */
  @Override public void check(People person) {
    PaymentMemberLink link = findLink(person.getUuid());

    if (isMonthly()) {
      if (link.getMonthlyStatuses() == null)
        link.setMonthlyStatuses(new HashMap<>());
      for (Payment.MonthlyPayment monthlyPayment : payment.monthlyPayments)
        link.getMonthlyStatuses().put(String.format("%d / %s", Integer.valueOf(monthlyPayment.month), monthlyPayment.year), "paid");
    } else {
      link.setSingleStatus("paid");
    }
  }

  /**
   * Creates the list if needed. When no link matches, appends a new link whose member holds only
   * the uuid, so later lookups find it. Every existing link must carry a member.
   */
  private PaymentMemberLink findLink(String uuid) {
    if (payment.memberLinks == null)
      payment.memberLinks = new ArrayList<>();

    PaymentMemberLink link = null;
    for (PaymentMemberLink l : payment.memberLinks) {
      if (uuid.equals(l.getMember().getUuid())) {
        link = l;
        break;
      }
    }
    if (link == null) {
      link = new PaymentMemberLink();
      MemberAlt member = new MemberAlt();
      member.setUuid(uuid);
      link.setMember(member);
      payment.memberLinks.add(link);
    }
    return link;
  }

  /**
   * Unlike check, this changes nothing when the person has no existing link, since it acts only on
   * a link found in the loop.
   */
  @Override public void uncheck(People person) {
    if (payment.memberLinks != null) {
      for (PaymentMemberLink link : payment.memberLinks) {
        if (person.getUuid().equals(link.getMember().getUuid())) {
          if (isMonthly()) {
            link = findLink(person.getUuid());
            if (link.getMonthlyStatuses() == null)
              link.setMonthlyStatuses(new HashMap<>());
            for (Payment.MonthlyPayment monthlyPayment : payment.monthlyPayments) {
              link.getMonthlyStatuses().put(String.format("%d / %s", Integer.valueOf(monthlyPayment.month), monthlyPayment.year), "unpaid");
            }
          } else {
            link.setSingleStatus("unpaid");
          }
          break;
        }
      }
    }
  }

  @Override public List<String> getMonths() {
    return months;
  }

  /**
   * Matches the label against each monthly entry's key; with no match, the method falls back to
   * payment.monthly.
   */
  @Override public float getPrice(String month) {
    for (Payment.MonthlyPayment monthlyPayment : payment.monthlyPayments) {
      if (month.equals(String.format("%d / %s", Integer.valueOf(monthlyPayment.month), monthlyPayment.year))) {
        return monthlyPayment.price;
      }
    }
    return payment.monthly;
  }

  /**
   * Creates the link and its status map if needed; month must use the same label format as
   * getMonths.
   */
  @Override public void checkMonth(String personUuid, String month) {
    PaymentMemberLink link = findLink(personUuid);
    if (link.getMonthlyStatuses() == null)
      link.setMonthlyStatuses(new HashMap<>());
    link.getMonthlyStatuses().put(month, "paid");
    Log.d("Marek", "uncheckMonth: " + new Gson().toJson(link.getMonthlyStatuses()));
  }

  @Override public void uncheckMonth(String personUuid, String month) {
    PaymentMemberLink link = findLink(personUuid);
    if (link.getMonthlyStatuses() == null)
      link.setMonthlyStatuses(new HashMap<>());
    link.getMonthlyStatuses().put(month, "unpaid");
    Log.d("Marek", "uncheckMonth: " + new Gson().toJson(link.getMonthlyStatuses()));
  }

  /**
   * Saves the in-memory links, including any created by findLink, or asks the user to select a
   * payment first.
   */
  @OnClick(R.id.confirm)
  void confirm() {
    if (payment != null) {
      presenter.save(payment, payment.memberLinks);
    } else {
      showToastMessage(R.string.select_payment);
    }
  }

  @OnClick(R.id.confirmBottom)
  void confirmBottomClicked() {
    confirm();
  }

  @OnClick(R.id.sendReminder)
  void sendReminder() {
    if (payment != null) {
      presenter.sendReminder(team, payment);
    } else {
      showToastMessage(R.string.select_payment);
    }
  }

  @Override public void hideRetry() {

  }

  @Override public void showRetry() {

  }

  @Override public void setMembers(List<? extends People> members) {

  }
}
