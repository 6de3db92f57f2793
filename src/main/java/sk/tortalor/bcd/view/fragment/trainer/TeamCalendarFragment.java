/*
 * Shows a team's events to a trainer on a month calendar and in a list, and colours each event's
 * days. It fetches the events through a presenter for a six-week window around the shown month.
 * The fragment is the view for both the fetch and delete presenters: they pull the club id, date
 * range and event id from it, and push results back through setEvents and
 * deleteLocalEventOnSuccess. eventsList is the one store behind the list adapter, the day
 * decorators and the daily dialog. Deletion is a toggled mode: a confirmed dialog records the
 * event, the presenter deletes it, and the success callback removes it locally.
 */
package sk.tortalor.bcd.view.fragment.trainer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.components.ColorHelper;
import sk.tortalor.bcd.components.DayViewDecorator;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.Options;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.presenter.DeleteEventPresenter;
import sk.tortalor.bcd.presenter.FetchEventsPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.activity.trainer.CreateEventActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerEventDetailActivity;
import sk.tortalor.bcd.view.decorators.FontDecorator;
import sk.tortalor.bcd.view.dialog.DailyEventsDialog;
import sk.tortalor.bcd.view.renderers.EventsRenderer;

import timber.log.Timber;

public class TeamCalendarFragment extends Fragment implements OnMonthChangedListener,
    FetchEventsPresenter.View, EventsRenderer.Delegate, DeleteEventPresenter.View,
    OnDateSelectedListener, DailyEventsDialog.Listener {

  private static final String TEAM = "team";
  private static final String MEMBER = "member";
  /**
   * Used by both create-event launches, so onActivityResult refetches after either one.
   */
  private static final int REQUEST_CREATE_EVENT = 1234;

  /**
   * Team and member travel as serializable arguments that onViewCreated reads back, so both must
   * be passed here.
   */
  public static TeamCalendarFragment newInstance(Team team, User member) {
    Bundle extras = new Bundle();
    extras.putSerializable(TEAM, team);
    extras.putSerializable(MEMBER, member);
    TeamCalendarFragment f = new TeamCalendarFragment();
    f.setArguments(extras);
    return f;
  }

  @Inject FetchEventsPresenter presenter;
  @Inject DeleteEventPresenter deletePresenter;

  private Unbinder unbinder;

  /**
   * The one list behind the recycler adapter; setEvents replaces its contents, and refreshColors
   * and onDateSelected read it.
   */
  private ListAdapteeCollection<Event> eventsList = new ListAdapteeCollection<>();

  @BindView(R.id.calendar) MaterialCalendarView calendar;
  @BindView(R.id.eventsRecyclerView) RecyclerView events;
  @BindView(R.id.loading) View loading;
  @BindView(R.id.createEvent) Button createEvent;
  @BindView(R.id.deleteEvent) Button deleteEvent;
  @BindView(R.id.event_modif) View modifEvent;
  private CalendarDay day = CalendarDay.today();
  private RVRendererAdapter<Event> adapter;
  private Date from;
  private Date to;
  /**
   * Holds one day decorator per distinct parsed event colour, rebuilt from scratch on every
   * refreshColors.
   */
  private Map<Integer, DayViewDecorator> decorators = new HashMap<>();
  /**
   * Formatted forms of from and to, handed to the fetch presenter through getDateFrom and
   * getDateTo.
   */
  private String dateFrom;
  private String dateTo;
  private Team team;
  private User member;
  private Boolean inDeleteMode = false;
  /**
   * Set by createDeleteDialog and read by getEventId and deleteLocalEventOnSuccess.
   */
  private Event eventToDelete;

  @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_trainer_team_calendar, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Views must be bound before setupCalendar and setupRecyclerView touch them.
    unbinder = ButterKnife.bind(this, view);
    Bundle extras = getArguments();
    this.team = (Team) extras.getSerializable(TEAM);
    this.member = (User) extras.getSerializable(MEMBER);
    inject();
    // Both presenters get their view before setupCalendar, because that call starts the first
    // fetch.
    presenter.setView(this);
    deletePresenter.setView(this);
    setupCalendar();
    setupRecyclerView();
    // The edit controls stay hidden unless the member's permissions for this team allow editing
    // the calendar.
    this.modifEvent.setVisibility(View.GONE);
    if(Options.getPermissions(team.getUuid(), member.getId()).isEditCalendar()) {
      this.modifEvent.setVisibility(View.VISIBLE);
    }
  }

  private void inject() {
    BaseActivity activity = (BaseActivity) getActivity();
    DaggerUserComponent
        .builder()
        .activityModule(activity.getActivityModule())
        .applicationComponent(activity.getApplicationComponent())
        .build()
        .inject(this);
  }

  private void setupCalendar() {
    // The month listener is registered first, then the range for the first month is computed by
    // calling onMonthChanged by hand; the date listener is attached last.
    calendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
    calendar.setOnMonthChangedListener(this);
    calendar.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
    onMonthChanged(calendar, calendar.getCurrentDate());
    calendar.setOnDateChangedListener(this);
  }

  private void setupRecyclerView() {
    setupAdapter();
    events.setLayoutManager(new LinearLayoutManager(getContext()));
    events.setAdapter(adapter);
  }

  private void setupAdapter() {
    EventsRenderer renderer = new EventsRenderer(this);
    // Puts the renderer in trainer mode; clicks and delete-mode checks reach this fragment through
    // the Delegate methods.
    renderer.setTrainer(true);
    RendererBuilder<Event> builder = new RendererBuilder<>(renderer);
    adapter = new RVRendererAdapter<>(builder, eventsList);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields before the fetch presenter is torn down.
    unbinder.unbind();
    presenter.destroy();
  }

  @OnClick(R.id.createEvent) void createEvent() {
    startActivityForResult(CreateEventActivity.Companion.getCallingIntent(getContext(), team, null), REQUEST_CREATE_EVENT);
  }

  @OnClick(R.id.setLoop) void setupLoop() {
  }

  /**
   * One button toggles between delete mode and normal mode, and its label switches to match.
   */
  @OnClick(R.id.deleteEvent) void deleteEvent() {
    if(inDeleteMode) {
      normalMode();
    } else {
      deleteMode();
    }
  }

  /**
   * Hides the create button and fades out the calendar; isInDeleteMode reports this flag through
   * the renderer delegate.
   */
  private void deleteMode() {
    inDeleteMode = true;
    createEvent.setVisibility(View.GONE);
    AnimationHelper.fadeOut(calendar);
    deleteEvent.setText(R.string.exit_delete);
  }

  private void normalMode() {
    inDeleteMode = false;
    createEvent.setVisibility(View.VISIBLE);
    AnimationHelper.fadeIn(calendar);
    deleteEvent.setText(R.string.delete_event);
  }


  /**
   * Every month change recomputes the window and refetches the whole range.
   */
  @Override public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
    findOutCalendarRange();
    tryFetchEvents();
  }

  /**
   * Builds a 42-day (six-week) window that starts on the first day of the week holding the
   * calendar's current date. With Monday as first weekday (2) and a Thursday current date (5),
   * numOfDays is (5-2+7)%7 = 3. So start is three days back on the Monday, and end is 41-3 = 38
   * days ahead, 41 days after start. A Sunday (1) under a Monday start gives an offset of 6.
   */
  private void findOutCalendarRange() {
    Calendar calendar = this.calendar.getCurrentDate().getCalendar();
    int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
    int firstWeekDay = calendar.getFirstDayOfWeek();
    Timber.d("First week day %s, current %s", firstWeekDay, currentDay);
    // Days back from the current date to the start of its week
    int numOfDays = (currentDay == firstWeekDay ? 0 : (currentDay - firstWeekDay + 7) % 7);
    // Clones so start and end move independently of the calendar read from the widget.
    Calendar start = (Calendar) calendar.clone();
    Calendar end = (Calendar) calendar.clone();
    start.add(Calendar.DAY_OF_MONTH, -numOfDays);
    end.add(Calendar.DAY_OF_MONTH, 41 - numOfDays);
    from = start.getTime();
    to = end.getTime();
    // The presenter sends these string forms; from and to keep the Date values.
    dateFrom = Formatter.rawDate(from);
    dateTo = Formatter.rawDate(to);
  }

  private void tryFetchEvents() {
    presenter.fetchEvents();
  }

  @Override @NotNull public String getClubId() {
    return team.getUuid();
  }

  @Override @NotNull public String getDateFrom() {
    return dateFrom;
  }

  @Override @NotNull public String getDateTo() {
    return dateTo;
  }

  @Override public void showLoading() {
    AnimationHelper.fadeIn(loading);
  }

  @Override public void hideLoading() {
    AnimationHelper.fadeOut(loading);
  }

  @Override public void showError(@NotNull String error) {
    Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
  }

  @Override @NotNull public Context context() {
    return getContext();
  }

  /**
   * Replaces the whole list with the fetched events, then redraws the list and the calendar
   * colours.
   */
  @Override public void setEvents(@NonNull List<Event> events) {
    eventsList.clear();
    eventsList.addAll(events);
    refreshColors();
  }

  /**
   * Rebuilds every colour decorator from eventsList. Each event's colour is parsed to an int,
   * events that share a colour share one decorator, and every day from start to end inclusive is
   * added to it. Clearing first drops the colours of events no longer in the list.
   */
  private void refreshColors() {
    adapter.notifyDataSetChanged();
    decorators.clear();

    for (Event e : eventsList) {
      int c = ColorHelper.INSTANCE.parse(getContext(), e.getColor());
      if (!decorators.containsKey(c)) {
        decorators.put(c, new DayViewDecorator(c, getContext()));
      }
      Calendar dateFrom = Calendar.getInstance();
      dateFrom.setTime(Formatter.parseDate(e.getStartDate()));
      Calendar dateTo = Calendar.getInstance();
      dateTo.setTime(Formatter.parseDate(e.getEndDate()));
      DayViewDecorator decorator = decorators.get(c);
      // For an event from the 3rd to the 5th, the loop adds the 3rd and 4th and stops once the
      // cursor equals the end; the line after it adds the 5th. An end before the start adds only
      // the start day.
      while (dateFrom.before(dateTo)) {
        decorator.addDate(Formatter.rawDate(dateFrom.getTime()));
        dateFrom.add(Calendar.DATE, 1);
      }
      decorator.addDate(Formatter.rawDate(dateFrom.getTime())); // Add last date
    }
    // Old decorators are removed before the rebuilt set and the font decorator are added, and
    // invalidateDecorators makes the widget redraw with them.
    calendar.removeDecorators();
    calendar.addDecorators(decorators.values());
    calendar.addDecorator(new FontDecorator(getContext()));
    calendar.invalidateDecorators();
  }

  /**
   * Refetches after a create-event screen returns, whatever its result code.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CREATE_EVENT) {
      tryFetchEvents();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void eventClicked(@NotNull Event event) {
    startActivity(TrainerEventDetailActivity.Companion.getCallingIntent(getContext(), event, team, member));
  }

  @Override public void createEvent(Date date) {
    startActivityForResult(CreateEventActivity.Companion.getCallingIntent(getContext(), team, date), REQUEST_CREATE_EVENT);
  }

  @Override public boolean isInDeleteMode() {
    return inDeleteMode;
  }

  /**
   * Stores the event so getEventId can give its id to the delete presenter once Delete is
   * confirmed; Cancel does nothing.
   */
  @Override public void createDeleteDialog(Event event) {
    this.eventToDelete = event;
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setPositiveButton(R.string.delete, (dialog, which) -> deletePresenter.deleteEvent());
    builder.setNegativeButton(R.string.cancel, (dialog, which) -> {});
    builder.setTitle(R.string.delete_event_question);
    builder.create().show();
  }

  /**
   * Removes the deleted event locally and redraws, without refetching.
   */
  @Override public void deleteLocalEventOnSuccess() {
    showToastMessage(getContext().getString(R.string.event_deleted));
    eventsList.remove(eventToDelete);
    refreshColors();
  }

  @NonNull @Override public String getEventId() {
    return eventToDelete.getIdString();
  }

  @Override public void showToastMessage(@NotNull String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Collects every event whose start or end equals the picked day, or that starts before and ends
   * after it. It shows them in a dialog together with the member's edit permission.
   */
  @Override public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date,
      boolean selected) {
    // Clears the selection so no day stays highlighted.
    calendar.clearSelection();
    // Adds one because CalendarDay months are zero-based here; month index 2 and day 7 give -03-07
    // after the year.
    String pickedDate = String.format("%d-%02d-%02d",
        date.getYear(),
        date.getMonth() + 1,
        date.getDay());
    List<Event> eventsToShow = new ArrayList<>();
    Timber.d("picked %s", pickedDate);
    for (Event e : eventsList) {
      Timber.d("date %s", e.getStartDate());
      // Equality is on raw strings, and the fallback uses strict before and after. So an event
      // touching the picked day only at its start or end is matched only if its date string has
      // this same year-month-day form.
      if (e.getStartDate().equals(pickedDate) || e.getEndDate().equals(pickedDate)) {
        eventsToShow.add(e);
      } else if (Formatter.parseDate(e.getStartDate()).before(Formatter.parseDate(pickedDate)) &&
          Formatter.parseDate(e.getEndDate()).after(Formatter.parseDate(pickedDate))) {
        eventsToShow.add(e);
      }
    }

    // Same permission check as for the edit controls, passed to the dialog as isCreator.
    Boolean isCreator = Options.getPermissions(team.getUuid(),
        member.getId()).isEditCalendar();

    new DailyEventsDialog(getContext(), this, eventsToShow, pickedDate,
        isCreator).show();
  }

  @NotNull @Override public String getMemberId() {
    return member.getId();
  }

  /**
   * Fixed to true for this trainer view.
   */
  @Override public boolean getIsTrainer() {
    return true;
  }

  @NotNull @Override public String getStatus(@NotNull Event event) {
    return null;
  }
}
