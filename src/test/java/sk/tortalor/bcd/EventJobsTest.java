package sk.tortalor.bcd;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.view.activity.trainer.CreateEventActivity;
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

    private TeamCalendarFragment trainerCalendar(TrainerTeamActivity activity) throws Exception {
        waitFor(() -> activity.<android.support.v4.view.ViewPager>findViewById(R.id.pager).getAdapter() != null);
        activity.findViewById(R.id.calendar).performClick();
        List<TeamCalendarFragment> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof TeamCalendarFragment && f.getView() != null) found.add((TeamCalendarFragment) f);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void pickTime(int hour, int minute) {
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
        calendar.getView().findViewById(R.id.createEvent).performClick();
        Intent started = shadowOf(teamActivity).getNextStartedActivity();
        System.out.println("STARTED " + started + " " + started.getExtras().keySet());
        CreateEventActivity form = Robolectric.buildActivity(CreateEventActivity.class, started).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Calendar month = Calendar.getInstance();
        int y = month.get(Calendar.YEAR), m = month.get(Calendar.MONTH);
        select(form.findViewById(R.id.eventTypeSpinner), form.getString(R.string.training));
        form.findViewById(R.id.dateTextView).performClick();
        pickDate(y, m, 3);
        form.findViewById(R.id.timeSince).performClick();
        pickTime(18, 30);
        assertEquals("20:00", form.<TextView>findViewById(R.id.timeTo).getText().toString());
        ((android.widget.EditText) form.findViewById(R.id.notesEditText)).setText("Vezměte míče");
        form.getSupportFragmentManager().findFragmentById(R.id.map).getView().performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("name", "Stadion").putExtra("address", "Praha")
                .putExtra("latitude", 50.1).putExtra("longitude", 14.4));
        select(form.findViewById(R.id.copySpinner), form.getString(R.string.weekly));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        form.findViewById(R.id.copyDate).performClick();
        pickDate(y, m, 17);
        form.findViewById(R.id.create).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.all).performClick();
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
}
