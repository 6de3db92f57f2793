/*
 * Shows a trainer's events as a month calendar and a list, and opens a dialog with the events for
 * a tapped day. When the visible month changes, findOutCalendarRange stores the first and last day
 * of the 42-day grid in dateFrom and dateTo, and then presenter.load runs. The presenter reads
 * these strings and the user id back through the View getters and delivers results to setEvents.
 * setEvents refills the shared eventsList behind both the list adapter and the day filter in
 * onDateSelected, and it rebuilds the coloured day decorators.
 */
package sk.tortalor.bcd.view.activity.trainer;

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
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.presenter.TrainerCalendarPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.decorators.FontDecorator;
import sk.tortalor.bcd.view.dialog.DailyEventsDialog;
import sk.tortalor.bcd.view.renderers.EventsRenderer;

import timber.log.Timber;

/**
 * Acts as the presenter's View, the renderer's delegate and the calendar's month and date
 * listener, so every callback lands on this one screen.
 */
public class TrainerCalendarActivity extends BaseActivity implements EventsRenderer.Delegate, OnDateSelectedListener, OnMonthChangedListener, TrainerCalendarPresenter.View, DailyEventsDialog.Listener {

    @Inject
    TrainerCalendarPresenter presenter;

    @BindView(R.id.switchCalendar)
    Button switchCalendar;

    @BindView(R.id.calendar)
    MaterialCalendarView calendar;

    @BindView(R.id.eventsRecyclerView)
    RecyclerView events;

    @BindView(R.id.loading)
    View loading;

    private RVRendererAdapter<Event> adapter;
    private ListAdapteeCollection<Event> eventsList = new ListAdapteeCollection<>();
    private CalendarDay day = CalendarDay.today();

    private static final String EXTRA_USER = "user";
    /**
     * Read from the launch intent in onCreate and used for the user id passed to the presenter and
     * for the intents to other trainer screens.
     */
    private User user;

    /**
     * Both are set only by findOutCalendarRange and hold the grid's first and last day, formatted
     * by Formatter.rawDate for the presenter.
     */
    private String dateFrom;
    private String dateTo;

    /**
     * Holds one decorator per parsed event colour, so all days of that colour share a single
     * decorator.
     */
    private Map<Integer, DayViewDecorator> decorators = new HashMap<>();

