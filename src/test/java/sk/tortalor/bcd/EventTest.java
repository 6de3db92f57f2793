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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import es.dmoral.prefs.Prefs;
import sk.tortalor.bcd.data.network.RetrofitConnector;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.view.activity.member.PlayerTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerEventDetailActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;
import sk.tortalor.bcd.view.fragment.trainer.TeamCalendarFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the event tests start from: a coach, his team and players in the stand-in, and the ways a user reaches and drives the screens. */
public abstract class EventTest extends AppTest {
    protected String coach;
    protected Team team;
    protected User trainer;
    protected Member member;
    protected Team memberTeam;

    protected static JsonObject json(String body) { return new JsonParser().parse(body).getAsJsonObject(); }

    /** A player (own user and member profile) that joined the coach's team; returns {member id, user token}. */
    protected String[] player(String name) throws Exception {
        String token = json(http("POST", "register", "{\"email\":\"" + name + "@bcd.cz\",\"password\":\"secret1\",\"forename\":\""
                + name + "\",\"role\":\"member\",\"type\":\"player\"}", null)).get("token").getAsString();
        String[] player = {json(http("POST", "member", "{\"forename\":\"" + name + "\"}", token)).get("id").getAsString(), token};
        join(team.getUuid(), player);
        return player;
    }

    /** The coach invites the player into a team and the player accepts. */
    protected void join(String teamId, String[] player) throws Exception {
        http("POST", "team/" + teamId + "/people/player", "{\"params\":[\"" + player[0] + "\"]}", coach);
        JsonArray pending = new JsonParser().parse(http("GET", "user/pending", null, player[1])).getAsJsonArray();
        http("POST", "pending/" + pending.get(0).getAsJsonObject().get("id").getAsString(), null, player[1]);
    }

    /** A coach logged in with a team whose average training lasts 90 minutes; team and trainer as the app reads them. */
    protected void coachWithTeam() throws Exception {
        coach = signIn("coach@bcd.cz", "trainer");
        http("POST", "team", "{\"name\":\"Lvi\",\"averageTrainingTime\":90,\"defaultPlace\":\"Hala\"}", coach);
        trainer = App.app.getApplicationComponent().meRepository().getProfile().blockingFirst();
        team = trainer.getTeams().get(0);
    }

    /** An event of the coach's team through the stand-in; returns its id. */
    protected String event(String date, String notes) throws Exception {
        return event(team.getUuid(), date, notes);
    }

    protected String event(String teamId, String date, String notes) throws Exception {
        return json(http("POST", "team/" + teamId + "/event", "{\"type\":\"training\",\"startDate\":\"" + date + "\",\"endDate\":\""
                + date + "\",\"startTime\":\"18:00\",\"endTime\":\"19:30\",\"color\":\"7923ac\",\"meet\":\"30 "
                + App.app.getString(R.string.minutes_before) + "\",\"place\":\"Hala\",\"notes\":\"" + notes
                + "\",\"dressColor\":\"e40613\",\"latitude\":50.5,\"longitude\":14.5}", coach)).get("id").getAsString();
    }

    protected static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The calendar's view of a day (its month page), as the user taps it. */
    protected static View dayView(View root, String date) throws Exception {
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
    protected static List<Integer> dots(View dayView) throws Exception {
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

    /** Taps a day of a calendar whose day dialog lists one event, and taps that event. */
    protected static void openOnlyEventOfDay(View calendar, String date) throws Exception {
        click(dayView(calendar, date));
        RecyclerView daily = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        assertEquals(1, daily.getAdapter().getItemCount());
        click(row(daily, 0));
    }

    /** A row's view of a list, scrolled to it, after a layout pass. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment a tab of a team screen shows, once its view is made. */
    protected static <T extends Fragment> T tab(android.support.v4.app.FragmentActivity activity, int button, Class<T> type) throws Exception {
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

    protected TeamCalendarFragment trainerCalendar(TrainerTeamActivity activity) throws Exception {
        return tab(activity, R.id.calendar, TeamCalendarFragment.class);
    }

    /** Logs the app in as another user, as a saved token does; returns him as the app reads him. */
    protected static User loginAs(String token) {
        Prefs.with(App.app).write("auth_token", token);
        RetrofitConnector.getInstance().login(token);
        App.app.getApplicationComponent().meRepository().clearCached();
        return App.app.getApplicationComponent().meRepository().getProfile().blockingFirst();
    }

    /** Logs the app in as a player: his member profile and its team as the app reads them. */
    protected void loginPlayer(String token) {
        member = loginAs(token).getMembers().get(0);
        memberTeam = member.getTeams().get(0);
    }

    /** The member's team calendar tab in the player's team screen. */
    protected sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment memberCalendar() throws Exception {
        PlayerTeamActivity activity = Robolectric.buildActivity(PlayerTeamActivity.class,
                PlayerTeamActivity.getCallingIntent(App.app, memberTeam, member)).setup().get();
        return tab(activity, R.id.calendar, sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment.class);
    }

    protected void ltr(String[] player, String from, String to) throws Exception {
        ltr(player, team.getUuid(), from, to);
    }

    protected void ltr(String[] player, String teamId, String from, String to) throws Exception {
        http("POST", "member/" + player[0] + "/team/" + teamId + "/long-term-reject", "{\"from\":\"" + from + "\",\"to\":\"" + to
                + "\",\"reason\":\"Nemoc\"}", player[1]);
    }

    protected static int background(View v) {
        return v.getBackground() instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor() : 0;
    }

    protected String status(String event, String member) throws Exception {
        return json(http("GET", "event/" + event + "/member/" + member, null, coach)).get("status").getAsString();
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes further taps only after that). */
    protected static void click(android.view.View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The trainer detail of the calendar's first listed event, opened by tapping its row. */
    protected TrainerEventDetailActivity trainerDetail() throws Exception {
        TrainerTeamActivity teamActivity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team, trainer)).setup().get();
        RecyclerView list = trainerCalendar(teamActivity).getView().findViewById(R.id.eventsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return open(teamActivity, row(list, 0));
    }

    /** Taps the view and builds the screen it starts, with the intent it starts it with. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Activity from, View button) throws Exception {
        click(button);
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The texts of a view of every row in a list, once the list has the given number of rows. */
    protected static List<String> rows(Activity screen, int list, int count, int view) throws Exception {
        RecyclerView rv = screen.findViewById(list);
        waitFor(() -> rv.getAdapter().getItemCount() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) texts.add(row(rv, i).<TextView>findViewById(view).getText().toString());
        return texts;
    }

    protected static String text(Activity a, int id) { return a.<TextView>findViewById(id).getText().toString(); }

    /** Answers yes in the latest alert. */
    protected static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected static void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected static void pickTime(int hour, int minute) {
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            if (label.equals(spinner.getAdapter().getItem(i))) spinner.setSelection(i);
    }

    protected static String startedClass(Activity a) { return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName(); }
}
