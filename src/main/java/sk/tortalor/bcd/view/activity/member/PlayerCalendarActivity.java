/*
 * Shows one member's events as coloured days on a month calendar, alongside a list of those
 * events, and marks long-term rejections in brown. onCreate injects the presenter, makes this
 * activity its view and calls setupCalendar. setupCalendar runs onMonthChanged once, which
 * computes dateFrom and dateTo for the visible grid and asks the presenter to load. Results come
 * back through setEvents, showStatuses and showLongTermRejects. The statuses map is shared state:
 * setEvents and onDateSelected skip any event that has no status entry. Tapping a day opens a
 * dialog listing the events that cover that date.
 */
package sk.tortalor.bcd.view.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.PlayerCalendarPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.decorators.FontDecorator;
import sk.tortalor.bcd.view.dialog.DailyEventsDialog;
import sk.tortalor.bcd.view.renderers.EventsRenderer;

import timber.log.Timber;

public class PlayerCalendarActivity extends BaseActivity implements OnMonthChangedListener, OnDateSelectedListener, EventsRenderer.Delegate, DailyEventsDialog.Listener, PlayerCalendarPresenter.View {
    /**
     * Key under which getCallingIntent stores the member and onCreate reads it back.
     */
    private static final String EXTRA_MEMBER = "member";

    @BindView(R.id.switchCalendar) Button switchCalendar;
    @BindView(R.id.calendar) MaterialCalendarView calendar;
    @BindView(R.id.eventsRecyclerView) RecyclerView events;
    @BindView(R.id.loading) View loading;

    /**
     * Set by findOutCalendarRange as Formatter.rawDate strings for the first and last day of the
     * 42-day grid. They stay null until setupCalendar runs in onCreate.
     */
    private String dateFrom;
    private String dateTo;
    private RVRendererAdapter<Event> adapter;
    /**
     * Backs the adapter. setEvents clears and refills it in place, so the adapter never needs a
     * new collection.
     */
    private ListAdapteeCollection<Event> eventsList = new ListAdapteeCollection<>();
    private Member member;
    private CalendarDay day = CalendarDay.today();

    /**
     * Keyed by the resolved colour int, so all events of one colour share a single decorator.
     * Rebuilt on every setEvents.
     */
    private Map<Integer, DayViewDecorator> decorators = new HashMap<>();
    /**
     * Keyed by event id string. An event with no entry is left off the calendar and out of the day
     * dialog.
     */
    private Map<String, String> statuses = new HashMap<>();
    /**
     * The current long-term reject decorator. It is kept so showLongTermRejects can remove it
     * before replacing it, and so setEvents can add it back after removeDecorators clears
     * everything.
     */
    private DayViewDecorator rejectDecorator;

    @Inject PlayerCalendarPresenter presenter;

    @NotNull
    public static Intent getCallingIntent(@NotNull Context context, @NotNull Member member) {
        Intent intent = new Intent(context, PlayerCalendarActivity.class);
        intent.putExtra(EXTRA_MEMBER, member);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_calendar);
        // Views must be bound before setupCalendar and setupRecyclerView touch them.
        ButterKnife.bind(this);
        DaggerUserComponent.builder()
            .activityModule(getActivityModule())
            .applicationComponent(getApplicationComponent())
            .build().inject(this);

        // member and presenter.setView must come before setupCalendar, because setupCalendar
        // already starts a load through onMonthChanged.
        member = (Member) getIntent().getSerializableExtra(EXTRA_MEMBER);

        presenter.setView(this);
        switchCalendar.setTextColor(ContextCompat.getColor(this, R.color.purple));
        setupCalendar();
        setupRecyclerView();