    /**
     * The user goes in as a Serializable extra, which is how onCreate reads it back, so User must
     * stay Serializable.
     */
    public static Intent getCallingIntent(@NotNull Context context, @NotNull User user) {
        Intent intent = new Intent(context, TrainerCalendarActivity.class);
        intent.putExtra(EXTRA_USER, user);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_calendar);
        // Views are bound before anything touches them; the setup calls below use calendar and
        // events.
        ButterKnife.bind(this);

        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);

        // The user and the presenter's view are set before setupCalendar because setupCalendar
        // calls onMonthChanged, which starts the first load that reads getUserId_2 and the date
        // range.
        user = (User) getIntent().getSerializableExtra(EXTRA_USER);
        presenter.setView(this);

        switchCalendar.setTextColor(ContextCompat.getColor(this, R.color.purple));

        setupCalendar();
        setupRecyclerView();
    }

    private void setupCalendar() {
        calendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        calendar.setOnMonthChangedListener(this);
        calendar.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        // Calls the month callback by hand so the month shown at start is loaded; the listener
        // alone fires only on later month changes.
        onMonthChanged(calendar, calendar.getCurrentDate());
        // The date listener is attached last, after the first load has been started.
        calendar.setOnDateChangedListener(this);
    }

    private void setupRecyclerView() {
        setupAdapter();
        events.setLayoutManager(new LinearLayoutManager(this));
        events.setAdapter(adapter);
    }

    /**
     * The renderer gets this activity as its delegate, and the adapter wraps eventsList itself, so
     * later changes to that collection show after notifyDataSetChanged.
     */
    private void setupAdapter() {
        EventsRenderer renderer = new EventsRenderer(this);
        RendererBuilder<Event> builder = new RendererBuilder<>(renderer);
        adapter = new RVRendererAdapter<>(builder, eventsList);
    }

    @OnClick(R.id.switchTeams)
    void switchToTeams() {
        Intent intent = new Intent(this, TrainerDashboardActivity.class);
        // NO_ANIMATION and SINGLE_TOP make the switch happen without a transition and reuse the
        // target screen if it is already on top of the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.switchPayments)
    void switchToPayments() {
        Intent intent = TrainerPaymentsActivity.getCallingIntent(this, user);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        findOutCalendarRange();
        tryFetchEvents();
    }

    // Computes the 6-week range shown by the calendar for the current month
    private void findOutCalendarRange() {
        // Offset is how many days the current date lies after the start of its week under the
        // locale's first day of week. Example: Wednesday (4) with Monday first (2) gives (4 - 2 +
        // 7) % 7 = 2.
        Calendar startCalendar = calendar.getCurrentDate().getCalendar();
        int dow = startCalendar.get(Calendar.DAY_OF_WEEK);
        int weekday = startCalendar.getFirstDayOfWeek();
        int offset = (dow == weekday) ? 0 : (dow - weekday + 7) % 7;

        Calendar range1 = (Calendar) startCalendar.clone();
        Calendar range2 = (Calendar) startCalendar.clone();
        // Moves back by offset to the week start, and forward by 41 - offset to the last of 42
        // days (6 weeks × 7). With offset 2 that is -2 and +39 days, inclusive of both ends.
        range1.add(Calendar.DATE, -offset);
        range2.add(Calendar.DATE, 41 - offset);
        Date fromDate = range1.getTime();
        Date toDate = range2.getTime();

        dateFrom = Formatter.rawDate(fromDate);
        dateTo = Formatter.rawDate(toDate);
    }

    private void tryFetchEvents() {
        presenter.load();
    }

    @Override
    public void eventClicked(@NotNull Event event) {
        Intent intent = TrainerEventDetailActivity.Companion.getCallingIntent(this, event, new Team(), user);
        startActivity(intent);
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // Clears the highlight right away, so a tap only opens the dialog and leaves no date
        // selected.
        calendar.clearSelection();

        // CalendarDay months start at 0, hence the +1; zero padding gives the yyyy-MM-dd shape, so
        // month index 0 becomes "01".
        String pickedDate = String.format("%d-%02d-%02d", date.getYear(), date.getMonth() + 1, date.getDay());
        List<Event> eventsForPickedDate = new ArrayList<>();
        Timber.d("picked %s", pickedDate);

        for (Event event : eventsList) {
            Timber.d("date %s", event.getStartDate());
            // An exact string match on either end catches events starting or ending that day; this
            // depends on event dates using the same yyyy-MM-dd text.
            if (event.getStartDate().equals(pickedDate) || event.getEndDate().equals(pickedDate)) {
                eventsForPickedDate.add(event);
            } else {
                // Otherwise an event counts when the day lies strictly between its start and end
                // after parsing, so multi-day events show on their middle days too.
                if (Formatter.parseDate(event.getStartDate()).before(Formatter.parseDate(pickedDate))
                        && Formatter.parseDate(event.getEndDate()).after(Formatter.parseDate(pickedDate))) {
                    eventsForPickedDate.add(event);
                }
            }
        }
        // The filtered list may be empty; the dialog is still shown for the picked date.
        DailyEventsDialog dialog = new DailyEventsDialog(this, this, eventsForPickedDate, pickedDate, false);
        dialog.show();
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
    public String getUserId_2() {
        return user.getId();
    }

    @Override
    public void showError(@NotNull String message) {
        showToastMessage(message);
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
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }

    @NotNull
    @Override
    public Context context() {
        return this;
    }

    /**
     * Replaces, rather than appends to, the shared list and the decorators each time the presenter
     * delivers a range of events.
     */
    @Override
    public void setEvents(List<Event> events) {
        Timber.d("Fetching events!");

        // Clears and refills the same collection object, since the adapter holds a reference to
        // it.
        eventsList.clear();
        eventsList.addAll(events);
        adapter.notifyDataSetChanged();

        // Decorators are rebuilt from scratch so colours and days from the previous month don't
        // remain.
        decorators.clear();

        for (Event event : events) {
            int color = ColorHelper.INSTANCE.parse(this, event.getColor());
            // Events that parse to the same colour share one decorator; the first event of a
            // colour creates it.
            if (!decorators.containsKey(color)) decorators.put(color, new DayViewDecorator(color, this));

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(Formatter.parseDate(event.getStartDate()));

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(Formatter.parseDate(event.getEndDate()));

            DayViewDecorator decorator = decorators.get(color);
            // Adds every day from start up to end. Example: start D, end D+2 adds D and D+1 here,
            // and the line after the loop adds D+2. When start equals end the loop is skipped and
            // only that day is added.
            while (startCalendar.before(endCalendar)) {
                decorator.addDate(Formatter.rawDate(startCalendar.getTime()));
                startCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            decorator.addDate(Formatter.rawDate(startCalendar.getTime()));
        }

        // All old decorators are removed first. The colour decorators go in next, and the font
        // decorator is added last, after them.
        calendar.removeDecorators();
        calendar.addDecorators(decorators.values());
        calendar.addDecorator(new FontDecorator(this));

        // Makes the calendar redraw its days with the new decorators.
        calendar.invalidateDecorators();
    }

    @NotNull
    @Override
    public String getStatus(@NotNull Event event) {
        return null;
    }

    @Override
    public boolean isInDeleteMode() {
        return false;
    }

    @Override
    public void createDeleteDialog(@NotNull Event event) {

    }

}
