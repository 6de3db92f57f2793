package sk.tortalor.bcd;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sk.tortalor.bcd.view.activity.AddAssistantActivity;
import sk.tortalor.bcd.view.activity.AddMemberActivity;
import sk.tortalor.bcd.view.activity.member.AttributesActivity;
import sk.tortalor.bcd.view.activity.trainer.CreateTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.UpdateTeamActivity;
import sk.tortalor.bcd.view.activity.member.ParentDashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of issue 8, each driven from its screen against the backend stand-in. */
public class TeamJobsTest extends TeamTestSupport {

    /** Opens the trainer dashboard and taps the team's button; returns the team screen it starts. */
    private static ActivityController<TrainerTeamActivity> openTeamFromDashboard() throws Exception {
        TrainerDashboardActivity dashboard = show(new Intent(App.app, TrainerDashboardActivity.class));
        ViewGroup teams = dashboard.findViewById(R.id.teams);
        waitFor(() -> teams.getChildCount() > 0);
        teams.getChildAt(0).performClick();
        return open(started(dashboard));
    }

    /** Opens a parent's first child from the parent dashboard; returns the player dashboard. */
    private static Activity openChildFromParentDashboard() throws Exception {
        ParentDashboardActivity parent = show(new Intent(App.app, ParentDashboardActivity.class));
        ViewGroup members = parent.findViewById(R.id.members);
        waitFor(() -> members.getChildCount() > 0);
        members.getChildAt(0).performClick();
        return show(started(parent));
    }

    @Test
    public void createTeam() throws Exception {
        String token = signIn("coach@bcd.cz", "trainer");
        CreateTeamActivity form = show(CreateTeamActivity.Companion.getCallingIntent(App.app, false, null));
        type(form, R.id.teamNameEditText, "Sokol");
        type(form, R.id.cityEditText, "Brno");
        type(form, R.id.phoneEditText, "777111222");
        form.<Spinner>findViewById(R.id.pickSport).setSelection(2);
        layout(form);
        form.getSupportFragmentManager().findFragmentById(R.id.map).getView().performClick();
        answer(form, Activity.RESULT_OK, new Intent().putExtra("name", "Stadion Srbská").putExtra("address", "Srbská 1")
                .putExtra("latitude", 49.21).putExtra("longitude", 16.59));
        click(form, R.id.support);
        click(form, R.id.nextButton);

        AddAssistantActivity assistants = show(started(form));
        click(assistants, R.id.nextButton);
        AddMemberActivity members = show(shadowOf(assistants).getNextStartedActivityForResult().intent);
        click(members, R.id.nextButton);
        TrainerTeamActivity team = show(started(members));
        assertEquals("Sokol", text(team, R.id.toolbar));

        JsonObject saved = obj(http("GET", "user", null, token)).getAsJsonArray("teams").get(0).getAsJsonObject();
        assertEquals("Brno", saved.get("city").getAsString());
        assertEquals("basketball", saved.get("sport").getAsString());
        assertEquals("Stadion Srbská", saved.get("defaultPlace").getAsString());
        assertEquals(49.21, saved.get("defaultPlaceLatitude").getAsDouble(), 1e-9);
        assertTrue(saved.get("support").getAsBoolean());
        assertEquals("owner", saved.get("role").getAsString());

        TrainerDashboardActivity dashboard = show(new Intent(App.app, TrainerDashboardActivity.class));
        ViewGroup teams = dashboard.findViewById(R.id.teams);
        waitFor(() -> teams.getChildCount() == 1);
        assertEquals("Sokol", ((Button) teams.getChildAt(0)).getText().toString());
    }

    @Test
    public void trainerTeamScreenTabsAndLogo() throws Exception {
        String token = signIn("coach@bcd.cz", "trainer");
        String id = createTeam(token, "Sokol");
        TrainerTeamActivity screen = openTeamFromDashboard().get();
        ViewPager pager = screen.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        int[] tabs = {R.id.group, R.id.calendar, R.id.messages, R.id.home};
        for (int i = 0; i < tabs.length; i++) {
            click(screen, tabs[i]);
            assertEquals((i + 1) % 4, pager.getCurrentItem());
        }

        click(screen, R.id.logo);
        answer(screen, Activity.RESULT_OK, new Intent().setData(picture("logo.png")));
        waitFor(() -> teamOf(token, id).has("logo") && !teamOf(token, id).get("logo").isJsonNull());
        String url = teamOf(token, id).getAsJsonObject("logo").get("url").getAsString();
        waitFor(() -> url.equals(screen.getTeam().getLogo().url));
    }

