/*
 * Robolectric tests that drive the team screens through their views and check the outcome twice:
 * on screen, through toasts, dialogs, visibility and started intents, and on the server, through
 * direct http calls made with a user's token. Each test builds its own coach, team and members
 * through the support helpers before opening any screen, so the order of those calls matters. The
 * child field is the only state shared between methods. childInTeam sets it, and
 * numbersTypedByMembersAreChecked reads it afterwards.
 */
package sk.tortalor.bcd;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sk.tortalor.bcd.view.activity.AddAssistantActivity;
import sk.tortalor.bcd.view.activity.AddMemberActivity;
import sk.tortalor.bcd.view.activity.member.PlayerTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.CreateTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;
import sk.tortalor.bcd.view.dialog.InvitationSendDialog;
import sk.tortalor.bcd.view.fragment.PlayerProfileFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error answers the team jobs rest on. */
public class TeamRulesTest extends TeamTestSupport {

    /**
     * Key of the member created by childInTeam. It stays null until that method runs, so only code
     * called after it may use it.
     */
    private String child;

    /** A child of the signed-in parent, in the coach's team; opens its player dashboard. */
    private Activity childInTeam(String coach, String team) throws Exception {
        // The join is posted with the parent's token using the team's key, then the coach accepts
        // it before the dashboard opens, so the child already belongs to the team when the player
        // screen loads.
        String parent = signIn("parent@bcd.cz", "member");
        child = createMember(parent, "Tomáš");
        http("POST", "team/" + teamOf(coach, team).get("key").getAsString() + "/join/" + child, null, parent);
        acceptAll(coach);
        return openChildFromParentDashboard();
    }