        // Long-term rejects are requested only here, not on month changes. Their decorator stays
        // in place because setEvents adds it back.
        presenter.loadLtr();
    }

    private void setupCalendar() {
        calendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        calendar.setOnMonthChangedListener(this);
        calendar.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        // The month listener fires only on later changes, so the first range and load are
        // triggered by hand. The date listener is attached afterwards.
        onMonthChanged(calendar, calendar.getCurrentDate());
        calendar.setOnDateChangedListener(this);
    }


    private void setupRecyclerView() {
        setupAdapter();
        events.setLayoutManager(new LinearLayoutManager(this));
        events.setAdapter(adapter);
    }

    private void setupAdapter() {
        EventsRenderer renderer = new EventsRenderer(this);
        RendererBuilder<Event> builder = new RendererBuilder<>(renderer);
        adapter = new RVRendererAdapter<>(builder, eventsList);
    }

    @OnClick(R.id.switchTeams) void switchToTeams() {
        Intent intent = PlayerDashboardActivity.getCallingIntent(this, member);
        // NO_ANIMATION and SINGLE_TOP make the switch between the member screens instant and reuse
        // the target if it is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.switchStats) void switchToStats() {
        Intent intent = PlayerStatsActivity.getCallingIntent(this, member);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // The range has to be recomputed before load, because the presenter reads it back through
        // getDateFrom and getDateTo.
        findOutCalendarRange();
        tryFetchEvents();
    }

    // Computes the six-week range shown by the calendar grid for the current month
    private void findOutCalendarRange() {
        Calendar calendar = this.calendar.getCurrentDate().getCalendar();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        // daysOrder is how many days the current date lies after the locale's week start. With
        // Monday (2) as first day: a Wednesday (4) gives (4-2+7)%7 = 2, and a Sunday (1) gives
        // (1-2+7)%7 = 6.
        int daysOrder = dayOfWeek == firstDayOfWeek ? 0 : (dayOfWeek - firstDayOfWeek + 7) % 7;

        // Clones let from and to move independently of each other and of calendar.
        Calendar from = (Calendar) calendar.clone();
        Calendar to = (Calendar) calendar.clone();

        from.add(Calendar.DATE, -daysOrder);
        // Moves forward to the 42nd cell. With daysOrder 2, from is the date minus 2 and to is the
        // date plus 39, which is 42 days inclusive.
        to.add(Calendar.DATE, 6 * 7 - 1 - daysOrder);
        Date fromDate = from.getTime();
        Date toDate = to.getTime();

        dateFrom = Formatter.rawDate(fromDate);
        dateTo = Formatter.rawDate(toDate);
    }

    private void tryFetchEvents() {
        presenter.load();
    }

    @Override
    public void eventClicked(@NotNull Event event) {
        // An empty Team is passed because this screen is not tied to a team.
        startActivity(PlayerEventDetailActivity.Companion.getCallingIntent(this, event, member, new Team()));
    }

    @Override
    @NotNull
    public String getStatus(@NotNull Event event) {
        // Returns null when statuses has no entry for the event. setEvents and onDateSelected use
        // that null to skip the event.
        return statuses.get(event.getIdString());
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // Clearing right away leaves no day highlighted; the result is shown in the dialog
        // instead.
        calendar.clearSelection();
        // Builds a yyyy-MM-dd string. CalendarDay months are zero-based here, so index 0 becomes
        // "01". Days and months are zero-padded so the strings compare equal to event dates.
        String calendarDate = String.format("%d-%02d-%02d", date.getYear(), date.getMonth() + 1, date.getDay());
        List<Event> events = new ArrayList<>();
        Timber.d("picked %s", calendarDate);
        for (Event event : eventsList) {
            Timber.d("date %s", event.getStartDate());
            if (getStatus(event) == null) {
                continue;
            }
            // A day matches when it equals the start or end string, or lies strictly between the
            // parsed start and end. So the match is inclusive at both ends, and a one-day event
            // matches through the equality test.
            if (event.getStartDate().equals(calendarDate) || event.getEndDate().equals(calendarDate)) {
                events.add(event);
            } else if (Formatter.parseDate(event.getStartDate()).before(Formatter.parseDate(calendarDate)) && Formatter.parseDate(event.getEndDate()).after(Formatter.parseDate(calendarDate))) {
                events.add(event);
            }
        }
        DailyEventsDialog dialog = new DailyEventsDialog(this, this, events, calendarDate, false);
        dialog.show();
    }

    @Override
    public void showLongTermRejects(List<LongTermReject> longTermRejects) {
        // Removing the previous decorator stops repeated loads from stacking brown decorators.
        if (rejectDecorator != null) {
            calendar.removeDecorator(rejectDecorator);
        }
        rejectDecorator = new DayViewDecorator(ContextCompat.getColor(this, R.color.brown), this);
        for (LongTermReject ltr : longTermRejects) {
            Calendar from = Calendar.getInstance();
            Calendar to = Calendar.getInstance();

            from.setTime(Formatter.parseDate(ltr.from));
            to.setTime(Formatter.parseDate(ltr.to));

            // The do-while always marks the from day. It stops once from reaches to's timestamp: a
            // reject from D to D+2 marks D and D+1, while one with equal from and to marks only
            // that day.
            do {
                rejectDecorator.addDate(Formatter.rawDate(from.getTime()));
                from.add(Calendar.DATE, 1);
            } while (from.getTimeInMillis() < to.getTimeInMillis());
        }
        calendar.addDecorator(rejectDecorator);
    }

    @Override
    public void showStatuses(Map<String, String> statuses) {
        // Copied into the field because getStatus reads it. The current events are re-applied so
        // the renderers and the calendar colours show the new statuses.
        this.statuses.clear();
        this.statuses.putAll(statuses);
        // A copy is passed because setEvents clears eventsList before addAll; passing eventsList
        // itself would leave it empty.
        setEvents(new ArrayList<>(eventsList));
    }

    @Override
    public void setEvents(List<Event> eventList) {
        Timber.d("Fetching events!");
        // Refilling in place keeps the collection the adapter was built with.
        eventsList.clear();
        eventsList.addAll(eventList);
        adapter.notifyDataSetChanged();

        decorators.clear();
        for (Event e : eventList) {
            if (getStatus(e) == null) {
                continue;
            }
            // Events whose colour resolves to the same int land in the same decorator.
            int color = ColorHelper.INSTANCE.parse(this, e.getColor());
            if (!decorators.containsKey(color)) {
                decorators.put(color, new DayViewDecorator(color, this));
            }
            Calendar from = Calendar.getInstance();
            from.setTime(Formatter.parseDate(e.getStartDate()));
            Calendar to = Calendar.getInstance();
            to.setTime(Formatter.parseDate(e.getEndDate()));
            DayViewDecorator decorator = decorators.get(color);
            // The loop adds every day before the end, and the line after it adds the end day. A D
            // to D+2 event marks D, D+1 and D+2. If start is after end, only the start day is
            // marked.
            while (from.before(to)) {
                decorator.addDate(Formatter.rawDate(from.getTime()));
                from.add(Calendar.DATE, 1);
            }
            decorator.addDate(Formatter.rawDate(from.getTime()));
        }
        // removeDecorators also drops the font and reject decorators, so both are added back
        // below, with the reject decorator last.
        calendar.removeDecorators();
        calendar.addDecorators(decorators.values());
        calendar.addDecorator(new FontDecorator(this));
        if (rejectDecorator != null) {
            calendar.addDecorator(rejectDecorator);
        }
        // Redraws the grid so the new decorator sets take effect.
        calendar.invalidateDecorators();
    }

    @Override
    public String getDateFrom() {
        return dateFrom;
    }

    @Override
    public String getDateTo() {
        return dateTo;
    }

    @Override
    public String getMemberId() {
        // Reads the member taken from the intent in onCreate.
        return member.getUuid();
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
    public void showError(@NotNull String message) {
        showToastMessage(message);
    }

    @Override
    public void showRetry() {
    }

    @NotNull
    @Override
    public Context context() {
      return this;
    }

    @Override
    public void hideRetry() {

    }

    @Override
    public boolean isInDeleteMode() {
        return false;
    }

    @Override
    public void createDeleteDialog(@NotNull Event event) {

    }
}