    @Test
    public void updateTeamSettings() throws Exception {
        String token = signIn("coach@bcd.cz", "trainer");
        String id = createTeam(token, "Sokol");
        ActivityController<TrainerTeamActivity> controller = openTeamFromDashboard();
        TrainerTeamActivity screen = controller.get();
        waitFor(() -> screen.<ViewPager>findViewById(R.id.pager).getAdapter() != null);
        click(screen, R.id.settingsButton);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;

        UpdateTeamActivity settings = show(request);
        layout(settings);
        type(settings, R.id.teamNameEditText, "Sokol Brno");
        type(settings, R.id.cityEditText, "Praha");
        settings.<Spinner>findViewById(R.id.averageTimeSpinner).setSelection(5);
        click(settings, R.id.messagesYes);
        click(settings, R.id.eventNotifOwnerYes);
        layout(settings);
        click(settings, R.id.confirm);
        waitFor(settings::isFinishing);

        controller.pause();
        shadowOf(screen).receiveResult(request, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        controller.resume();
        assertEquals("Sokol Brno", text(screen, R.id.toolbar));
        JsonObject saved = teamOf(token, id);
        assertEquals("Praha", saved.get("city").getAsString());
        assertEquals(90, saved.get("averageTrainingTime").getAsInt());
        assertTrue(saved.get("memberMessagesAllowed").getAsBoolean());
        assertTrue(saved.get("eventNotifOwner").getAsBoolean());
    }

    @Test
    public void deleteTeam() throws Exception {
        String token = signIn("coach@bcd.cz", "trainer");
        createTeam(token, "Sokol");
        TrainerTeamActivity screen = openTeamFromDashboard().get();
        waitFor(() -> screen.<ViewPager>findViewById(R.id.pager).getAdapter() != null);
        click(screen, R.id.settingsButton);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        UpdateTeamActivity settings = show(request);

        click(settings, R.id.deleteButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(settings::isFinishing);
        assertEquals(App.app.getString(R.string.team_deleted), ShadowToast.getTextOfLatestToast());
        shadowOf(screen).receiveResult(request, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertTrue(screen.isFinishing());
        assertEquals(0, obj(http("GET", "user", null, token)).getAsJsonArray("teams").size());
    }

    @Test
    public void joinTeamByKey() throws Exception {
        String coach = signIn("coach@bcd.cz", "trainer");
        String id = createTeam(coach, "Sokol");
        String key = teamOf(coach, id).get("key").getAsString();
        String parent = signIn("parent@bcd.cz", "member");
        createMember(parent, "Tomáš");

        Activity player = openChildFromParentDashboard();
        click(player, R.id.joinTeam);
        Activity join = show(shadowOf(player).getNextStartedActivityForResult().intent);
        type(join, R.id.teamId, key);
        click(join, R.id.nextButton);
        waitFor(join::isFinishing);
        assertEquals(App.app.getString(R.string.join_request_sent), ShadowToast.getTextOfLatestToast());
        assertEquals(1, array(http("GET", "user/pending", null, coach)).size());
        assertEquals("join", array(http("GET", "user/pending", null, coach)).get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void attributes() throws Exception {
        String parent = signIn("parent@bcd.cz", "member");
        String child = createMember(parent, "Tomáš");
        http("POST", "member/" + child + "/attributes", "height=150&weight=40", parent);

        Activity player = openChildFromParentDashboard();
        click(player, R.id.attributes);
        AttributesActivity screen = show(started(player));
        waitFor(() -> rows(screen, R.id.list).size() == 1);
        type(screen, R.id.height, "155");
        type(screen, R.id.weight, "42");
        click(screen, R.id.confirm);
        waitFor(() -> rows(screen, R.id.list).size() == 2);
        assertTrue(rows(screen, R.id.list).get(0).toString(), textIn(rows(screen, R.id.list).get(0)).contains("155"));
        assertEquals("", text(screen, R.id.height));
        assertEquals(155, array(http("GET", "member/" + child + "/attributes", null, parent)).get(0).getAsJsonObject().get("height").getAsInt());
    }
}
