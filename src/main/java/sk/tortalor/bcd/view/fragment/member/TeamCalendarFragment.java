/*
 * Shows a team's calendar for one member: a month view whose days are colored by that member's
 * events and long-term rejections, plus a list of the events. Once the view exists it reads team
 * and member from its arguments, injects two presenters, registers itself as their view and asks
 * them for the visible date range's events, the member's event statuses and the rejections. The
 * presenters answer through the callbacks here. An event is colored on the calendar or offered for
 * a picked day only when a status for its id is known, so showStatuses re-runs setEvents on the
 * current list. Month changes and resume fetch again, and each setEvents rebuilds the decorators
 * from scratch.
 */
package sk.tortalor.bcd.view.fragment.member;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import sk.tortalor.bcd.di.components.UserComponent;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.FetchEventsPresenter;
import sk.tortalor.bcd.presenter.MemberCalendarPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.activity.member.PlayerEventDetailActivity;
import sk.tortalor.bcd.view.decorators.FontDecorator;
import sk.tortalor.bcd.view.dialog.DailyEventsDialog;
import sk.tortalor.bcd.view.dialog.LongTermRejectDialog;
import sk.tortalor.bcd.view.renderers.EventsRenderer;

import timber.log.Timber;

public class TeamCalendarFragment extends Fragment
        implements OnMonthChangedListener, FetchEventsPresenter.View, EventsRenderer.Delegate, OnDateSelectedListener,
        DailyEventsDialog.Listener, MemberCalendarPresenter.View, LongTermRejectDialog.Listener {

    private static final String TEAM = "team";

    private static final String MEMBER = "member";

    @BindView(R.id.calendar)
    MaterialCalendarView calendar;

    @BindView(R.id.loading)
    View loading;

    @BindView(R.id.eventsRecyclerView)
    RecyclerView events;

    @Inject
    FetchEventsPresenter presenter;

    @Inject
    MemberCalendarPresenter calendarPresenter;

    private Unbinder unbinder;

    private RVRendererAdapter<Event> adapter;

    /**
     * Backing list shared with the adapter; setEvents replaces its contents in place, so the
     * adapter keeps the same collection.
     */
    private ListAdapteeCollection<Event> eventsList = new ListAdapteeCollection<>();

    private CalendarDay day = CalendarDay.today();

    /**
     * from and to bound the 42-day window computed by findOutCalendarRange; dateFrom and dateTo
     * are the same bounds formatted by Formatter.rawDate, and these strings are what the fetches
     * use.
     */
    private Date from;

    private Date to;

    private String dateFrom;

    private String dateTo;

    private UserComponent userComponent;

    /**
     * One DayViewDecorator per parsed event color, so all events that share a color paint into one
     * decorator; emptied and refilled by every setEvents.
     */
    private Map<Integer, DayViewDecorator> decorators = new HashMap<>();

    private Team team;

    private Member member;

    /**
     * Kept apart from the color decorators because setEvents removes every decorator and must add
     * this one back; null until the first showLongTermRejects.
     */
    private DayViewDecorator rejectDecorator;

    /**
     * Maps an event id string to its status; an id absent here means the event is skipped in
     * calendar coloring and day picking.
     */
    private Map<String, String> statuses = new HashMap<>();

    /**
     * Team and member travel in the arguments bundle, so both must be Serializable; onViewCreated
     * reads them back from there.
     */
    public static TeamCalendarFragment newInstance(Team team, Member member) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TEAM, team);
        bundle.putSerializable(MEMBER, member);

        TeamCalendarFragment fragment = new TeamCalendarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_team_calendar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding comes first because setupCalendar and setupRecyclerView use the bound views.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();

        team = (Team) bundle.getSerializable(TEAM);
        member = (Member) bundle.getSerializable(MEMBER);

        // Injection must precede the setView calls, since the presenter fields are unset until
        // then.
        inject();

        presenter.setView(this);
        calendarPresenter.setView(this);
        calendarPresenter.load(member, team);

        // setupCalendar already triggers a fetch through onMonthChanged, and tryFetchEvents below
        // requests the same range again.
        setupCalendar();
        setupRecyclerView();

        tryFetchEvents();
    }

    @OnClick(R.id.longTermReject)
    void openLongTermDialog() {
        LongTermRejectDialog dialog = new LongTermRejectDialog(getContext(), userComponent, member, team, this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.transparent_brown)));
        dialog.show();
    }

    private void inject() {
        BaseActivity activity = (BaseActivity) getActivity();
        // The component is kept in a field because the long-term reject dialog is handed it as
        // well.
        userComponent = DaggerUserComponent.builder()
                .activityModule(activity.getActivityModule())
                .applicationComponent(activity.getApplicationComponent())
                .build();
        userComponent.inject(this);
    }

    private void setupCalendar() {
        calendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        calendar.setOnMonthChangedListener(this);
        calendar.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        // Calling the month handler directly computes the first date range and fetches before any
        // real month change; the date listener is attached only afterwards.
        onMonthChanged(calendar, calendar.getCurrentDate());
        calendar.setOnDateChangedListener(this);
    }

    private void setupRecyclerView() {
        setupAdapter();

        events.setLayoutManager(new LinearLayoutManager(getContext()));
        events.setAdapter(adapter);
    }

    private void setupAdapter() {
        RendererBuilder<Event> builder = new RendererBuilder<>(new EventsRenderer(this));
        adapter = new RVRendererAdapter<>(builder, eventsList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound and both presenters released when the view goes away; the next
        // onViewCreated injects and registers new ones.
        unbinder.unbind();
        presenter.destroy();
        calendarPresenter.destroy();
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // The range is recomputed before fetching because both fetches depend on dateFrom and
        // dateTo.
        findOutCalendarRange();
        tryFetchEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryFetchEvents();
    }

    private void findOutCalendarRange() {
        // The window starts on the first day of the week that contains the calendar's current date
        // and spans 42 days, six full weeks.
        Calendar calendar = this.calendar.getCurrentDate().getCalendar();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int beginningOfTheWeek = calendar.getFirstDayOfWeek();

        // offset counts how many days the current date lies after the week's first day, wrapping
        // past the week boundary; for a Wednesday (4) with Monday (2) first, offset = (4 - 2 + 7)
        // % 7 = 2, and for a Sunday (1) it is (1 - 2 + 7) % 7 = 6.
        int offset;
        if (dayOfWeek == beginningOfTheWeek) {
            offset = 0;
        } else {
            offset = (dayOfWeek - beginningOfTheWeek + 7) % 7;
        }
        // Cloning lets start and end move independently from the same base date.
        Calendar start = (Calendar) calendar.clone();
        Calendar end = (Calendar) calendar.clone();
        start.add(Calendar.DATE, -offset);
        // end lies 41 days after start, so the range covers 42 days counting both ends.
        end.add(Calendar.DATE, 41 - offset);

        from = start.getTime();
        to = end.getTime();

        dateFrom = Formatter.rawDate(from);
        dateTo = Formatter.rawDate(to);
    }

    private void tryFetchEvents() {
        // Events and their statuses are requested separately; the statuses decide which events get
        // colored, which is why showStatuses re-applies the current events.
        presenter.fetchEvents();
        calendarPresenter.loadEventsStatus(member, team, dateFrom, dateTo);
    }

    @NotNull
    @Override
    public String getClubId() {
        return team.getUuid();
    }

    @NotNull @Override public String getDateFrom() {
        return dateFrom;
    }

    @NotNull @Override public String getDateTo() {
        return dateTo;
    }

    @Override
    public void showLoading() {
        AnimationHelper.fadeIn(loading);
    }

    @Override
    public void hideLoading() {
        AnimationHelper.fadeOut(loading);
    }

    @Override public void showRetry() {

    }

    @Override public void hideRetry() {
    }

    @Override public void showError(@NotNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @NotNull @Override public Context context() {
        return getContext();
    }

    @Override
    public void setEvents(@NonNull List<Event> events) {
        Timber.d("Fetching events!");
        // The list is replaced in place and the adapter notified, so every event is listed
        // whatever its status; only the coloring below needs a status.
        eventsList.clear();
        eventsList.addAll(events);
        adapter.notifyDataSetChanged();
        decorators.clear();

        for (Event event: events) {
            // Events with no known status are left out of the calendar coloring.
            if (getStatus(event) != null) {
                // Colors are parsed to ints and used as map keys, so events of the same color
                // share one decorator.
                int color = ColorHelper.INSTANCE.parse(getContext(), event.getColor());
                if (!decorators.containsKey(color)) {
                    decorators.put(color, new DayViewDecorator(color, getContext()));
                }

                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(Formatter.parseDate(event.getStartDate()));
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(Formatter.parseDate(event.getEndDate()));
                DayViewDecorator decorator = decorators.get(color);

                // Every day from start through end is marked: for an event from day 3 to day 5 at
                // equal times of day, the loop adds days 3 and 4, stops once start equals end, and
                // the add after the loop marks day 5; a one-day event skips the loop and gets only
                // that final add.
                while (startCalendar.before(endCalendar)) {
                    decorator.addDate(Formatter.rawDate(startCalendar.getTime()));
                    startCalendar.add(Calendar.DAY_OF_MONTH, 1);
                }

                decorator.addDate(Formatter.rawDate(startCalendar.getTime()));
            }
        }

        // Removing every decorator also drops the font and reject decorators, so they are added
        // again after the color ones, with the reject decorator last.
        calendar.removeDecorators();
        calendar.addDecorators(decorators.values());
        calendar.addDecorator(new FontDecorator(getContext()));
        if (rejectDecorator != null) {
            calendar.addDecorator(rejectDecorator);
        }
        calendar.invalidateDecorators();
    }

    /**
     * Returns null when the event id has no status; callers use that as the test for whether an
     * event appears on the calendar.
     */
    @NotNull @Override public String getStatus(@NotNull Event event) {
        return statuses.get(event.getIdString());
    }

    @Override public void createDeleteDialog(@NotNull Event event) {

    }

    @NotNull @Override public String getMemberId() {
        return member.getUuid();
    }

    @Override
    public void eventClicked(@NotNull Event event) {
        startActivity(PlayerEventDetailActivity.Companion.getCallingIntent(getContext(), event, member, team));
    }

    @Override public boolean isInDeleteMode() {
        return false;
    }

    @Override
    public boolean getIsTrainer() {
        return false;
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // The selection is cleared at once, so tapping a day opens its dialog without leaving the
        // day highlighted.
        calendar.clearSelection();
        // picked is built as zero-padded year-month-day text, adding 1 because CalendarDay counts
        // months from zero; the checks below compare it as text with the event start and end
        // strings.
        String picked = String.format("%d-%02d-%02d", date.getYear(), date.getMonth() + 1, date.getDay());

        List<Event> events = new ArrayList<>();
        Timber.d("picked %s", picked);
        for (Event event: eventsList) {
            Timber.d("date %s", event.getStartDate());
            if (getStatus(event) != null) {
                // An event belongs to the picked day when it starts or ends on it, or starts
                // strictly before and ends strictly after it; an event from day 3 to day 5 is
                // listed for days 3, 4 and 5.
                if (event.getStartDate().equals(picked) || event.getEndDate().equals(picked) || (Formatter.parseDate(event.getStartDate()).before(Formatter.parseDate(picked)) && Formatter.parseDate(event.getEndDate()).after(Formatter.parseDate(picked)))) {
                    events.add(event);
                }
            }
        }

        new DailyEventsDialog(getContext(), this, events, picked, false).show();
    }

    @Override
    public void showLongTermRejects(List<LongTermReject> rejects) {
        // The old reject decorator is removed before a new one is built, so repeated loads do not
        // stack their markings.
        if (rejectDecorator != null) {
            calendar.removeDecorator(rejectDecorator);
        }

        rejectDecorator = new DayViewDecorator(ContextCompat.getColor(getContext(), R.color.brown), getContext());

        for (LongTermReject reject: rejects) {
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            startCalendar.setTime(Formatter.parseDate(reject.from));
            endCalendar.setTime(Formatter.parseDate(reject.to));

            // The do-while always marks the from day, even when to is not later, then adds each
            // following day strictly before to; with equal times of day a reject from day 3 to day
            // 5 marks days 3 and 4.
            do {
                rejectDecorator.addDate(Formatter.rawDate(startCalendar.getTime()));
                startCalendar.add(Calendar.DAY_OF_MONTH, 1);
            } while (startCalendar.getTimeInMillis() < endCalendar.getTimeInMillis());
        }

        calendar.addDecorator(rejectDecorator);
    }

    @Override
    public void removed(LongTermReject reject) {
        // After a rejection is removed, calendarPresenter is asked to load again for the same
        // member and team.
        calendarPresenter.load(member, team);
    }

    /**
     * Statuses are copied into the fragment's own map, and the current events are re-applied so
     * rows re-read getStatus and calendar colors are rebuilt.
     */
    @Override
    public void showStatuses(Map<String, String> statuses) {
        this.statuses.clear();
        this.statuses.putAll(statuses);
        // A copy is passed because setEvents clears eventsList before refilling it; passing
        // eventsList itself would empty it first.
        setEvents(new ArrayList<>(eventsList));
    }

    @Override
    public void longTermRejectCreated() {
        // A newly created rejection triggers the same reload as a removal.
        calendarPresenter.load(member, team);
    }
}
