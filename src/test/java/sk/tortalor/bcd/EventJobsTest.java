package sk.tortalor.bcd;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sk.tortalor.bcd.domain.data.Formatter;
import es.dmoral.prefs.Prefs;
import sk.tortalor.bcd.data.network.RetrofitConnector;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.view.activity.member.PlayerEventDetailActivity;
import sk.tortalor.bcd.view.activity.member.PlayerTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.CreateEventActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerEventDetailActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;
import sk.tortalor.bcd.view.fragment.trainer.TeamCalendarFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of events, calendars, attendance, line-up, indexes and long-term rejects, each driven from its screen. */
public class EventJobsTest extends AppTest {
    private String coach;
    private Team team;
    private User trainer;
    private Member member;
    private Team memberTeam;

    private static JsonObject json(String body) { return new JsonParser().parse(body).getAsJsonObject(); }

    /** A player (own user and member profile) that joined the coach's team; returns {member id, user token}. */
    private String[] player(String name) throws Exception {
        String token = json(http("POST", "register", "{\"email\":\"" + name + "@bcd.cz\",\"password\":\"secret1\",\"forename\":\""
                + name + "\",\"role\":\"member\",\"type\":\"player\"}", null)).get("token").getAsString();
        String id = json(http("POST", "member", "{\"forename\":\"" + name + "\"}", token)).get("id").getAsString();
        http("POST", "team/" + team.getUuid() + "/people/player", "{\"params\":[\"" + id + "\"]}", coach);
        JsonArray pending = new JsonParser().parse(http("GET", "user/pending", null, token)).getAsJsonArray();
        http("POST", "pending/" + pending.get(0).getAsJsonObject().get("id").getAsString(), null, token);
        return new String[]{id, token};
    }

    /** A coach logged in with a team whose average training lasts 90 minutes; team and trainer as the app reads them. */
    private void coachWithTeam() throws Exception {
        coach = signIn("coach@bcd.cz", "trainer");
        http("POST", "team", "{\"name\":\"Lvi\",\"averageTrainingTime\":90,\"defaultPlace\":\"Hala\"}", coach);
        trainer = App.app.getApplicationComponent().meRepository().getProfile().blockingFirst();
        team = trainer.getTeams().get(0);
    }

