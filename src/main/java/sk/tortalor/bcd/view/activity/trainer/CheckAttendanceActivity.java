/*
 * Shows the members of one event in a list and sends their attendance back through
 * EditEventAttendancePresenter. onCreate reads the event from the intent, binds views, injects the
 * presenter, builds a renderer-backed adapter over memberList and asks the presenter to load. The
 * presenter then calls back through the View methods to toggle the loading and retry views, report
 * errors, fill the list or confirm a save. It pulls the event and the attendance map from this
 * activity.
 */
package sk.tortalor.bcd.view.activity.trainer;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.presenter.EditEventAttendancePresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.renderers.AttendanceRenderer;

public class CheckAttendanceActivity extends BaseActivity
  implements EditEventAttendancePresenter.View, AttendanceRenderer.Delegate {
  /**
   * Key shared by getCallingIntent and onCreate; both must use the same string.
   */
  private static final String EXTRA_EVENT = "event";

  @BindView(R.id.loading) View loading;
  @BindView(R.id.retry) View retry;
  @BindView(R.id.rv) RecyclerView rv;

  @Inject EditEventAttendancePresenter presenter;

  private Event event;
  private RVRendererAdapter<Member> adapter;
  /**
   * The adapter holds this same collection, so setMembers replaces its contents in place instead
   * of assigning a new one.
   */
  private ListAdapteeCollection<Member> memberList = new ListAdapteeCollection<>();

  public static Intent getCallingIntent(Context caller, Event event) {
    Intent intent = new Intent(caller, CheckAttendanceActivity.class);
    intent.putExtra(EXTRA_EVENT, event);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_check_attendance);
    // If the intent carries no such extra, event stays null and getEvent returns null.
    event = (Event) getIntent().getSerializableExtra(EXTRA_EVENT);

    // initialise views
    ButterKnife.bind(this);
    // Injection runs after ButterKnife.bind and before presenter.setView; the presenter field is
    // null until this chain completes.
    DaggerUserComponent.builder()
                       .activityModule(getActivityModule())
                       .applicationComponent(getApplicationComponent())
                       .build()
                       .inject(this);

    // binding renderers
    AttendanceRenderer renderer = new AttendanceRenderer(this);
    RendererBuilder builder = new RendererBuilder<>(renderer);
    adapter = new RVRendererAdapter<>(builder, memberList);
    rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rv.setAdapter(adapter);

    // show data
    presenter.setView(this);
    // setView comes first so that the load has a view to report to.
    presenter.load();
  }

  @OnClick(R.id.confirm)
  void confirmClicked() {
    presenter.update();
  }

  @OnClick(R.id.close)
  void closeClicked() {
    onBackPressed();
  }

  @OnClick(R.id.retry)
  void retryClicked() {
    presenter.load();
  }

  @Override public void acceptClicked(Member member) {

  }

  @Override public void rejectClicked(Member member) {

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

  @Override public void setMembers(List<Member> members) {
    memberList.clear();
    memberList.addAll(members);
    adapter.notifyDataSetChanged();
  }

  @Override public Event getEvent() {
    return event;
  }

  @Override public void hideRetry() {
    AnimationHelper.fadeOut(retry);
  }

  @Override public void showRetry() {
    AnimationHelper.fadeIn(retry);
  }

  /**
   * Builds a fresh map keyed by each member's uuid parsed as an int, with the member's status as
   * the value. A uuid that is not a decimal integer makes parseInt throw NumberFormatException,
   * and two members with the same uuid keep only the later status.
   */
  @Override public Map<Integer, String> getAttendance() {
    Map<Integer, String> attendance = new HashMap<>();
    for (Member member : memberList)
      attendance.put(Integer.parseInt(member.getUuid()), member.getStatus());
    return attendance;
  }

  @Override public void showUpdateSuccess() {
    showToastMessage(R.string.attendance_updated);
    onBackPressed();
  }
}
