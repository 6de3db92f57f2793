/*
 * Drives the trainer and player event screens under Robolectric against an HTTP backend, to check
 * the rules behind event jobs. Copying needs a validity date, and only chosen players are invited.
 * Rating needs one to nine members, and assistants without rights lose calendar and event
 * controls. Calendars fetch the first visible day of a month, and failed saves or replies leave
 * the screen open with an error toast. Each test seeds users, a team and events through http calls
 * from the base class, then opens screens with open, taps with click and waits with waitFor.
 * coachWithTeam must run first, because player and event use the team and coach token it sets.
 */
package sk.tortalor.bcd;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.view.activity.member.PlayerCalendarActivity;
import sk.tortalor.bcd.view.activity.member.PlayerEventDetailActivity;
import sk.tortalor.bcd.view.activity.trainer.CreateEventActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerCalendarActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerEventDetailActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;
import sk.tortalor.bcd.view.dialog.EventInviteDialog;
import sk.tortalor.bcd.view.fragment.trainer.TeamCalendarFragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error answers the event jobs rest on. */
public class EventRulesTest extends EventTest {

    /**
     * Builds the trainer's team screen for the current team and trainer, switches to its calendar
     * tab and taps the create-event button, returning the form activity that tap starts. The final
     * idle runs what the form posted while it was set up, so its spinners and buttons are ready
     * when the caller drives them.
     */
    private CreateEventActivity newEventForm() throws Exception {
        TrainerTeamActivity teamActivity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team, trainer)).setup().get();
        TeamCalendarFragment calendar = trainerCalendar(teamActivity);
        CreateEventActivity form = open(teamActivity, calendar.getView().findViewById(R.id.createEvent));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return form;
    }

    /**
     * Reads, with the coach's token, the trainer's view of the team's events from yesterday to
     * sixty days ahead, and returns the raw JSON array body.
     */
    private String events() throws Exception {
        return http("GET", "member/" + trainer.getId() + "/team/" + team.getUuid() + "/event/from/" + day(-1) + "/to/" + day(60) + "?trainer=true", null, coach);
    }

    @Test
    public void newEventForm_copyNeedsDateAndChosenPlayersOnlyAreInvited() throws Exception {
        coachWithTeam();
        player("Adam");
        String[] bara = player("Bara");
        CreateEventActivity form = newEventForm();
        // Choosing daily copy without a validity date must stop the save at the form: the toast
        // appears and no invite dialog is shown.
        select(form.findViewById(R.id.copySpinner), form.getString(R.string.daily));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(form.findViewById(R.id.create));
        assertEquals("Není vyplněno datum platnosti", ShadowToast.getTextOfLatestToast());
        // Checks every dialog shown so far, so an invite dialog that opened at any point fails the
        // test.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown instanceof EventInviteDialog);

        // With copying off, the save goes on to the invite dialog; its select button opens the
        // player picker, which must list both players in the asserted order.
        select(form.findViewById(R.id.copySpinner), form.getString(R.string.not_copy));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(form.findViewById(R.id.create));
        Activity invite = open(form, ShadowDialog.getLatestDialog().findViewById(R.id.select));
        assertEquals(asList("Adam", "Bara"), rows(invite, R.id.rv, 2, R.id.name));
        // Only the second row is accepted, so only that player may end up invited.
        click(row(invite.findViewById(R.id.rv), 1).findViewById(R.id.accept));
        click(invite.findViewById(R.id.confirm));
        // Robolectric does not pass a finished activity's result back by itself, so the picker's
        // result code and intent are handed to the form here; the form then saves and finishes.
        shadowOf(form).receiveResult(invite.getIntent(), shadowOf(invite).getResultCode(), shadowOf(invite).getResultIntent());
        waitFor(form::isFinishing);
        // The team's only event is the one just created; its attendance must count one invitation
        // and no acceptance, and the server must hold the second player's status as invited.
        JsonObject created = new com.google.gson.JsonParser().parse(events()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(0, created.getAsJsonObject("attendance").get("accepted").getAsInt());
        assertEquals(1, created.getAsJsonObject("attendance").get("invited").getAsInt());
        assertEquals("invited", status(created.get("id").getAsString(), bara[0]));
        // The trainer detail of that event shows an empty time-since text.
        assertEquals("", text(trainerDetail(), R.id.timeSince));
    }

    @Test
    public void saveErrors_areShownOnTheForm() throws Exception {
        coachWithTeam();
        // An event for tomorrow is opened for editing and then deleted on the server before the
        // save, so the edit's request has nothing to update.
        String id = event(day(1), "Smazané");
        TrainerEventDetailActivity detail = trainerDetail();
        CreateEventActivity edit = open(detail, detail.findViewById(R.id.edit));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        http("DELETE", "event/" + id, null, coach);
        click(edit.findViewById(R.id.create));
        // The save opens a dialog that is answered with its all button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.all));
        // The failed save must show the general error toast and leave the edit form open.
        waitFor(() -> App.app.getString(R.string.general_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        // The same for a new event: the team is deleted first, so creating in it fails.
        CreateEventActivity form = newEventForm();
        http("DELETE", "team/" + team.getUuid(), null, coach);
        // The toast is reset so the wait below cannot pass on the identical toast from the edit
        // step.
        ShadowToast.reset();
        click(form.findViewById(R.id.create));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.all));
        waitFor(() -> App.app.getString(R.string.general_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void indexMembers_oneToNinePlayersEachWithOwnIndexes() throws Exception {
        coachWithTeam();
        // Ten players join, and each accepts today's event with its own token, giving ten
        // attending members.
        String id = event(day(0), "Zápas");
        for (int i = 0; i < 10; i++) {
            String[] p = player("Hrac" + i);
            http("PUT", "event/" + id + "/member/" + p[0], null, p[1]);
        }
        TrainerEventDetailActivity detail = trainerDetail();
        // The rating button opens a selection list of five rows; the first two are chosen before
        // going on.
        Activity select = open(detail, detail.findViewById(R.id.rating));
        rows(select, R.id.recyclerView, 5, R.id.nameTextView);
        click(row(select.findViewById(R.id.recyclerView), 0).findViewById(R.id.layout));
        click(row(select.findViewById(R.id.recyclerView), 1).findViewById(R.id.layout));
        Activity members = open(select, select.findViewById(R.id.ok));
        RecyclerView list = members.findViewById(R.id.recyclerView);
        rows(members, R.id.recyclerView, 10, R.id.nameTextView);

        // Confirming with none selected, and again with all ten selected, gives the same toast, so
        // the accepted count is one to nine.
        click(members.findViewById(R.id.ok));
        assertEquals("Je potřeba vybrat 1-9 hráču", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 10; i++) click(row(list, i).findViewById(R.id.layout));
        ShadowToast.reset();
        click(members.findViewById(R.id.ok));
        assertEquals("Je potřeba vybrat 1-9 hráču", ShadowToast.getTextOfLatestToast());
        // Unselecting the last row leaves nine, which lets the rating screen open.
        click(row(list, 9).findViewById(R.id.layout));
        Activity rate = open(members, members.findViewById(R.id.ok));
        RecyclerView grid = rate.findViewById(R.id.indexes_list);
        // The rating screen lists one row per item chosen earlier, two here.
        rows(rate, R.id.indexes_list, 2, R.id.name);
        // Tapping add on the first index and then choosing the second member still leaves two
        // indexes, with the first showing 0.
        click(row(grid, 0).findViewById(R.id.add));
        click(row(rate.findViewById(R.id.members_list), 1).findViewById(R.id.item));
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("0", ((android.widget.TextView) row(grid, 0).findViewById(R.id.value)).getText().toString());
    }

    @Test
    public void assistantRights_hideCalendarAndEventControls() throws Exception {
        coachWithTeam();
        event(day(0), "Trénink");
        // A second trainer account registers, is added to the team as assistant and accepts the
        // pending invitation with its own token.
        String assistant = json(http("POST", "register", "{\"email\":\"asistent@bcd.cz\",\"password\":\"secret1\",\"forename\":\"Asistent\",\"role\":\"trainer\"}",
                null)).get("token").getAsString();
        String assistantId = json(http("GET", "user", null, assistant)).get("id").getAsString();
        http("POST", "team/" + team.getUuid() + "/people/assistant", "{\"params\":[\"" + assistantId + "\"]}", coach);
        String pending = new com.google.gson.JsonParser().parse(http("GET", "user/pending", null, assistant)).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        http("POST", "pending/" + pending, null, assistant);
        // The coach turns off four rights: editing the calendar, editing events, checking
        // attendance and editing indexes.
        http("POST", "team/" + team.getUuid() + "/member/" + assistantId + "/rights", "[{\"type\":\"editCalendar\",\"option\":false},"
                + "{\"type\":\"editEvent\",\"option\":false},{\"type\":\"checkAttendance\",\"option\":false},{\"type\":\"editIndex\",\"option\":false}]", coach);
        // The app switches to the assistant, and team is re-read from the assistant's profile so
        // the screens get the assistant's view of it.
        trainer = loginAs(assistant);
        team = trainer.getTeams().get(0);

        TrainerTeamActivity teamActivity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team, trainer)).setup().get();
        TeamCalendarFragment calendar = trainerCalendar(teamActivity);
        // Without those rights, the calendar's modify control, the day dialog's create button and
        // the detail's edit, attendance and rating buttons are all gone.
        assertEquals(View.GONE, calendar.getView().findViewById(R.id.event_modif).getVisibility());
        RecyclerView list = calendar.getView().findViewById(R.id.eventsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(dayView(calendar.getView(), day(0)));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.createEvent).getVisibility());
        TrainerEventDetailActivity detail = open(teamActivity, row(list, 0));
        for (int button : new int[]{R.id.edit, R.id.checkAttendance, R.id.rating})
            assertEquals(View.GONE, detail.findViewById(button).getVisibility());
    }

    /** Once the screen's calendar has shown today's event, the user moves it to the month; its list then holds that month's first visible day's event. */
    private static void showsFirstVisibleDay(View screen, CalendarDay month) throws Exception {
        RecyclerView list = screen.findViewById(R.id.eventsRecyclerView);
        // First waits for the initial load, which must hold only today's event.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The pause and idle run what the first load left queued before the calendar is paged to
        // the month.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.<MaterialCalendarView>findViewById(R.id.calendar).setCurrentDate(month);
        // The month's load is recognised by the notes of its only event, which the caller put on
        // the Monday six days before the month's first day.
        waitFor(() -> list.getAdapter().getItemCount() == 1
                && "Pondělí".equals(((Event) ((com.pedrogomez.renderers.RVRendererAdapter) list.getAdapter()).getItem(0)).getNotes()));
    }

    @Test
    public void calendars_fetchTheMonthsFirstVisibleDay() throws Exception {
        // A Czech default locale makes weeks start on Monday, so a month's page begins on a
        // Monday; the previous locale is kept for the finally block.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("cs", "CZ"));
        try {
            // Looks for a month at least two ahead whose 1st is a Sunday. The page's first row
            // then starts six days earlier, on a Monday of the previous month; for example, Sunday
            // the 1st minus 6 days is the Monday of the week before.
            Calendar first = Calendar.getInstance();
            first.set(Calendar.DAY_OF_MONTH, 1);
            first.add(Calendar.MONTH, 2);
            while (first.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) first.add(Calendar.MONTH, 1);
            CalendarDay month = CalendarDay.from(first);
            first.add(Calendar.DATE, -6);
            // That Monday is the only seeded day on the month's page, since today's event lies at
            // least a month earlier, so a list holding just its event shows the fetch began at the
            // first visible day.
            String monday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(first.getTime());
            coachWithTeam();
            String[] petr = player("Petr");
            event(day(0), "Dnes");
            event(monday, "Pondělí");

            // Checked in turn on the trainer's calendar screen, the player's calendar screen and
            // the player's team calendar tab, each starting from today's month.
            showsFirstVisibleDay(Robolectric.buildActivity(TrainerCalendarActivity.class,
                    TrainerCalendarActivity.getCallingIntent(App.app, trainer)).setup().get().getWindow().getDecorView(), month);
            loginPlayer(petr[1]);
            showsFirstVisibleDay(Robolectric.buildActivity(PlayerCalendarActivity.class,
                    PlayerCalendarActivity.getCallingIntent(App.app, member)).setup().get().getWindow().getDecorView(), month);
            showsFirstVisibleDay(memberCalendar().getView(), month);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void serverErrors_areShownWhereTheUserActs() throws Exception {
        coachWithTeam();
        String[] petr = player("Petr");
        String id = event(day(1), "Zrušené");
        TrainerEventDetailActivity trainerDetail = trainerDetail();
        // The attendance check screen is opened as the coach before the app switches users; it
        // stays built and is confirmed at the end.
        Activity check = open(trainerDetail, trainerDetail.findViewById(R.id.checkAttendance));
        rows(check, R.id.rv, 1, R.id.name);
        loginPlayer(petr[1]);
        android.support.v4.app.Fragment calendar = memberCalendar();
        RecyclerView list = calendar.getView().findViewById(R.id.eventsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        PlayerEventDetailActivity detail = open(calendar.getActivity(), row(list, 0));

        // The player's long-term reject, confirmed with nothing filled in, must fail with the form
        // error toast, keep its dialog open and store nothing, so the server's list stays empty.
        click(detail.findViewById(R.id.longTermReject));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> App.app.getString(R.string.form_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[]", http("GET", "member/" + petr[0] + "/team/" + team.getUuid() + "/long-term-reject", null, petr[1]));

        // Once the coach deletes the event, accepting it as the player and confirming attendance
        // as the coach must each show the general error toast and leave that screen open.
        http("DELETE", "event/" + id, null, coach);
        ShadowToast.reset();
        click(detail.findViewById(R.id.accept));
        waitFor(() -> App.app.getString(R.string.general_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
        ShadowToast.reset();
        click(check.findViewById(R.id.confirm));
        waitFor(() -> App.app.getString(R.string.general_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(check.isFinishing());
    }
}
