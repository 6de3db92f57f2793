/*
 * Robolectric tests that drive the event screens end to end against a live backend reached through
 * http(). Each test first builds its data with HTTP calls made as the coach or a player: team,
 * members, events, answers and long-term rejects. It then starts a real activity, clicks through
 * its views and checks both what the views show and what the server returns. The shared fields
 * team, trainer, coach and member are filled by coachWithTeam, loginAs and loginPlayer, so those
 * calls must come before any activity is built. Loading is asynchronous, so results are awaited
 * with waitFor polling, and day(n) gives the date string n days from today.
 */
package sk.tortalor.bcd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.view.activity.AddEventActivity;
import sk.tortalor.bcd.view.activity.PlaygroundPlanActivity;
import sk.tortalor.bcd.view.activity.member.PlayerCalendarActivity;
import sk.tortalor.bcd.view.activity.member.PlayerEventDetailActivity;
import sk.tortalor.bcd.view.activity.trainer.CreateEventActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerCalendarActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerEventDetailActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;
import sk.tortalor.bcd.view.fragment.trainer.TeamCalendarFragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of events, calendars, attendance, line-up, indexes and long-term rejects, each driven from its screen. */
public class EventJobsTest extends EventTest {
    /**
     * Creates one training with a weekly copy and checks the copies. The start day is 3 and the
     * copy end is 17 of the current month, so the weekly steps give exactly three events: the 3rd,
     * 10th and 17th.
     */
    @Test
    public void createEvent_fromTrainerCalendar_weeklyCopiesShowOnTheirDays() throws Exception {
        coachWithTeam();
        player("Petr");
        // The team screen is built from its calling intent for the coach's team, and its calendar
        // tab is the fragment under test.
        TrainerTeamActivity teamActivity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team, trainer)).setup().get();
        TeamCalendarFragment calendar = trainerCalendar(teamActivity);
        click(calendar.getView().findViewById(R.id.createEvent));
        // The create button only starts CreateEventActivity. The intent is captured so the form
        // can be built from it here and answered with receiveResult later.
        Intent started = shadowOf(teamActivity).getNextStartedActivity();
        CreateEventActivity form = Robolectric.buildActivity(CreateEventActivity.class, started).setup().get();
        // Runs the tasks that setup posted to the main looper, so the form's spinners and map are
        // populated before the test interacts with them.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Year and month are read from today, so the test picks days that always exist in the
        // current month instead of using fixed dates.
        Calendar month = Calendar.getInstance();
        int y = month.get(Calendar.YEAR), m = month.get(Calendar.MONTH);
        select(form.findViewById(R.id.eventTypeSpinner), form.getString(R.string.training));
        click(form.findViewById(R.id.dateTextView));
        pickDate(y, m, 3);
        click(form.findViewById(R.id.timeSince));
        pickTime(18, 30);
        // Picking only the start time fills the end time 90 minutes later: 18:30 becomes 20:00.
        assertEquals("20:00", form.<TextView>findViewById(R.id.timeTo).getText().toString());
        ((android.widget.EditText) form.findViewById(R.id.notesEditText)).setText("Vezměte míče");
        // Clicks the view with id third in the first dropdown row of each colour spinner. The two
        // palettes differ, giving event colour f8d145 and jersey colour 7923ac, as asserted below.
        for (int spinner : new int[]{R.id.eventColorSpinner, R.id.jerseyColorSpinner}) {
            Spinner colors = form.findViewById(spinner);
            click(colors.getAdapter().getDropDownView(0, null, colors).findViewById(R.id.third));
        }
        select(form.findViewById(R.id.meetSpinner), "45 " + form.getString(R.string.minutes_before));
        // Tapping the map view starts a place picker. Its answer is faked with a name, an address
        // and coordinates, which the event stores as "Stadion (Praha)" with latitude 50.1.
        click(form.getSupportFragmentManager().findFragmentById(R.id.map).getView());
        Intent picker = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("name", "Stadion").putExtra("address", "Praha")
                .putExtra("latitude", 50.1).putExtra("longitude", 14.4));
        select(form.findViewById(R.id.copySpinner), form.getString(R.string.weekly));
        // Idling lets the weekly selection take effect before the copy end date is picked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(form.findViewById(R.id.copyDate));
        pickDate(y, m, 17);
        click(form.findViewById(R.id.create));
        // Saving shows a dialog, and choosing its all option is needed before the form finishes
        // with RESULT_OK.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.all));
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Returning RESULT_OK to the team activity with the captured intent is what makes the
        // calendar reload its events.
        shadowOf(teamActivity).receiveResult(started, Activity.RESULT_OK, null);
        RecyclerView list = calendar.getView().findViewById(R.id.eventsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        String[] days = {"03", "10", "17"};
        for (int i = 0; i < 3; i++) {
            // The adapter is cast to RVRendererAdapter<Event> to read the stored Event behind each
            // row.
            Event e = ((com.pedrogomez.renderers.RVRendererAdapter<Event>) list.getAdapter()).getItem(i);
            // Calendar months are zero-based, so m + 1 is padded to two digits; for example, m = 4
            // expects month 05 with days 03, 10 and 17.
            assertEquals(String.format("%d-%02d-%s", y, m + 1, days[i]), e.getStartDate());
            assertEquals("Stadion (Praha)", e.getPlace());
            assertEquals("Vezměte míče", e.getNotes());
            assertEquals(50.1, e.getLatitude(), 0.001);
            assertEquals("training", e.getType());
            assertEquals("f8d145", e.getColor());
            assertEquals("7923ac", e.getDressColor());
            assertEquals("45 " + form.getString(R.string.minutes_before), e.getMeet());
            // The day cell shows a dot in the event colour with full alpha, so f8d145 is checked
            // as 0xFFF8D145.
            assertTrue(dots(dayView(calendar.getView(), e.getStartDate())).contains(0xFFF8D145));
        }
    }

    /**
     * Covers the day dialog opened from a calendar cell, and deleting an event in delete mode,
     * both in the team calendar.
     */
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

        // The event is made without a chosen colour, so its dot is expected in the purple resource
        // colour.
        assertTrue(dots(dayView(calendar.getView(), day(0))).contains(App.app.getResources().getColor(R.color.purple)));
        // Clicking a day cell opens a dialog listing that day's events, with its own create button
        // that starts CreateEventActivity.
        click(dayView(calendar.getView(), day(0)));
        Dialog daily = ShadowDialog.getLatestDialog();
        assertEquals(1, daily.<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, daily.findViewById(R.id.createEvent).getVisibility());
        click(daily.findViewById(R.id.createEvent));
        assertEquals(CreateEventActivity.class.getName(), shadowOf(teamActivity).getNextStartedActivity().getComponent().getClassName());

        // The delete button switches the list into delete mode. Tapping a row then asks for
        // confirmation before the event is removed.
        click(calendar.getView().findViewById(R.id.deleteEvent));
        click(row(list, 0));
        confirm();
        // Deletion is asynchronous, so the success toast is awaited before the list count is
        // checked.
        waitFor(() -> App.app.getString(R.string.event_deleted).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
        // Server check: a trainer query for the range day(0)..day(0) must now return an empty JSON
        // array.
        assertEquals("[]", http("GET", "member/" + trainer.getId() + "/team/" + team.getUuid() + "/event/from/" + day(0) + "/to/" + day(0) + "?trainer=true", null, coach));
    }

    /**
     * Each of the four players ends up in a different answer group, so every counter in the detail
     * must read 1.
     */
    @Test
    public void trainerEventDetail_showsAnswersAndEvent() throws Exception {
        coachWithTeam();
        String[] adam = player("Adam"), bara = player("Bara"), cyril = player("Cyril");
        player("David");
        // Cyril's long-term reject covers days 0 to 3, so the event on day 1 counts as a long-term
        // reject for him. David never answers, so he stays unconfirmed.
        ltr(cyril, day(0), day(3));
        String id = event(day(1), "Vezměte míče");
        // PUT as the player accepts and DELETE rejects, each request sent with that player's own
        // token.
        http("PUT", "event/" + id + "/member/" + adam[0], null, adam[1]);
        http("DELETE", "event/" + id + "/member/" + bara[0], null, bara[1]);

        TrainerEventDetailActivity detail = trainerDetail();
        waitFor(() -> text(detail, R.id.accepted).equals("1"));
        assertEquals("1", text(detail, R.id.unconfirmed));
        assertEquals("1", text(detail, R.id.rejected));
        assertEquals("1", text(detail, R.id.longTermReject));
        assertEquals(detail.getString(R.string.training) + " " + Formatter.date(day(1)), text(detail, R.id.header));
        assertEquals(Formatter.date(day(1)), text(detail, R.id.dateTextView));
        // This test sets no times, meeting offset or place, so these values are those that event()
        // gives every event.
        assertEquals("18:00", text(detail, R.id.timeSince));
        assertEquals("19:30", text(detail, R.id.timeTo));
        assertEquals("30 " + detail.getString(R.string.minutes_before), text(detail, R.id.meetEditText));
        assertEquals("Hala", text(detail, R.id.placeEditText));
        assertEquals("Vezměte míče", text(detail, R.id.notesEditText));
        // The jersey spinner shows the dress colour as its ColorDrawable background, compared here
        // as an ARGB int.
        assertEquals(0xFFE40613, ((android.graphics.drawable.ColorDrawable) detail.findViewById(R.id.jerseyColorSpinner).getBackground()).getColor());
        for (int button : new int[]{R.id.edit, R.id.checkAttendance, R.id.rating})
            assertEquals(View.VISIBLE, detail.findViewById(button).getVisibility());
    }

    /**
     * Edits an event from the trainer detail and checks both the detail screen and the saved
     * server copy.
     */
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
        // The weekly copy spinner is hidden when the form edits an existing event.
        assertEquals(View.GONE, form.findViewById(R.id.copySpinner).getVisibility());

        ((android.widget.EditText) form.findViewById(R.id.notesEditText)).setText("Nové");
        click(form.findViewById(R.id.timeSince));
        // Only the start moves to 17:00. The server check below shows the end stays 19:30, unlike
        // the automatic end seen when creating.
        pickTime(17, 0);
        click(form.findViewById(R.id.create));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.all));
        waitFor(form::isFinishing);
        // The form's result code and intent are passed back to the detail by hand, and the detail
        // refreshes its fields from them.
        shadowOf(detail).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals("Nové", text(detail, R.id.notesEditText));
        assertEquals("17:00", text(detail, R.id.timeSince));
        JsonObject saved = json(http("GET", "event/" + id + "/member/" + trainer.getId(), null, coach));
        assertEquals("Nové", saved.get("notes").getAsString());
        assertEquals("17:00", saved.get("startTime").getAsString());
        assertEquals("19:30", saved.get("endTime").getAsString());
        // Latitude 50.5 was not touched in the form, so it must survive the edit unchanged.
        assertEquals(50.5, saved.get("latitude").getAsDouble(), 0);
    }

    /**
     * Opens each answer group from the detail and checks its single member. For the accepted group
     * it also saves a line-up of dress colour and position.
     */
    @Test
    public void whoAnswered_listsAndLineUp() throws Exception {
        coachWithTeam();
        String[] adam = player("Adam"), bara = player("Bara"), cyril = player("Cyril"), david = player("David");
        ltr(david, day(0), day(3));
        String id = event(day(1), "Zápas");
        http("PUT", "event/" + id + "/member/" + adam[0], null, adam[1]);
        http("DELETE", "event/" + id + "/member/" + cyril[0], null, cyril[1]);
        TrainerEventDetailActivity detail = trainerDetail();

        // open clicks the given view and returns the activity that click started, here the list of
        // accepted players.
        Activity accepted = open(detail, detail.findViewById(R.id.accepted));
        assertEquals(asList("Adam"), rows(accepted, R.id.recyclerView, 1, R.id.nameTextView));
        View line = row(accepted.findViewById(R.id.recyclerView), 0);
        Spinner dress = line.findViewById(R.id.dressSpinner);
        // Picking the second colour of the first dropdown row saves dress colour 1d1d1b. Position
        // index 0 saves as goalkeeper.
        click(dress.getAdapter().getDropDownView(0, null, dress).findViewById(R.id.second));
        line.<Spinner>findViewById(R.id.positionSpinner).setSelection(0);
        row(accepted.findViewById(R.id.recyclerView), 0);
        click(accepted.findViewById(R.id.acceptButton));
        // The line-up save is asynchronous, so the server copy is polled until the position
        // appears.
        waitFor(() -> json(http("GET", "event/" + id + "/member/" + adam[0], null, coach)).toString().contains("\"position\":\"goalkeeper\""));
        assertEquals("1d1d1b", json(http("GET", "event/" + id + "/member/" + adam[0], null, coach)).get("dressColor").getAsString());

        Activity unconfirmed = open(detail, detail.findViewById(R.id.unconfirmed));
        assertEquals(asList("Bara"), rows(unconfirmed, R.id.recyclerView, 1, R.id.nameTextView));
        // Only the unconfirmed list offers a reminder, and its toast confirms the send.
        click(unconfirmed.findViewById(R.id.sendReminder));
        waitFor(() -> App.app.getString(R.string.reminder_sent).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(asList("Cyril"), rows(open(detail, detail.findViewById(R.id.rejected)), R.id.recyclerView, 1, R.id.nameTextView));
        assertEquals(asList("David"), rows(open(detail, detail.findViewById(R.id.longTermReject)), R.id.recyclerView, 1, R.id.nameTextView));
    }

    /**
     * The coach records attendance for every team player, and the record overrides Adam's earlier
     * acceptance.
     */
    @Test
    public void checkAttendance_savedPerPlayer() throws Exception {
        coachWithTeam();
        String[] adam = player("Adam");
        player("Bara");
        String id = event(day(0), "Trénink");
        http("PUT", "event/" + id + "/member/" + adam[0], null, adam[1]);
        TrainerEventDetailActivity detail = trainerDetail();
        Activity check = open(detail, detail.findViewById(R.id.checkAttendance));
        // Both players are listed, including Bara, who never answered, so the check covers the
        // whole team rather than only acceptors.
        assertEquals(asList("Adam", "Bara"), rows(check, R.id.rv, 2, R.id.name));
        RecyclerView rv = check.findViewById(R.id.rv);
        click(row(rv, 0).findViewById(R.id.reject));
        click(row(rv, 1).findViewById(R.id.accept));
        click(check.findViewById(R.id.confirm));
        waitFor(() -> App.app.getString(R.string.attendance_updated).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(check.isFinishing());
        JsonObject attendance = json(http("GET", "event/" + id + "/member/" + trainer.getId(), null, coach)).getAsJsonObject("attendance");
        // One reject and one accept give attendance counts 1 and 1, and Adam's own status becomes
        // rejected.
        assertEquals(1, attendance.get("accepted").getAsInt());
        assertEquals(1, attendance.get("rejected").getAsInt());
        assertEquals("rejected", status(id, adam[0]));
    }

    /**
     * Enables two of the five indexes, then rates two players and checks that each keeps separate
     * values.
     */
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
        // The five index names are captured so the rate screen can be checked to show only the
        // enabled ones, in the same order.
        List<String> names = rows(select, R.id.recyclerView, 5, R.id.nameTextView);
        click(row(select.findViewById(R.id.recyclerView), 0).findViewById(R.id.layout));
        click(row(select.findViewById(R.id.recyclerView), 2).findViewById(R.id.layout));
        click(select.findViewById(R.id.ok));
        waitFor(select::isFinishing);
        // After OK the server lists indexes for the event, and entries 0 and 2 must be marked
        // enabled.
        JsonArray enabled = new JsonParser().parse(http("GET", "indexes/event/" + id, null, coach)).getAsJsonArray();
        assertTrue(enabled.get(0).getAsJsonObject().get("enabled").getAsBoolean() && enabled.get(2).getAsJsonObject().get("enabled").getAsBoolean());

        // Confirming the index choice starts the member picker, which is built from the captured
        // intent.
        Intent membersIntent = shadowOf(select).getNextStartedActivity();
        Activity members = Robolectric.buildActivity(sk.tortalor.bcd.view.activity.trainer.IndexMembersActivity.class, membersIntent).setup().get();
        // Only the two players who accepted are offered, so Cyril is absent.
        assertEquals(asList("Adam", "Bara"), rows(members, R.id.recyclerView, 2, R.id.nameTextView));
        click(row(members.findViewById(R.id.recyclerView), 0).findViewById(R.id.layout));
        click(row(members.findViewById(R.id.recyclerView), 1).findViewById(R.id.layout));
        Activity rate = open(members, members.findViewById(R.id.ok));
        RecyclerView grid = rate.findViewById(R.id.indexes_list), players = rate.findViewById(R.id.members_list);
        assertEquals(asList(names.get(0), names.get(2)), rows(rate, R.id.indexes_list, 2, R.id.name));
        // Trace: two adds set the first player's first index to 2. Switching to the second player
        // shows 0, and remove leaves it at 0 instead of going negative. One add on the second
        // index gives that player 0 and 1.
        click(row(grid, 0).findViewById(R.id.add));
        click(row(grid, 0).findViewById(R.id.add));
        click(row(players, 1).findViewById(R.id.item));
        assertEquals("0", row(grid, 0).<TextView>findViewById(R.id.value).getText().toString());
        click(row(grid, 0).findViewById(R.id.remove));
        assertEquals("0", row(grid, 0).<TextView>findViewById(R.id.value).getText().toString());
        click(row(grid, 1).findViewById(R.id.add));
        click(rate.findViewById(R.id.ok));
        waitFor(() -> "Uloženo".equals(ShadowToast.getTextOfLatestToast()));

        // Rebuilding the rate screen from the same intent proves the values come back from the
        // server: 2,0 for the first player and 0,1 for the second.
        Activity again = Robolectric.buildActivity(sk.tortalor.bcd.view.activity.trainer.IndexActivity.class, rate.getIntent()).setup().get();
        assertEquals(asList("2", "0"), rows(again, R.id.indexes_list, 2, R.id.value));
        click(row(again.findViewById(R.id.members_list), 1).findViewById(R.id.item));
        assertEquals(asList("0", "1"), rows(again, R.id.indexes_list, 2, R.id.value));
    }

    /**
     * Checks the player's calendar: status colours per event, long-term reject dots, and opening
     * details from a day cell and from the list.
     */
    @Test
    public void memberCalendar_ownStatusesAndLongTermRejects() throws Exception {
        coachWithTeam();
        String[] petr = player("Petr");
        String today = event(day(0), "Dnes");
        http("PUT", "event/" + today + "/member/" + petr[0], null, petr[1]);
        // The reject covers days 1 to 3 and is made before tomorrow's event, which still shows as
        // a long-term reject.
        ltr(petr, day(1), day(3));
        event(day(1), "Zítra");
        loginPlayer(petr[1]);
        sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment calendar = memberCalendar();
        RecyclerView list = calendar.getView().findViewById(R.id.eventsRecyclerView);
        int green = App.app.getResources().getColor(R.color.green), brown = App.app.getResources().getColor(R.color.brown);
        // Row 0 is today's accepted event with a green status. Row 1 is tomorrow's event inside
        // the reject, shown brown.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && background(row(list, 1).findViewById(R.id.status)) == brown);
        assertEquals(green, background(row(list, 0).findViewById(R.id.status)));
        // Day 2 holds no event, yet its cell gets a brown dot, because the reject range itself is
        // drawn on the calendar.
        waitFor(() -> dots(dayView(calendar.getView(), day(2))).contains(brown));

        // openOnlyEventOfDay opens a day holding a single event, which starts the player detail
        // directly instead of a day dialog.
        openOnlyEventOfDay(calendar.getView(), day(0));
        Intent detail = shadowOf(calendar.getActivity()).getNextStartedActivity();
        // The day cell passes the event under the companion's EVENT key, while a list row click is
        // read back under the key "event".
        assertEquals(today, ((Event) detail.getSerializableExtra(PlayerEventDetailActivity.Companion.getEVENT())).getIdString());
        click(row(list, 1));
        assertEquals("Zítra", ((Event) shadowOf(calendar.getActivity()).getNextStartedActivity().getSerializableExtra("event")).getNotes());
    }

    /**
     * A player accepts an invitation, then reopens the detail and changes the answer to reject.
     */
    @Test
    public void answerInvitation_acceptThenReject() throws Exception {
        coachWithTeam();
        String[] petr = player("Petr");
        String id = event(day(0), "Dnes");
        loginPlayer(petr[1]);
        sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment calendar = memberCalendar();
        RecyclerView list = calendar.getView().findViewById(R.id.eventsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        PlayerEventDetailActivity detail = open(calendar.getActivity(), row(list, 0));
        waitFor(() -> "Dnes".equals(text(detail, R.id.notesTextView)));
        click(detail.findViewById(R.id.accept));
        waitFor(detail::isFinishing);
        assertEquals("accepted", status(id, petr[0]));
        // The coach's view of the same event counts the acceptance in its attendance totals.
        assertEquals(1, json(http("GET", "event/" + id + "/member/" + trainer.getId(), null, coach)).getAsJsonObject("attendance").get("accepted").getAsInt());

        PlayerEventDetailActivity again = open(calendar.getActivity(), row(list, 0));
        // The reopened detail marks the current answer by turning the accept button green.
        waitFor(() -> background(again.findViewById(R.id.accept)) == App.app.getResources().getColor(R.color.green));
        click(again.findViewById(R.id.reject));
        waitFor(again::isFinishing);
        assertEquals("rejected", status(id, petr[0]));
    }

    /**
     * A player files a long-term reject from the event detail, the coach sees it, and the player
     * then cancels it.
     */
    @Test
    public void longTermReject_createdThenCancelled() throws Exception {
        coachWithTeam();
        String[] petr = player("Petr");
        String id = event(day(1), "Zítra");
        loginPlayer(petr[1]);
        sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment calendar = memberCalendar();
        RecyclerView list = calendar.getView().findViewById(R.id.eventsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        PlayerEventDetailActivity detail = open(calendar.getActivity(), row(list, 0));
        click(detail.findViewById(R.id.longTermReject));
        Dialog form = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        click(form.findViewById(R.id.dateSince));
        // The range runs from today to today plus two days, so the event on day 1 falls inside it.
        pickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        c.add(Calendar.DATE, 2);
        click(form.findViewById(R.id.dateTo));
        pickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        Spinner reasons = form.findViewById(R.id.reasonSpinner);
        // The last reason opens the free-text field otherWrap. Idling lets the selection listener
        // show it before the text is typed.
        reasons.setSelection(reasons.getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.otherWrap).getVisibility());
        form.<TextView>findViewById(R.id.otherReason).setText("Soustředění");
        click(form.findViewById(R.id.confirm));
        waitFor(detail::isFinishing);
        JsonArray rejects = new JsonParser().parse(http("GET", "member/" + petr[0] + "/team/" + team.getUuid() + "/long-term-reject", null, petr[1])).getAsJsonArray();
        assertEquals("Soustředění", rejects.get(0).getAsJsonObject().get("reason").getAsString());
        // The reject's from value equals day(0), the date string for today that was picked above.
        assertEquals(day(0), rejects.get(0).getAsJsonObject().get("from").getAsString());
        assertEquals("longTermReject", status(id, petr[0]));

        // As coach, the group tab marks Petr's row brown while his reject is active.
        loginAs(coach);
        TrainerTeamActivity teamActivity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team, trainer)).setup().get();
        Fragment group = tab(teamActivity, R.id.group, sk.tortalor.bcd.view.fragment.trainer.TeamGroupFragment.class);
        RecyclerView people = group.getView().findViewById(R.id.recyclerView);
        int brown = App.app.getResources().getColor(R.color.brown);
        // Rows are searched by name because their order is not fixed. The check returns false
        // until Petr's row has loaded.
        waitFor(() -> {
            for (int i = 0; i < people.getAdapter().getItemCount(); i++)
                if (row(people, i).<TextView>findViewById(R.id.nameTextView).getText().toString().equals("Petr")) return background(row(people, i)) == brown;
            return false;
        });

        // Back as the player, the calendar fragment built earlier is reused. Its reject button
        // leads through cancelReject to the list of active rejects.
        loginPlayer(petr[1]);
        click(calendar.getView().findViewById(R.id.longTermReject));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancelReject));
        Dialog cancel = ShadowDialog.getLatestDialog();
        RecyclerView rv = cancel.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0));
        confirm();
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("[]", http("GET", "member/" + petr[0] + "/team/" + team.getUuid() + "/long-term-reject", null, petr[1]));
        // Cancelling the reject returns the event's status to invited, and the player's reject
        // list is empty.
        assertEquals("invited", status(id, petr[0]));
    }

    /**
     * The trainer's calendar across all teams: a second team, Orli, gets its own event, and rows
     * show the team name.
     */
    @Test
    public void trainerCalendar_allTeamsDayDialogAndTabs() throws Exception {
        coachWithTeam();
        String orli = json(http("POST", "team", "{\"name\":\"Orli\"}", coach)).get("id").getAsString();
        event(day(0), "Lvi");
        event(orli, day(1), "Orli");
        TrainerCalendarActivity calendar = Robolectric.buildActivity(TrainerCalendarActivity.class,
                TrainerCalendarActivity.getCallingIntent(App.app, trainer)).setup().get();
        assertEquals(asList("Lvi", "Orli"), rows(calendar, R.id.eventsRecyclerView, 2, R.id.team));
        assertTrue(dots(dayView(calendar.findViewById(R.id.calendar), day(1))).contains(App.app.getResources().getColor(R.color.purple)));
        openOnlyEventOfDay(calendar.findViewById(R.id.calendar), day(1));
        // startedClass gives the short class name of the next started activity, relative to the
        // app package, hence the leading dot.
        assertEquals(".view.activity.trainer.TrainerEventDetailActivity", startedClass(calendar));
        click(row(calendar.findViewById(R.id.eventsRecyclerView), 0));
        assertEquals(".view.activity.trainer.TrainerEventDetailActivity", startedClass(calendar));
        // The switch buttons act as tabs, each starting a different activity.
        click(calendar.findViewById(R.id.switchPayments));
        assertEquals(".view.activity.trainer.TrainerPaymentsActivity", startedClass(calendar));
        click(calendar.findViewById(R.id.switchTeams));
        assertEquals(".view.activity.trainer.TrainerDashboardActivity", startedClass(calendar));
    }

    /**
     * The player's calendar across two teams, with the reject filed against Orli only.
     */
    @Test
    public void playerCalendar_allTeamsStatusesRejectsAndTabs() throws Exception {
        coachWithTeam();
        String[] petr = player("Petr");
        String orli = json(http("POST", "team", "{\"name\":\"Orli\"}", coach)).get("id").getAsString();
        join(orli, petr);
        String lvi = event(day(0), "Lvi");
        http("PUT", "event/" + lvi + "/member/" + petr[0], null, petr[1]);
        // This overload scopes the reject to the team orli, covering days 1 to 3, so Orli's day-1
        // event shows brown.
        ltr(petr, orli, day(1), day(3));
        event(orli, day(1), "Orli");
        loginPlayer(petr[1]);
        // The calendar is built for the shared member field rather than from Petr's array.
        PlayerCalendarActivity calendar = Robolectric.buildActivity(PlayerCalendarActivity.class,
                PlayerCalendarActivity.getCallingIntent(App.app, member)).setup().get();
        RecyclerView list = calendar.findViewById(R.id.eventsRecyclerView);
        int green = App.app.getResources().getColor(R.color.green), brown = App.app.getResources().getColor(R.color.brown);
        assertEquals(asList("Lvi", "Orli"), rows(calendar, R.id.eventsRecyclerView, 2, R.id.team));
        waitFor(() -> background(row(list, 1).findViewById(R.id.status)) == brown);
        assertEquals(green, background(row(list, 0).findViewById(R.id.status)));
        waitFor(() -> dots(dayView(calendar.findViewById(R.id.calendar), day(2))).contains(brown));
        openOnlyEventOfDay(calendar.findViewById(R.id.calendar), day(0));
        assertEquals(".view.activity.member.PlayerEventDetailActivity", startedClass(calendar));
        click(row(list, 1));
        assertEquals(".view.activity.member.PlayerEventDetailActivity", startedClass(calendar));
        click(calendar.findViewById(R.id.switchStats));
        assertEquals(".view.activity.member.PlayerStatsActivity", startedClass(calendar));
        click(calendar.findViewById(R.id.switchTeams));
        assertEquals(".view.activity.member.PlayerDashboardActivity", startedClass(calendar));
    }

    /**
     * Checks the playground plan, which lists the coach's events once for the coach and once for
     * the joined child.
     */
    @Test
    public void playgroundPlan_ownEventsByDate() throws Exception {
        coachWithTeam();
        String kid = json(http("POST", "member", "{\"forename\":\"Kuba\"}", coach)).get("id").getAsString();
        // Kuba is joined to the team with the coach's token, and trainer is reloaded afterwards so
        // its avatar is used for the plan.
        join(team.getUuid(), new String[]{kid, coach});
        trainer = loginAs(coach);
        event(day(1), "Brzy");
        event(day(10), "Pozdě");
        Activity plan = Robolectric.buildActivity(PlaygroundPlanActivity.class, PlaygroundPlanActivity.Companion.getCallingIntent(App.app, trainer.getAvatar())).setup().get();
        RecyclerView list = plan.findViewById(R.id.recyclerView);
        // Two rows at first: the day-1 event once for the coach and once for Kuba. The day-10
        // event is beyond the initial range.
        assertEquals(asList("18:00 - 19:30", "18:00 - 19:30"), rows(plan, R.id.recyclerView, 2, R.id.time));
        // date_expire shows only on the first row of each date, so row 1, on the same date, hides
        // it.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.date_expire).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.date_expire).getVisibility());
        // The coach's row opens the trainer detail, while Kuba's row opens the player detail with
        // Kuba passed as the member.
        click(row(list, 0));
        assertEquals(".view.activity.trainer.TrainerEventDetailActivity", startedClass(plan));
        click(row(list, 1));
        Intent member = shadowOf(plan).getNextStartedActivity();
        assertEquals(".view.activity.member.PlayerEventDetailActivity", member.getComponent().getShortClassName());
        assertEquals("Kuba", ((Member) member.getSerializableExtra("member")).getName());

        click(plan.findViewById(R.id.dateTo));
        Calendar c = Calendar.getInstance();
        // Moving the end date 14 days ahead brings in the day-10 event, doubling the rows to 4.
        // Row 2 starts the new date and shows date_expire.
        c.add(Calendar.DATE, 14);
        pickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.date_expire).getVisibility());
    }

    /**
     * AddEventActivity writes picked times as "hour : minute" without zero padding, so 9:05 reads
     * "9 : 5".
     */
    @Test
    public void addEvent_timesFromPickers() throws Exception {
        Activity add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        click(add.findViewById(R.id.timeSince));
        pickTime(9, 5);
        click(add.findViewById(R.id.timeTo));
        pickTime(14, 0);
        assertEquals("9 : 5", text(add, R.id.timeSince));
        assertEquals("14 : 0", text(add, R.id.timeTo));
    }
}