    @Test
    public void numbersTypedByMembersAreChecked() throws Exception {
        // Bad input is tried on two screens, the attribute form and the dress number dialog. The
        // server is then asked whether either value got through.
        String coach = register("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        Activity player = childInTeam(coach, team);

        click(player, R.id.attributes);
        Activity attributes = show(started(player));
        // "1,5 m" has a comma and a unit, so the form rejects it with the bad-number toast even
        // though the weight is valid.
        type(attributes, R.id.height, "1,5 m");
        type(attributes, R.id.weight, "40");
        click(attributes, R.id.confirm);
        assertEquals(App.app.getString(R.string.bad_attribute_number_format), ShadowToast.getTextOfLatestToast());

        ViewGroup teams = player.findViewById(R.id.teams);
        // The team row appears asynchronously, so the click waits for exactly one row.
        waitFor(() -> teams.getChildCount() == 1);
        click(teams.getChildAt(0));
        PlayerTeamActivity screen = show(started(player));
        View home = fragmentView(screen, sk.tortalor.bcd.view.fragment.member.TeamHomeFragment.class);
        click(home.findViewById(R.id.dressNumber));
        android.support.v7.app.AlertDialog dress = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // An empty dress number is refused by the positive button with the literal toast text
        // checked below.
        first(dress.getWindow().getDecorView(), EditText.class).setText("");
        click(dress.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Je potřeba zadat číslo", ShadowToast.getTextOfLatestToast());

        // A fresh training lets the coach read the child's dress number. It still says
        // "not_chosen", and the attribute list is empty, so neither rejected value was saved.
        String training = event(coach, team, "training", "2030-01-01");
        assertEquals("not_chosen", obj(http("GET", "event/" + training + "/member/" + child, null, coach)).get("dressNumber").getAsString());
        assertEquals(0, array(http("GET", "member/" + child + "/attributes", null, coach)).size());
    }

    @Test
    public void unknownTeamKeySendsNoRequest() throws Exception {
        // A join key that matches no team closes the join screen silently, with no toast and no
        // pending request for the coach.
        String coach = register("coach@bcd.cz", "trainer");
        createTeam(coach, "Sokol");
        String parent = signIn("parent@bcd.cz", "member");
        createMember(parent, "Tomáš");
        Activity player = openChildFromParentDashboard();

        click(player, R.id.joinTeam);
        Activity join = show(started(player));
        type(join, R.id.teamId, "NOSUCH");
        click(join, R.id.nextButton);
        waitFor(join::isFinishing);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, array(http("GET", "user/pending", null, coach)).size());
    }

    @Test
    public void contactsNeedPermissionAndKnownContactsAreInvitedAtOnce() throws Exception {
        // Eva registers before the coach imports contacts, so she counts as a known contact and is
        // invited at once.
        String parent = register("eva@bcd.cz", "member");
        createMember(parent, "Tomáš");
        String coach = signIn("coach@bcd.cz", "trainer");
        createTeam(coach, "Sokol");
        AddMemberActivity members = addMemberScreen();
        // The fake contacts provider is registered under the contacts authority, so the import
        // screen reads it instead of real device data.
        Robolectric.setupContentProvider(TeamJobsTest.DeviceContacts.class, android.provider.ContactsContract.AUTHORITY);

        click(members, R.id.importButton);
        Intent importContacts = started(members);
        // The first launch happens without READ_CONTACTS, which leaves the list empty and makes
        // the screen request that permission.
        Activity denied = show(importContacts);
        assertEquals(0, rows(denied, R.id.rv).size());
        assertTrue(java.util.Arrays.asList(shadowOf(denied).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_CONTACTS));

        // The grant is followed by a direct permission-result call with request code 123, which
        // must fill the already open list.
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_CONTACTS);
        denied.onRequestPermissionsResult(123, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(rows(denied, R.id.rv).size() > 0);
        // Relaunching the same intent checks the screen when the permission is held from the
        // start.
        Activity contacts = show(importContacts);
        assertEquals(App.app.getString(R.string.choose_players), text(contacts, R.id.toolbar));
        click(rows(contacts, R.id.rv).get(0));
        click(contacts, R.id.confirm);
        // Confirming the chosen contact shows the invitation dialog. Continue closes the screen,
        // and the first pending item for the parent is a player invitation.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof InvitationSendDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.continueBtn));
        assertTrue(contacts.isFinishing());
        assertEquals("player", array(http("GET", "user/pending", null, parent)).get(0).getAsJsonObject().getAsJsonObject("data").get("type").getAsString());
    }

    @Test
    public void newTeamSetupOffersNoWayBack() throws Exception {
        // The intent is built with true as its second argument. With it, the setup screen hides
        // its way back to the choice screen.
        signIn("coach@bcd.cz", "trainer");
        Intent newUser = CreateTeamActivity.Companion.getCallingIntent(App.app, true, null);
        CreateTeamActivity left = show(newUser);
        assertEquals(View.INVISIBLE, left.findViewById(R.id.backToChoose).getVisibility());
        // Back does not return here. It starts the trainer dashboard and finishes the setup
        // screen.
        left.onBackPressed();
        assertEquals(TrainerDashboardActivity.class.getName(), started(left).getComponent().getClassName());
        assertTrue(left.isFinishing());

        CreateTeamActivity form = show(newUser);
        type(form, R.id.teamNameEditText, "Sokol");
        click(form, R.id.nextButton);
        AddAssistantActivity assistants = show(started(form));
        // On the assistant step the back button is hidden and disabled, and a back press leaves
        // the screen open.
        View back = assistants.findViewById(R.id.backButton);
        assertEquals(View.INVISIBLE, back.getVisibility());
        assertFalse(back.isEnabled());
        assistants.onBackPressed();
        assertFalse(assistants.isFinishing());
    }

    @Test
    public void cancelledDeletionsKeepTeamAndMember() throws Exception {
        // Every cancel path is tried in turn: opening a member's settings, deleting a member,
        // deleting the team. The server is then checked for losses.
        String coach = signIn("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        assistant(coach, team, "eva@bcd.cz");
        player(coach, team, "p1@bcd.cz", "Adam", "2012-01-01");
        TrainerTeamActivity screen = openTeamFromDashboard().get();
        View group = groupTab(screen), tab = group;
        // Rows load asynchronously, so the test waits for all three people before reading them.
        waitFor(() -> rows(tab, R.id.recyclerView).size() == 3);
        List<View> rows = rows(tab, R.id.recyclerView);
        for (View r : rows)
            assertEquals(textIn(r), textIn(r).contains("Adam") ? View.GONE : View.VISIBLE, r.findViewById(R.id.settingsButton).getVisibility());
        // Clicking the assistant's row must start no activity.
        for (View r : rows) if (textIn(r).contains("eva")) click(r);
        assertNull(shadowOf(screen).peekNextStartedActivity());

        click(group.findViewById(R.id.deleteMember));
        for (View r : rows(tab, R.id.recyclerView)) if (textIn(r).contains("Adam")) click(r);
        // In delete mode, choosing Adam opens a confirmation, and its negative button must leave
        // everything as it was.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(shadowOf(screen).peekNextStartedActivity());

        click(settingsButton(screen));
        Activity settings = show(started(screen));
        click(settings, R.id.deleteButton);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertFalse(settings.isFinishing());
        // After cancelling team deletion, Adam is still in the people list and the coach still has
        // exactly one team.
        assertTrue(http("GET", "team/" + team + "/people", null, coach).contains("Adam"));
        assertEquals(1, obj(http("GET", "user", null, coach)).getAsJsonArray("teams").size());
    }

    @Test
    public void serverErrorsAreShown() throws Exception {
        String coach = signIn("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        String parent = register("p1@bcd.cz", "member");
        // The parent's join request is left pending for the notification screen.
        http("POST", "team/" + teamOf(coach, team).get("key").getAsString() + "/join/" + createMember(parent, "Adam"), null, parent);
        TrainerTeamActivity screen = openTeamFromDashboard().get();
        // The settings button is used only after the pager has an adapter, which marks the team
        // screen as loaded.
        waitFor(() -> screen.<ViewPager>findViewById(R.id.pager).getAdapter() != null);
        click(settingsButton(screen));
        Activity settings = show(started(screen));

        ActivityController<TrainerDashboardActivity> controller = open(new Intent(App.app, TrainerDashboardActivity.class));
        click(controller.get(), R.id.notifsButton);
        Activity pending = show(started(controller.get()));
        waitFor(() -> rows(pending, R.id.rv).size() == 1);
        // The request is accepted on the server first. Accepting it again from the stale row
        // fails, shows the general error and keeps the row.
        acceptAll(coach);
        click(rows(pending, R.id.rv).get(0).findViewById(R.id.accept));
        waitFor(() -> App.app.getString(R.string.general_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows(pending, R.id.rv).size());

        // Clearing the last toast stops the next wait from matching the earlier error.
        ShadowToast.reset();
        // The team is deleted behind the open settings screen, so confirming fails and the screen
        // stays open.
        http("DELETE", "team/" + team, null, coach);
        click(settings, R.id.confirm);
        waitFor(() -> App.app.getString(R.string.general_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isFinishing());
    }

    /** Tabs switched before the group tab's members arrive: the late answer must not reach its released views. */
    @Test
    public void groupTabLeftWhileItLoads() throws Exception {
        createTeam(signIn("coach@bcd.cz", "trainer"), "Sokol");
        TrainerTeamActivity screen = openTeamFromDashboard().get();
        groupTab(screen);
        // Messages, group and messages are switched in quick succession while the members are
        // still loading.
        click(screen, R.id.messages);
        screen.findViewById(R.id.group).performClick();
        enableClicks();
        screen.findViewById(R.id.messages).performClick();
        // About a second of sleeping and idling the main looper gives the late answer time to
        // arrive. The test passes if nothing throws.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void profileShowsAnUnpaidPaymentAndAFailedLoad() throws Exception {
        String coach = signIn("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        player(coach, team, "p1@bcd.cz", "Adam", "2012-01-01");
        // A single payment of 500 is created for the team, and Adam has not paid it.
        http("POST", "payment/team/" + team, "{\"name\":\"Příspěvek\",\"single\":500}", coach);
        TrainerTeamActivity screen = openTeamFromDashboard().get();
        View group = groupTab(screen);
        // Two rows are expected: the coach and Adam.
        waitFor(() -> rows(group, R.id.recyclerView).size() == 2);
        click(row(rows(group, R.id.recyclerView), "Adam"));
        View profile = fragmentView(show(started(screen)), PlayerProfileFragment.class);
        // The profile reports the payment as unpaid, and the ltr view stays gone.
        waitFor(() -> "Nezaplaceno".equals(text(profile, R.id.paymentStatusTitle)));
        assertEquals(View.GONE, profile.findViewById(R.id.ltr).getVisibility());

        // A null active network makes the second profile open fail with the network error toast.
        shadowOf((ConnectivityManager) App.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(row(rows(group, R.id.recyclerView), "Adam"));
        show(started(screen));
        waitFor(() -> App.app.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
    }
}