    /** An event of the coach's team through the stand-in; returns its id. */
    private String event(String date, String notes) throws Exception {
        return json(http("POST", "team/" + team.getUuid() + "/event", "{\"type\":\"training\",\"startDate\":\"" + date + "\",\"endDate\":\""
                + date + "\",\"startTime\":\"18:00\",\"endTime\":\"19:30\",\"color\":\"7923ac\",\"meet\":\"30 "
                + App.app.getString(R.string.minutes_before) + "\",\"place\":\"Hala\",\"notes\":\"" + notes
                + "\",\"dressColor\":\"e40613\",\"latitude\":50.5,\"longitude\":14.5}", coach)).get("id").getAsString();
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The calendar's view of a day (its month page), as the user taps it. */
    private static View dayView(View root, String date) throws Exception {
        if (root.getClass().getSimpleName().equals("DayView")) {
            java.lang.reflect.Method m = root.getClass().getMethod("getDate");
            m.setAccessible(true);
            if (new java.text.SimpleDateFormat("yyyy-MM-dd").format(((CalendarDay) m.invoke(root)).getDate()).equals(date)) return root;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = dayView(((ViewGroup) root).getChildAt(i), date);
                if (v != null) return v;
            }
        return null;
    }

    /** The colours of the dots the calendar's decorators put under a day. */
    private static List<Integer> dots(View dayView) throws Exception {
        List<Integer> colors = new ArrayList<>();
        CharSequence text = ((TextView) dayView).getText();
        if (text instanceof android.text.Spanned)
            for (DotSpan span : ((android.text.Spanned) text).getSpans(0, text.length(), DotSpan.class)) {
                java.lang.reflect.Field f = DotSpan.class.getDeclaredField("color");
                f.setAccessible(true);
                colors.add(f.getInt(span));
            }
        return colors;
    }

    /** A row's view of a list, scrolled to it, after a layout pass. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment a tab of a team screen shows, once its view is made. */
    private static <T extends Fragment> T tab(android.support.v4.app.FragmentActivity activity, int button, Class<T> type) throws Exception {
        waitFor(() -> activity.<android.support.v4.view.ViewPager>findViewById(R.id.pager).getAdapter() != null);
        click(activity.findViewById(button));
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found.add(type.cast(f));
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private TeamCalendarFragment trainerCalendar(TrainerTeamActivity activity) throws Exception {
        return tab(activity, R.id.calendar, TeamCalendarFragment.class);
    }

    /** Logs the app in as a player, as a saved token does; his member profile and its team as the app reads them. */
    private void loginAs(String token) {
        Prefs.with(App.app).write("auth_token", token);
        RetrofitConnector.getInstance().login(token);
        App.app.getApplicationComponent().meRepository().clearCached();
        member = App.app.getApplicationComponent().meRepository().getProfile().blockingFirst().getMembers().get(0);
        memberTeam = member.getTeams().get(0);
    }

    /** The member's team calendar tab in the player's team screen. */
    private sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment memberCalendar() throws Exception {
        PlayerTeamActivity activity = Robolectric.buildActivity(PlayerTeamActivity.class,
                PlayerTeamActivity.getCallingIntent(App.app, memberTeam, member)).setup().get();
        return tab(activity, R.id.calendar, sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment.class);
    }

    private void ltr(String[] player, String from, String to) throws Exception {
        http("POST", "member/" + player[0] + "/team/" + team.getUuid() + "/long-term-reject", "{\"from\":\"" + from + "\",\"to\":\"" + to
                + "\",\"reason\":\"Nemoc\"}", player[1]);
    }

    private static int background(View v) { return ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor(); }

    private String status(String event, String member) throws Exception {
        return json(http("GET", "event/" + event + "/member/" + member, null, coach)).get("status").getAsString();
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes further taps only after that). */
    private static void click(android.view.View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The trainer detail of the calendar's first listed event, opened by tapping its row. */
    private TrainerEventDetailActivity trainerDetail() throws Exception {
        TrainerTeamActivity teamActivity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team, trainer)).setup().get();
        RecyclerView list = trainerCalendar(teamActivity).getView().findViewById(R.id.eventsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        click(row(list, 0));
        return Robolectric.buildActivity(TrainerEventDetailActivity.class, shadowOf(teamActivity).getNextStartedActivity()).setup().get();
    }

    /** Taps the view and builds the screen it starts, with the intent it starts it with. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, View button) throws Exception {
        click(button);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The texts of a view of every row in a list, once the list has the given number of rows. */
    private static List<String> rows(Activity screen, int list, int count, int view) throws Exception {
        RecyclerView rv = screen.findViewById(list);
        waitFor(() -> rv.getAdapter().getItemCount() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) texts.add(row(rv, i).<TextView>findViewById(view).getText().toString());
        return texts;
    }

    private static String text(Activity a, int id) { return a.<TextView>findViewById(id).getText().toString(); }

    private static void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void pickTime(int hour, int minute) {
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            if (label.equals(spinner.getAdapter().getItem(i))) spinner.setSelection(i);
    }

    @Test
    public void createEvent_fromTrainerCalendar_weeklyCopiesShowOnTheirDays() throws Exception {
        coachWithTeam();
        player("Petr");
        TrainerTeamActivity teamActivity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team, trainer)).setup().get();
        TeamCalendarFragment calendar = trainerCalendar(teamActivity);
        click(calendar.getView().findViewById(R.id.createEvent));
        Intent started = shadowOf(teamActivity).getNextStartedActivity();
        CreateEventActivity form = Robolectric.buildActivity(CreateEventActivity.class, started).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Calendar month = Calendar.getInstance();
        int y = month.get(Calendar.YEAR), m = month.get(Calendar.MONTH);
        select(form.findViewById(R.id.eventTypeSpinner), form.getString(R.string.training));
        click(form.findViewById(R.id.dateTextView));
        pickDate(y, m, 3);
        click(form.findViewById(R.id.timeSince));
        pickTime(18, 30);
        assertEquals("20:00", form.<TextView>findViewById(R.id.timeTo).getText().toString());
        ((android.widget.EditText) form.findViewById(R.id.notesEditText)).setText("Vezměte míče");
        click(form.getSupportFragmentManager().findFragmentById(R.id.map).getView());
        Intent picker = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("name", "Stadion").putExtra("address", "Praha")
                .putExtra("latitude", 50.1).putExtra("longitude", 14.4));
        select(form.findViewById(R.id.copySpinner), form.getString(R.string.weekly));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(form.findViewById(R.id.copyDate));
        pickDate(y, m, 17);
        click(form.findViewById(R.id.create));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.all));
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        shadowOf(teamActivity).receiveResult(started, Activity.RESULT_OK, null);
        RecyclerView list = calendar.getView().findViewById(R.id.eventsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        String[] days = {"03", "10", "17"};
        for (int i = 0; i < 3; i++) {
            Event e = ((com.pedrogomez.renderers.RVRendererAdapter<Event>) list.getAdapter()).getItem(i);
            assertEquals(String.format("%d-%02d-%s", y, m + 1, days[i]), e.getStartDate());
            assertEquals("Stadion (Praha)", e.getPlace());
            assertEquals("Vezměte míče", e.getNotes());
            assertEquals(50.1, e.getLatitude(), 0.001);
        }
    }

    @Test
    public void trainerCalendar_dayDialogAndDeleteMode() throws Exception {
        coachWithTeam();
        event(day(0), "Trénink");
        TrainerTeamActivity teamActivity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team, trainer)).setup().get();
        TeamCalendarFragment calendar = trainerCalendar(teamActivity);
        RecyclerView list = calendar.getView().findViewById(R.id.eventsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, calendar.getView().findViewById(R.id.event_modif).getVisibility());

        assertTrue(dots(dayView(calendar.getView(), day(0))).contains(App.app.getResources().getColor(R.color.purple)));
        click(dayView(calendar.getView(), day(0)));
        Dialog daily = ShadowDialog.getLatestDialog();
        assertEquals(1, daily.<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, daily.findViewById(R.id.createEvent).getVisibility());
        click(daily.findViewById(R.id.createEvent));
        assertEquals(CreateEventActivity.class.getName(), shadowOf(teamActivity).getNextStartedActivity().getComponent().getClassName());

        click(calendar.getView().findViewById(R.id.deleteEvent));
        click(row(list, 0));
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> App.app.getString(R.string.event_deleted).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("[]", http("GET", "member/" + trainer.getId() + "/team/" + team.getUuid() + "/event/from/" + day(0) + "/to/" + day(0) + "?trainer=true", null, coach));
    }

    @Test
    public void trainerEventDetail_showsAnswersAndEvent() throws Exception {
        coachWithTeam();
        String[] adam = player("Adam"), bara = player("Bara"), cyril = player("Cyril");
        player("David");
        http("POST", "member/" + cyril[0] + "/team/" + team.getUuid() + "/long-term-reject", "{\"from\":\"" + day(0) + "\",\"to\":\"" + day(3)
                + "\",\"reason\":\"Nemoc\"}", cyril[1]);
        String id = event(day(1), "Vezměte míče");
        http("PUT", "event/" + id + "/member/" + adam[0], null, adam[1]);
        http("DELETE", "event/" + id + "/member/" + bara[0], null, bara[1]);

        TrainerEventDetailActivity detail = trainerDetail();
        waitFor(() -> text(detail, R.id.accepted).equals("1"));
        assertEquals("1", text(detail, R.id.unconfirmed));
        assertEquals("1", text(detail, R.id.rejected));
        assertEquals("1", text(detail, R.id.longTermReject));
        assertEquals(detail.getString(R.string.training) + " " + Formatter.date(day(1)), text(detail, R.id.header));
        assertEquals(Formatter.date(day(1)), text(detail, R.id.dateTextView));
        assertEquals("18:00", text(detail, R.id.timeSince));
        assertEquals("19:30", text(detail, R.id.timeTo));
        assertEquals("30 " + detail.getString(R.string.minutes_before), text(detail, R.id.meetEditText));
        assertEquals("Hala", text(detail, R.id.placeEditText));
        assertEquals("Vezměte míče", text(detail, R.id.notesEditText));
        assertEquals(0xFFE40613, ((android.graphics.drawable.ColorDrawable) detail.findViewById(R.id.jerseyColorSpinner).getBackground()).getColor());
        for (int button : new int[]{R.id.edit, R.id.checkAttendance, R.id.rating})
            assertEquals(View.VISIBLE, detail.findViewById(button).getVisibility());
    }

    @Test
    public void editEvent_fromTrainerDetail_savedAndShown() throws Exception {
        coachWithTeam();
        String id = event(day(1), "Staré");
        TrainerEventDetailActivity detail = trainerDetail();
        click(detail.findViewById(R.id.edit));
        Intent edit = shadowOf(detail).getNextStartedActivity();
        CreateEventActivity form = Robolectric.buildActivity(CreateEventActivity.class, edit).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Staré", text(form, R.id.notesEditText));
        assertEquals("18:00", text(form, R.id.timeSince));
        assertEquals(View.GONE, form.findViewById(R.id.copySpinner).getVisibility());

        ((android.widget.EditText) form.findViewById(R.id.notesEditText)).setText("Nové");
        click(form.findViewById(R.id.timeSince));
        pickTime(17, 0);
        click(form.findViewById(R.id.create));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.all));
        waitFor(form::isFinishing);
        shadowOf(detail).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals("Nové", text(detail, R.id.notesEditText));
        assertEquals("17:00", text(detail, R.id.timeSince));
        JsonObject saved = json(http("GET", "event/" + id + "/member/" + trainer.getId(), null, coach));
        assertEquals("Nové", saved.get("notes").getAsString());
        assertEquals("17:00", saved.get("startTime").getAsString());
        assertEquals("19:30", saved.get("endTime").getAsString());
    }

    @Test
    public void whoAnswered_listsAndLineUp() throws Exception {
        coachWithTeam();
        String[] adam = player("Adam"), bara = player("Bara"), cyril = player("Cyril"), david = player("David");
        http("POST", "member/" + david[0] + "/team/" + team.getUuid() + "/long-term-reject", "{\"from\":\"" + day(0) + "\",\"to\":\"" + day(3)
                + "\",\"reason\":\"Nemoc\"}", david[1]);
        String id = event(day(1), "Zápas");
        http("PUT", "event/" + id + "/member/" + adam[0], null, adam[1]);
        http("DELETE", "event/" + id + "/member/" + cyril[0], null, cyril[1]);
        TrainerEventDetailActivity detail = trainerDetail();

        Activity accepted = open(detail, detail.findViewById(R.id.accepted));
        assertEquals(java.util.Collections.singletonList("Adam"), rows(accepted, R.id.recyclerView, 1, R.id.nameTextView));
        View line = row(accepted.findViewById(R.id.recyclerView), 0);
        Spinner dress = line.findViewById(R.id.dressSpinner);
        click(dress.getAdapter().getDropDownView(0, null, dress).findViewById(R.id.second));
        line.<Spinner>findViewById(R.id.positionSpinner).setSelection(0);
        row(accepted.findViewById(R.id.recyclerView), 0);
        click(accepted.findViewById(R.id.acceptButton));
        waitFor(() -> json(http("GET", "event/" + id + "/member/" + adam[0], null, coach)).has("position")
                && "goalkeeper".equals(json(http("GET", "event/" + id + "/member/" + adam[0], null, coach)).get("position").getAsString()));
        assertEquals("1d1d1b", json(http("GET", "event/" + id + "/member/" + adam[0], null, coach)).get("dressColor").getAsString());

        Activity unconfirmed = open(detail, detail.findViewById(R.id.unconfirmed));
        assertEquals(java.util.Collections.singletonList("Bara"), rows(unconfirmed, R.id.recyclerView, 1, R.id.nameTextView));
        click(unconfirmed.findViewById(R.id.sendReminder));
        waitFor(() -> App.app.getString(R.string.reminder_sent).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(java.util.Collections.singletonList("Cyril"), rows(open(detail, detail.findViewById(R.id.rejected)), R.id.recyclerView, 1, R.id.nameTextView));
        assertEquals(java.util.Collections.singletonList("David"), rows(open(detail, detail.findViewById(R.id.longTermReject)), R.id.recyclerView, 1, R.id.nameTextView));
    }

    @Test
    public void checkAttendance_savedPerPlayer() throws Exception {
        coachWithTeam();
        String[] adam = player("Adam"), bara = player("Bara");
        String id = event(day(0), "Trénink");
        http("PUT", "event/" + id + "/member/" + adam[0], null, adam[1]);
        TrainerEventDetailActivity detail = trainerDetail();
        Activity check = open(detail, detail.findViewById(R.id.checkAttendance));
        assertEquals(java.util.Arrays.asList("Adam", "Bara"), rows(check, R.id.rv, 2, R.id.name));
        RecyclerView rv = check.findViewById(R.id.rv);
        click(row(rv, 0).findViewById(R.id.reject));
        click(row(rv, 1).findViewById(R.id.accept));
        click(check.findViewById(R.id.confirm));
        waitFor(() -> App.app.getString(R.string.attendance_updated).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(check.isFinishing());
        JsonObject attendance = json(http("GET", "event/" + id + "/member/" + trainer.getId(), null, coach)).getAsJsonObject("attendance");
        assertEquals(1, attendance.get("accepted").getAsInt());
        assertEquals(1, attendance.get("rejected").getAsInt());
        assertEquals("rejected", json(http("GET", "event/" + id + "/member/" + adam[0], null, coach)).get("status").getAsString());
    }

    @Test
    public void rateWithIndexes_eachPlayerOwnValues() throws Exception {
        coachWithTeam();
        String[] adam = player("Adam"), bara = player("Bara");
        player("Cyril");
        String id = event(day(0), "Zápas");
        http("PUT", "event/" + id + "/member/" + adam[0], null, adam[1]);
        http("PUT", "event/" + id + "/member/" + bara[0], null, bara[1]);
        TrainerEventDetailActivity detail = trainerDetail();

        Activity select = open(detail, detail.findViewById(R.id.rating));
        List<String> names = rows(select, R.id.recyclerView, 5, R.id.nameTextView);
        click(row(select.findViewById(R.id.recyclerView), 0).findViewById(R.id.layout));
        click(row(select.findViewById(R.id.recyclerView), 2).findViewById(R.id.layout));
        click(select.findViewById(R.id.ok));
        waitFor(select::isFinishing);
        JsonArray enabled = new JsonParser().parse(http("GET", "indexes/event/" + id, null, coach)).getAsJsonArray();
        assertTrue(enabled.get(0).getAsJsonObject().get("enabled").getAsBoolean() && enabled.get(2).getAsJsonObject().get("enabled").getAsBoolean());

        Intent membersIntent = shadowOf(select).getNextStartedActivity();
        Activity members = Robolectric.buildActivity(sk.tortalor.bcd.view.activity.trainer.IndexMembersActivity.class, membersIntent).setup().get();
        assertEquals(java.util.Arrays.asList("Adam", "Bara"), rows(members, R.id.recyclerView, 2, R.id.nameTextView));
        click(row(members.findViewById(R.id.recyclerView), 0).findViewById(R.id.layout));
        click(row(members.findViewById(R.id.recyclerView), 1).findViewById(R.id.layout));
        Activity rate = open(members, members.findViewById(R.id.ok));
        RecyclerView grid = rate.findViewById(R.id.indexes_list), players = rate.findViewById(R.id.members_list);
        assertEquals(java.util.Arrays.asList(names.get(0), names.get(2)), rows(rate, R.id.indexes_list, 2, R.id.name));
        click(row(grid, 0).findViewById(R.id.add));
        click(row(grid, 0).findViewById(R.id.add));
        click(row(players, 1).findViewById(R.id.item));
        assertEquals("0", row(grid, 0).<TextView>findViewById(R.id.value).getText().toString());
        click(row(grid, 0).findViewById(R.id.remove));
        assertEquals("0", row(grid, 0).<TextView>findViewById(R.id.value).getText().toString());
        click(row(grid, 1).findViewById(R.id.add));
        click(rate.findViewById(R.id.ok));
        waitFor(() -> "Uloženo".equals(ShadowToast.getTextOfLatestToast()));

        Activity again = Robolectric.buildActivity(sk.tortalor.bcd.view.activity.trainer.IndexActivity.class, rate.getIntent()).setup().get();
        waitFor(() -> "2".equals(row(again.findViewById(R.id.indexes_list), 0).<TextView>findViewById(R.id.value).getText().toString()));
        assertEquals("0", row(again.findViewById(R.id.indexes_list), 1).<TextView>findViewById(R.id.value).getText().toString());
        click(row(again.findViewById(R.id.members_list), 1).findViewById(R.id.item));
        assertEquals("0", row(again.findViewById(R.id.indexes_list), 0).<TextView>findViewById(R.id.value).getText().toString());
        assertEquals("1", row(again.findViewById(R.id.indexes_list), 1).<TextView>findViewById(R.id.value).getText().toString());
    }

    @Test
    public void memberCalendar_ownStatusesAndLongTermRejects() throws Exception {
        coachWithTeam();
        String[] petr = player("Petr");
        String today = event(day(0), "Dnes");
        http("PUT", "event/" + today + "/member/" + petr[0], null, petr[1]);
        ltr(petr, day(1), day(3));
        event(day(1), "Zítra");
        loginAs(petr[1]);
        sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment calendar = memberCalendar();
        RecyclerView list = calendar.getView().findViewById(R.id.eventsRecyclerView);
        int green = App.app.getResources().getColor(R.color.green), brown = App.app.getResources().getColor(R.color.brown);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && background(row(list, 1).findViewById(R.id.status)) == brown);
        assertEquals(green, background(row(list, 0).findViewById(R.id.status)));
        assertTrue(dots(dayView(calendar.getView(), day(2))).contains(brown));

        click(dayView(calendar.getView(), day(0)));
        RecyclerView daily = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        assertEquals(1, daily.getAdapter().getItemCount());
        click(row(daily, 0));
        Intent detail = shadowOf(calendar.getActivity()).getNextStartedActivity();
        assertEquals(today, ((Event) detail.getSerializableExtra(PlayerEventDetailActivity.Companion.getEVENT())).getIdString());
        click(row(list, 1));
        assertEquals("Zítra", ((Event) shadowOf(calendar.getActivity()).getNextStartedActivity().getSerializableExtra("event")).getNotes());
    }

    @Test
    public void answerInvitation_acceptThenReject() throws Exception {
        coachWithTeam();
        String[] petr = player("Petr");
        String id = event(day(0), "Dnes");
        loginAs(petr[1]);
        sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment calendar = memberCalendar();
        RecyclerView list = calendar.getView().findViewById(R.id.eventsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        PlayerEventDetailActivity detail = open(calendar.getActivity(), row(list, 0));
        waitFor(() -> "Dnes".equals(text(detail, R.id.notesTextView)));
        click(detail.findViewById(R.id.accept));
        waitFor(detail::isFinishing);
        assertEquals("accepted", status(id, petr[0]));
        assertEquals(1, json(http("GET", "event/" + id + "/member/" + trainer.getId(), null, coach)).getAsJsonObject("attendance").get("accepted").getAsInt());

        PlayerEventDetailActivity again = open(calendar.getActivity(), row(list, 0));
        waitFor(() -> background(again.findViewById(R.id.accept)) == App.app.getResources().getColor(R.color.green));
        click(again.findViewById(R.id.reject));
        waitFor(again::isFinishing);
        assertEquals("rejected", status(id, petr[0]));
    }

    @Test
    public void longTermReject_createdThenCancelled() throws Exception {
        coachWithTeam();
        String[] petr = player("Petr");
        String id = event(day(1), "Zítra");
        loginAs(petr[1]);
        sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment calendar = memberCalendar();
        RecyclerView list = calendar.getView().findViewById(R.id.eventsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        PlayerEventDetailActivity detail = open(calendar.getActivity(), row(list, 0));
        click(detail.findViewById(R.id.longTermReject));
        Dialog form = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        click(form.findViewById(R.id.dateSince));
        pickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        c.add(Calendar.DATE, 2);
        click(form.findViewById(R.id.dateTo));
        pickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        Spinner reasons = form.findViewById(R.id.reasonSpinner);
        reasons.setSelection(reasons.getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.otherWrap).getVisibility());
        form.<TextView>findViewById(R.id.otherReason).setText("Soustředění");
        click(form.findViewById(R.id.confirm));
        waitFor(detail::isFinishing);
        JsonArray rejects = new JsonParser().parse(http("GET", "member/" + petr[0] + "/team/" + team.getUuid() + "/long-term-reject", null, petr[1])).getAsJsonArray();
        assertEquals("Soustředění", rejects.get(0).getAsJsonObject().get("reason").getAsString());
        assertEquals(day(0), rejects.get(0).getAsJsonObject().get("from").getAsString());
        assertEquals("longTermReject", status(id, petr[0]));

        loginAs(coach);
        TrainerTeamActivity teamActivity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team, trainer)).setup().get();
        Fragment group = tab(teamActivity, R.id.group, sk.tortalor.bcd.view.fragment.trainer.TeamGroupFragment.class);
        RecyclerView people = group.getView().findViewById(R.id.recyclerView);
        int brown = App.app.getResources().getColor(R.color.brown);
        waitFor(() -> {
            for (int i = 0; i < people.getAdapter().getItemCount(); i++)
                if (row(people, i).<TextView>findViewById(R.id.nameTextView).getText().toString().equals("Petr")) return background(row(people, i)) == brown;
            return false;
        });

        loginAs(petr[1]);
        click(calendar.getView().findViewById(R.id.longTermReject));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancelReject));
        Dialog cancel = ShadowDialog.getLatestDialog();
        RecyclerView rv = cancel.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0));
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("[]", http("GET", "member/" + petr[0] + "/team/" + team.getUuid() + "/long-term-reject", null, petr[1]));
        assertEquals("invited", status(id, petr[0]));
    }
}
