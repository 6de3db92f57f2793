/*
 * Drives the team screens end to end: trainer and parent dashboards, creating a team, editing and
 * deleting it, member attributes, invitations from phone contacts or by search, join requests,
 * assistant rights, and player profiles inside one team or across all of them. Each test first
 * prepares its data through authenticated HTTP calls, then opens a dashboard and follows the
 * intents each screen starts, answering child activities with results where a picker or form would
 * reply. It checks both what the views show and what the server returns afterwards. DeviceContacts
 * serves fixed contact rows under the ContactsContract authority, so the contact import can run
 * without a device address book.
 */
package sk.tortalor.bcd;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.view.activity.AddAssistantActivity;
import sk.tortalor.bcd.view.activity.AddMemberActivity;
import sk.tortalor.bcd.view.activity.PaymentsActivity;
import sk.tortalor.bcd.view.activity.member.AddChildActivity;
import sk.tortalor.bcd.view.activity.member.AddToTeamActivity;
import sk.tortalor.bcd.view.activity.member.AttributesActivity;
import sk.tortalor.bcd.view.activity.member.ParentDashboardActivity;
import sk.tortalor.bcd.view.activity.member.PlayerTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.CreateTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.UpdateTeamActivity;
import sk.tortalor.bcd.view.dialog.NotInvitedContactsDialog;
import sk.tortalor.bcd.view.fragment.PlayerProfileFragment;
import sk.tortalor.bcd.view.fragment.trainer.TeamGroupFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The team jobs, each driven from its screen against the backend stand-in. */
public class TeamJobsTest extends TeamTestSupport {

    /**
     * The country name is taken in Czech, because the state spinner's items are compared by their
     * displayed Czech names.
     */
    private static final String CZECHIA = new Locale("", "CZ").getDisplayCountry(new Locale("cs"));

    /**
     * Every position is scanned and each match is selected; if the item is missing the selection
     * stays put, and the assertion that follows fails unless it already showed that item.
     */
    private static void select(Spinner spinner, Object item) {
        for (int i = 0; i < spinner.getCount(); i++) if (item.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        assertEquals(item, spinner.getSelectedItem());
    }

    /** Taps the form's map and answers the place picker it opens. */
    private static void pickPlace(FragmentActivity form, String name, double latitude, double longitude) throws Exception {
        // The form is laid out before the map fragment's view is clicked.
        layout(form);
        click(form.getSupportFragmentManager().findFragmentById(R.id.map).getView());
        // The picker's answer carries the place's name, latitude and longitude as extras, and the
        // team keeps them as its default place, as the stored defaultPlace fields later confirm.
        answer(form, Activity.RESULT_OK, new Intent().putExtra("name", name).putExtra("latitude", latitude).putExtra("longitude", longitude));
    }

    @Test
    public void createTeam() throws Exception {
        String token = signIn("coach@bcd.cz", "trainer");
        ActivityController<TrainerDashboardActivity> controller = open(new Intent(App.app, TrainerDashboardActivity.class));
        TrainerDashboardActivity dashboard = controller.get();
        // The dashboard fills in the signed-in user asynchronously, so the test waits until the
        // e-mail appears before tapping.
        waitFor(() -> "coach@bcd.cz".equals(text(dashboard, R.id.email)));
        click(dashboard, R.id.createTeam);
        CreateTeamActivity form = show(started(dashboard));
        type(form, R.id.teamNameEditText, "Sokol");
        type(form, R.id.cityEditText, "Brno");
        type(form, R.id.phoneEditText, "777111222");
        // The sport is chosen by its localised label and stored under the key basketball.
        select(form.findViewById(R.id.pickSport), App.app.getString(R.string.sport_basketball));
        select(form.findViewById(R.id.pickState), CZECHIA);
        select(form.findViewById(R.id.pickTimeZone), "Europe/Prague");
        pickPlace(form, "Stadion Srbská", 49.21, 16.59);
        click(form, R.id.support);
        // The creation wizard runs form, assistants, members and then the team screen; the last
        // two steps are skipped with their next buttons.
        click(form, R.id.nextButton);

        AddAssistantActivity assistants = show(started(form));
        click(assistants, R.id.nextButton);
        AddMemberActivity members = show(started(assistants));
        click(members, R.id.nextButton);
        TrainerTeamActivity team = show(started(members));
        assertEquals("Sokol", text(team, R.id.toolbar));

        // The new team is read back from the user's own team list, where its creator is stored
        // with the owner role.
        JsonObject saved = obj(http("GET", "user", null, token)).getAsJsonArray("teams").get(0).getAsJsonObject();
        assertEquals("Brno", saved.get("city").getAsString());
        assertEquals("basketball", saved.get("sport").getAsString());
        assertEquals("CZ", saved.get("state").getAsString());
        assertEquals("Europe/Prague", saved.get("timezone").getAsString());
        assertEquals("Stadion Srbská", saved.get("defaultPlace").getAsString());
        assertEquals(49.21, saved.get("defaultPlaceLatitude").getAsDouble(), 1e-9);
        assertTrue(saved.get("support").getAsBoolean());
        assertEquals("owner", saved.get("role").getAsString());

        // Pausing and resuming makes the dashboard reload, and the new team shows up as its only
        // button.
        controller.pause().resume();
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
        // The tabs are tapped in the order group, calendar, messages, home, which land on pages 1,
        // 2, 3 and 0; for example i = 3 gives (3 + 1) % 4 = 0.
        int[] tabs = {R.id.group, R.id.calendar, R.id.messages, R.id.home};
        for (int i = 0; i < tabs.length; i++) {
            click(screen, tabs[i]);
            assertEquals((i + 1) % 4, pager.getCurrentItem());
        }

        click(screen, R.id.logo);
        answer(screen, Activity.RESULT_OK, new Intent().setData(picture("logo.png")));
        // The upload runs in the background, so the wait needs both the server to store the logo
        // and the screen's team to hold its URL.
        waitFor(() -> teamOf(token, id).has("logo") && screen.getTeam().getLogo().url != null);
        assertEquals(teamOf(token, id).getAsJsonObject("logo").get("url").getAsString(), screen.getTeam().getLogo().url);
        click(screen, R.id.titleImage);
        answer(screen, Activity.RESULT_OK, new Intent().setData(picture("title.png")));
        waitFor(() -> teamOf(token, id).has("titleImage") && screen.getTeam().getTitleImage().url != null);
        assertEquals(teamOf(token, id).getAsJsonObject("titleImage").get("url").getAsString(), screen.getTeam().getTitleImage().url);
        // Uploading the title image must leave the stored logo URL unchanged.
        assertEquals(teamOf(token, id).getAsJsonObject("logo").get("url").getAsString(), screen.getTeam().getLogo().url);
    }

    @Test
    public void updateTeamSettings() throws Exception {
        String token = signIn("coach@bcd.cz", "trainer");
        String id = createTeam(token, "Sokol");
        ActivityController<TrainerTeamActivity> controller = openTeamFromDashboard();
        TrainerTeamActivity screen = controller.get();
        waitFor(() -> screen.<ViewPager>findViewById(R.id.pager).getAdapter() != null);
        click(settingsButton(screen));
        Intent request = started(screen);

        UpdateTeamActivity settings = show(request);
        layout(settings);
        type(settings, R.id.teamNameEditText, "Sokol Brno");
        type(settings, R.id.cityEditText, "Praha");
        type(settings, R.id.phoneEditText, "603000111");
        select(settings.findViewById(R.id.pickSport), App.app.getString(R.string.sport_hockey));
        select(settings.findViewById(R.id.pickState), new Locale("", "SK").getDisplayCountry(new Locale("cs")));
        select(settings.findViewById(R.id.pickTimeZone), "Europe/Bratislava");
        // Spinner position 5 is stored as an average training time of 90, as the later check
        // shows.
        settings.<Spinner>findViewById(R.id.averageTimeSpinner).setSelection(5);
        Spinner colors = settings.findViewById(R.id.trainingColorSpinner);
        // A training colour is chosen by clicking the second swatch in row 0 of the spinner's
        // drop-down; the saved team then has defaultTrainingColor.
        click(colors.getAdapter().getDropDownView(0, null, colors).findViewById(R.id.second));
        click(settings, R.id.messagesYes);
        click(settings, R.id.eventNotifOwnerYes);
        pickPlace(settings, "Hala Orel", 48.15, 17.11);
        click(settings, R.id.confirm);
        waitFor(settings::isFinishing);

        // The settings result is delivered between pause and resume, as the platform does, and the
        // team screen then shows the new name and default place.
        controller.pause();
        shadowOf(screen).receiveResult(request, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        controller.resume();
        assertEquals("Sokol Brno", text(screen, R.id.toolbar));
        assertEquals("Hala Orel", screen.getTeam().getDefaultPlace());
        JsonObject saved = teamOf(token, id);
        assertEquals("Praha", saved.get("city").getAsString());
        assertEquals("603000111", saved.get("phone").getAsString());
        assertEquals("hockey", saved.get("sport").getAsString());
        assertEquals("SK", saved.get("state").getAsString());
        assertEquals("Europe/Bratislava", saved.get("timezone").getAsString());
        assertEquals(48.15, saved.get("defaultPlaceLatitude").getAsDouble(), 1e-9);
        assertTrue(saved.has("defaultTrainingColor"));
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
        click(settingsButton(screen));
        Intent request = started(screen);
        UpdateTeamActivity settings = show(request);

        click(settings, R.id.deleteButton);
        // The delete confirmation is a custom dialog whose confirm view finishes the settings
        // screen once the team is gone.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(settings::isFinishing);
        assertEquals(App.app.getString(R.string.team_deleted), ShadowToast.getTextOfLatestToast());
        // The settings screen's result makes the team screen finish as well.
        shadowOf(screen).receiveResult(request, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertTrue(screen.isFinishing());
        assertEquals(0, obj(http("GET", "user", null, token)).getAsJsonArray("teams").size());
        // A fresh dashboard for the same user lists no teams after the delete.
        TrainerDashboardActivity dashboard = show(new Intent(App.app, TrainerDashboardActivity.class));
        waitFor(() -> "coach@bcd.cz".equals(text(dashboard, R.id.email)));
        assertEquals(0, dashboard.<ViewGroup>findViewById(R.id.teams).getChildCount());
    }

    @Test
    public void attributes() throws Exception {
        String parent = signIn("parent@bcd.cz", "member");
        String child = createMember(parent, "Tomáš");
        // One attribute record is stored over HTTP beforehand, so the list starts with one row.
        http("POST", "member/" + child + "/attributes", "height=150&weight=40", parent);

        Activity player = openChildFromParentDashboard();
        click(player, R.id.attributes);
        AttributesActivity screen = show(started(player));
        waitFor(() -> rows(screen, R.id.list).size() == 1);
        type(screen, R.id.height, "155");
        type(screen, R.id.weight, "42");
        click(screen, R.id.confirm);
        // Confirming adds a second row, with the newest (height 155) first, clears the height
        // field, and makes 155 the first record on the server too.
        waitFor(() -> rows(screen, R.id.list).size() == 2);
        assertTrue(textIn(rows(screen, R.id.list).get(0)).contains("155"));
        assertEquals("", text(screen, R.id.height));
        assertEquals(155, array(http("GET", "member/" + child + "/attributes", null, parent)).get(0).getAsJsonObject().get("height").getAsInt());
    }

    /** The device's contacts as ContactsContract serves them: id, name, e-mail, phone. */
    public static class DeviceContacts extends ContentProvider {
        /**
         * Each row is id, display name, e-mail and phone; a null means the person has no value of
         * that kind.
         */
        static final Object[][] PEOPLE = {{1L, "Eva Malá", "eva@bcd.cz", null}, {2L, "Petr Velký", null, "+420777000111"}};

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            // The path picks the column: exactly /contacts gives names, a path ending in emails
            // gives e-mails, and anything else gives phones.
            int column = uri.getPath().equals("/contacts") ? 1 : uri.getPath().endsWith("emails") ? 2 : 3;
            // Only people with a value in that column get a row, built as (id, value) under the
            // caller's projection, so MatrixCursor needs a projection of exactly two columns.
            for (Object[] p : PEOPLE) if (p[column] != null) c.addRow(new Object[]{p[0], p[column]});
            return c;
        }

        /**
         * The provider is read-only: writes change nothing and return null or zero.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void inviteFromPhoneContacts() throws Exception {
        // The contact who has only an e-mail is registered first, so the import finds her as a
        // user; the contact who has only a phone stays unknown.
        String eva = register("eva@bcd.cz", "trainer");
        String coach = signIn("coach@bcd.cz", "trainer");
        String key = teamOf(coach, createTeam(coach, "Sokol")).get("key").getAsString();
        // The provider is registered under ContactsContract.AUTHORITY and the read permission is
        // granted, so the import screen's queries reach DeviceContacts.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_CONTACTS);

        TrainerTeamActivity team = openTeamFromDashboard().get();
        click(groupTab(team).findViewById(R.id.addMember));
        AddAssistantActivity assistants = show(started(team));
        click(assistants, R.id.importFromContacts);
        Activity contacts = show(started(assistants));
        assertEquals(2, rows(contacts, R.id.rv).size());
        type(contacts, R.id.filter, "eva");
        click(contacts, R.id.filterButton);
        // Filtering on a lower-case name hides the other contact's row rather than removing it.
        assertEquals(View.GONE, row(rows(contacts, R.id.rv), "Petr").getVisibility());
        type(contacts, R.id.filter, "");
        click(contacts, R.id.filterButton);
        // Clearing the filter shows both rows again, and each is clicked to select it before
        // confirming.
        for (View r : rows(contacts, R.id.rv)) click(r);
        click(contacts, R.id.confirm);

        // Contacts who match no user come back in NotInvitedContactsDialog; here only the
        // phone-only contact does.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NotInvitedContactsDialog);
        Dialog missing = ShadowDialog.getLatestDialog();
        List<View> notFound = rows(missing.getWindow().getDecorView(), R.id.recyclerView);
        assertEquals(1, notFound.size());
        click(notFound.get(0));
        click(missing.findViewById(R.id.sendButton));
        // Sending from that dialog texts the contact's number with a message that contains the
        // team key.
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("+420777000111", sms.getDestinationAddress());
        assertTrue(sms.getText(), sms.getText().contains(key));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.continueBtn));
        assertTrue(contacts.isFinishing());
        // The contact who matched a registered user ends up with a pending invite.
        assertEquals("invite", array(http("GET", "user/pending", null, eva)).get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void inviteManually() throws Exception {
        String parent = register("parent@bcd.cz", "member");
        createMember(parent, "Tomáš Novák");
        String coach = signIn("coach@bcd.cz", "trainer");
        createTeam(coach, "Sokol");

        AddMemberActivity members = addMemberScreen();
        click(members, R.id.addManually);
        Activity search = show(started(members));
        // The query is lower case and the stored surname starts with a capital, yet one row
        // matches; the looper is advanced half a second before the wait.
        type(search, R.id.search, "novák");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> rows(search, R.id.table).size() == 1);
        click(rows(search, R.id.table).get(0));
        click(search, R.id.confirm);
        waitFor(search::isFinishing);
        JsonObject invite = array(http("GET", "user/pending", null, parent)).get(0).getAsJsonObject();
        // The invite's data type records that the member joins as a player.
        assertEquals("player", invite.getAsJsonObject("data").get("type").getAsString());
    }

    @Test
    public void pendingJoinRequests() throws Exception {
        String coach = signIn("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        String key = teamOf(coach, team).get("key").getAsString();
        // Two parents each create a member and ask to join with the team key, so the owner has two
        // pending requests.
        for (String name : new String[]{"Adam", "Bára"}) {
            String parent = register(name + "@bcd.cz", "member");
            http("POST", "team/" + key + "/join/" + createMember(parent, name), null, parent);
        }

        ActivityController<TrainerDashboardActivity> controller = open(new Intent(App.app, TrainerDashboardActivity.class));
        TrainerDashboardActivity dashboard = controller.get();
        waitFor(() -> "2".equals(text(dashboard, R.id.pendingCount)));
        click(dashboard, R.id.notifsButton);
        Activity pending = show(started(dashboard));
        waitFor(() -> rows(pending, R.id.rv).size() == 2);
        click(row(rows(pending, R.id.rv), "Adam").findViewById(R.id.accept));
        waitFor(() -> rows(pending, R.id.rv).size() == 1);
        click(row(rows(pending, R.id.rv), "Bára").findViewById(R.id.reject));
        // Accepting one request and rejecting the other empties the list, one row at a time.
        waitFor(() -> rows(pending, R.id.rv).isEmpty());

        controller.pause().resume();
        // Once nothing is pending after the reload, the count view is hidden rather than showing
        // zero.
        waitFor(() -> dashboard.findViewById(R.id.pendingCount).getVisibility() == View.GONE);
        String people = http("GET", "team/" + team + "/people", null, coach);
        assertTrue(people.contains("Adam"));
        // Only the accepted member appears among the team's people.
        assertFalse(people.contains("Bára"));
    }

    @Test
    public void acceptAssistantInvitation() throws Exception {
        String coach = register("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        String eva = signIn("eva@bcd.cz", "trainer");
        // The owner invites the assistant by user id, which leaves one pending item and no teams
        // on the assistant's dashboard.
        http("POST", "team/" + team + "/people/assistant", "{\"params\":[\"" + idOf(eva) + "\"]}", coach);

        ActivityController<TrainerDashboardActivity> controller = open(new Intent(App.app, TrainerDashboardActivity.class));
        TrainerDashboardActivity dashboard = controller.get();
        waitFor(() -> "1".equals(text(dashboard, R.id.pendingCount)));
        assertEquals(0, dashboard.<ViewGroup>findViewById(R.id.teams).getChildCount());
        click(dashboard, R.id.notifsButton);
        Activity pending = show(started(dashboard));
        waitFor(() -> rows(pending, R.id.rv).size() == 1);
        click(rows(pending, R.id.rv).get(0).findViewById(R.id.accept));
        waitFor(() -> rows(pending, R.id.rv).isEmpty());

        controller.pause().resume();
        ViewGroup teams = dashboard.findViewById(R.id.teams);
        // After the assistant accepts and the dashboard reloads, the team appears as a button and
        // the pending count is hidden.
        waitFor(() -> teams.getChildCount() == 1 && dashboard.findViewById(R.id.pendingCount).getVisibility() == View.GONE);
        assertEquals("Sokol", ((Button) teams.getChildAt(0)).getText().toString());
    }

    @Test
    public void addChild() throws Exception {
        String parent = signIn("parent@bcd.cz", "member");
        ParentDashboardActivity dashboard = show(new Intent(App.app, ParentDashboardActivity.class));
        click(dashboard, R.id.createMember);
        Intent request = started(dashboard);
        AddChildActivity form = show(request);
        type(form, R.id.nameEditText, "Tomáš");
        type(form, R.id.addressEditText, "Brno, Srbská 1");
        click(form, R.id.birthDateField);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is stored as month 03 in dateOfBirth.
        date.updateDate(2012, 2, 15);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(form, R.id.playerAddPicture);
        answer(form, Activity.RESULT_OK, new Intent().setData(picture("kid.png")));
        click(form, R.id.nextButton);

        // The next step starts AddToTeamActivity; instead of running it, the test hands the
        // dashboard an OK result, which makes it reload its members.
        assertEquals(AddToTeamActivity.class.getName(), started(form).getComponent().getClassName());
        shadowOf(dashboard).receiveResult(request, Activity.RESULT_OK, null);
        ViewGroup members = dashboard.findViewById(R.id.members);
        waitFor(() -> members.getChildCount() == 1);
        assertEquals("Tomáš", ((Button) members.getChildAt(0)).getText().toString());
        JsonObject child = obj(http("GET", "user", null, parent)).getAsJsonArray("members").get(0).getAsJsonObject();
        assertEquals("2012-03-15", child.get("dateOfBirth").getAsString());
        assertEquals("Brno, Srbská 1", child.get("address").getAsString());
        // The picked picture is uploaded as the child's avatar, which then has a URL.
        assertTrue(child.getAsJsonObject("avatar").has("url"));
    }

    @Test
    public void editChild() throws Exception {
        String parent = signIn("parent@bcd.cz", "member");
        String child = createMember(parent, "Tomáš");
        Activity player = openChildFromParentDashboard();
        click(player, R.id.settingsButton);
        Activity form = show(started(player));
        // The edit form opens filled with the stored name.
        assertEquals("Tomáš", text(form, R.id.nameEditText));
        type(form, R.id.nameEditText, "Tomáš Malý");
        click(form, R.id.nextButton);
        waitFor(form::isFinishing);
        // Saving finishes the form with RESULT_OK, and the server holds the new name.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("Tomáš Malý", obj(http("GET", "member/" + child, null, parent)).get("name").getAsString());
    }

    @Test
    public void teamGroupTabFiltersSortsAndMarksRejects() throws Exception {
        String coach = signIn("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        assistant(coach, team, "eva@bcd.cz");
        String adam = player(coach, team, "p1@bcd.cz", "Adam", "2012-01-01");
        String bara = player(coach, team, "p2@bcd.cz", "Bára", "2008-01-01");
        document(coach, adam, team, "register", "2020-01-01");
        String today = Formatter.rawDate(new Date());
        http("POST", "member/" + bara + "/team/" + team + "/long-term-reject", "{\"from\":\"" + today + "\",\"to\":\"" + today + "\",\"reason\":\"nemoc\"}", coach);
        // The group holds the owner, one assistant and two players born in different years; only
        // one player has a register document, the other has a long-term absence covering today,
        // and the first is added to a later event.
        http("PUT", "event/" + event(coach, team, "training", "2030-01-01") + "/member/" + adam, null, coach);

        View group = groupTab(openTeamFromDashboard().get());
        waitFor(() -> rows(group, R.id.recyclerView).size() == 4);
        Spinner filter = group.findViewById(R.id.filterSpinner);
        // The third filter has no string resource and is matched by its literal label; it shows
        // only the player with the register document.
        String[] labels = {App.app.getString(R.string.filter_player), App.app.getString(R.string.filter_assistant), "NEPLATNÁ REGISTRACE", App.app.getString(R.string.all_members)};
        String[][] shown = {{"Adam", "Bára"}, {"eva@bcd.cz"}, {"Adam"}, {"Adam", "Bára", "coach@bcd.cz", "eva@bcd.cz"}};
        for (int i = 0; i < labels.length; i++) {
            for (int p = 0; p < filter.getCount(); p++) if (labels[i].equals(filter.getItemAtPosition(p))) filter.setSelection(p);
            List<String> names = new ArrayList<>();
            // Only visible rows count, and names are sorted because these checks are about
            // membership, not order.
            for (View r : rows(group, R.id.recyclerView)) if (r.getVisibility() == View.VISIBLE) names.add(text(r, R.id.nameTextView));
            Collections.sort(names);
            assertEquals(Arrays.asList(shown[i]), names);
        }

        Spinner sort = group.findViewById(R.id.statsSpinner);
        // Sort position 1 puts the player born earlier first, while positions 0 and 2 put the
        // other player first.
        sort.setSelection(1);
        assertEquals("Bára", text(rows(group, R.id.recyclerView).get(0), R.id.nameTextView));
        sort.setSelection(0);
        assertEquals("Adam", text(rows(group, R.id.recyclerView).get(0), R.id.nameTextView));
        sort.setSelection(2);
        assertEquals("Adam", text(rows(group, R.id.recyclerView).get(0), R.id.nameTextView));
        int brown = ContextCompat.getColor(App.app, R.color.brown);
        // The player whose long-term absence covers today gets the brown row background; the other
        // player does not.
        assertEquals(brown, ((ColorDrawable) row(rows(group, R.id.recyclerView), "Bára").getBackground()).getColor());
        assertNotEquals(brown, ((ColorDrawable) row(rows(group, R.id.recyclerView), "Adam").getBackground()).getColor());
    }

    @Test
    public void teamGroupTabDeletesMember() throws Exception {
        String coach = signIn("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        player(coach, team, "p1@bcd.cz", "Adam", "2012-01-01");
        View group = groupTab(openTeamFromDashboard().get());
        waitFor(() -> rows(group, R.id.recyclerView).size() == 2);
        // In delete mode, tapping a member's row asks for confirmation; the positive answer
        // removes the member from the list and from the server.
        click(group.findViewById(R.id.deleteMember));
        click(row(rows(group, R.id.recyclerView), "Adam"));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rows(group, R.id.recyclerView).size() == 1);
        assertEquals("Member deleted!", ShadowToast.getTextOfLatestToast());
        assertFalse(http("GET", "team/" + team + "/people", null, coach).contains("Adam"));
    }

    @Test
    public void ownerEditsAssistantRights() throws Exception {
        String coach = signIn("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        String eva = idOf(assistant(coach, team, "eva@bcd.cz"));
        TrainerTeamActivity screen = openTeamFromDashboard().get();
        View group = groupTab(screen);
        waitFor(() -> rows(group, R.id.recyclerView).size() == 2);
        View evaRow = row(rows(group, R.id.recyclerView), "eva@bcd.cz"), button = evaRow.findViewById(R.id.settingsButton);
        int[] rowAt = new int[2], buttonAt = new int[2];
        evaRow.getLocationInWindow(rowAt);
        button.getLocationInWindow(buttonAt);
        // The settings button must lie vertically inside its row, from the row's top to its
        // bottom.
        assertTrue(buttonAt[1] >= rowAt[1] && buttonAt[1] + button.getHeight() <= rowAt[1] + evaRow.getHeight());
        click(button);

        Activity rights = show(started(screen));
        // Both switches start on, and clicking each turns it off.
        for (int id : new int[]{R.id.checkPayment, R.id.editCalendar}) {
            assertTrue(rights.<Switch>findViewById(id).isChecked());
            click(rights, id);
        }
        click(rights, R.id.save);
        waitFor(rights::isFinishing);
        // Only the assistant's payment and calendar rights are stored off; every other person
        // keeps them on, and editEvent stays on for everyone.
        for (JsonElement p : array(http("GET", "team/" + team + "/people", null, coach))) {
            JsonObject options = p.getAsJsonObject().getAsJsonObject("options");
            boolean isEva = p.getAsJsonObject().get("id").getAsString().equals(eva);
            assertEquals(!isEva, options.get("checkPayment").getAsBoolean());
            assertEquals(!isEva, options.get("editCalendar").getAsBoolean());
            assertTrue(options.get("editEvent").getAsBoolean());
        }
    }

    @Test
    public void rightsGateAssistantButtons() throws Exception {
        String coach = register("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        // A training on today's date gives the calendar one event to open.
        event(coach, team, "training", Formatter.rawDate(new Date()));
        String eva = signIn("eva@bcd.cz", "trainer");
        http("POST", "team/" + team + "/people/assistant", "{\"params\":[\"" + idOf(eva) + "\"]}", coach);
        acceptAll(eva);
        // All five of the assistant's rights are switched off before she opens the team.
        http("POST", "team/" + team + "/member/" + idOf(eva) + "/rights", "[{\"type\":\"editCalendar\",\"option\":false},{\"type\":\"editEvent\",\"option\":false},"
                + "{\"type\":\"checkAttendance\",\"option\":false},{\"type\":\"checkPayment\",\"option\":false},{\"type\":\"editIndex\",\"option\":false}]", coach);

        TrainerTeamActivity screen = openTeamFromDashboard().get();
        waitFor(() -> screen.<ViewPager>findViewById(R.id.pager).getAdapter() != null);
        // Without rights the assistant has no team settings button, no payments on the home tab
        // and no event editing in the calendar.
        assertEquals(View.GONE, settingsButton(screen).getVisibility());
        assertEquals(View.GONE, fragmentView(screen, sk.tortalor.bcd.view.fragment.trainer.TeamHomeFragment.class).findViewById(R.id.payments).getVisibility());
        click(screen, R.id.calendar);
        View calendar = fragmentView(screen, sk.tortalor.bcd.view.fragment.trainer.TeamCalendarFragment.class);
        assertEquals(View.GONE, calendar.findViewById(R.id.event_modif).getVisibility());
        waitFor(() -> rows(calendar, R.id.eventsRecyclerView).size() == 1);
        click(rows(calendar, R.id.eventsRecyclerView).get(0));
        Activity event = show(started(screen));
        // The event screen she opens hides edit, attendance and rating.
        for (int id : new int[]{R.id.edit, R.id.checkAttendance, R.id.rating}) assertEquals(View.GONE, event.findViewById(id).getVisibility());
    }

    @Test
    public void memberTeamScreen() throws Exception {
        String coach = register("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        String key = teamOf(coach, team).get("key").getAsString();
        String parent = signIn("parent@bcd.cz", "member");
        String child = createMember(parent, "Tomáš");
        // The child asks to join by the team key, and the owner accepts every pending request,
        // which makes the child a team member.
        http("POST", "team/" + key + "/join/" + child, null, parent);
        acceptAll(coach);
        String training = event(coach, team, "training", "2030-01-01");

        Activity player = openChildFromParentDashboard();
        ViewGroup teams = player.findViewById(R.id.teams);
        waitFor(() -> teams.getChildCount() == 1);
        click(teams.getChildAt(0));
        PlayerTeamActivity screen = show(started(player));
        assertEquals("Sokol", text(screen, R.id.toolbar));
        View home = fragmentView(screen, sk.tortalor.bcd.view.fragment.member.TeamHomeFragment.class);
        assertTrue(text(home, R.id.phone).contains("777111222"));
        assertEquals("sokol.cz", text(home, R.id.web));
        assertTrue(text(home, R.id.key).contains(key));
        // The dress number dialog is a support AlertDialog; its first EditText takes the number,
        // and saving shows a confirmation toast.
        click(home.findViewById(R.id.dressNumber));
        android.support.v7.app.AlertDialog dress = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        first(dress.getWindow().getDecorView(), EditText.class).setText("7");
        click(dress.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Uloženo", ShadowToast.getTextOfLatestToast());
        // The number is saved on the child's entry for the training event, so the test polls the
        // server until it appears there.
        waitFor(() -> "7".equals(obj(http("GET", "event/" + training + "/member/" + child, null, coach)).get("dressNumber").getAsString()));
        click(home.findViewById(R.id.payments));
        // The payments button opens PaymentsActivity; only the started intent's component is
        // checked.
        assertEquals(PaymentsActivity.class.getName(), started(screen).getComponent().getClassName());

        click(screen, R.id.group);
        View group = fragmentView(screen, sk.tortalor.bcd.view.fragment.member.TeamGroupFragment.class);
        waitFor(() -> rows(group, R.id.recyclerView).size() == 2);
        click(screen, R.id.edit);
        View profile = fragmentView(show(started(screen)), PlayerProfileFragment.class);
        // Edit on the group tab opens the child's profile, which shows the child's name with the
        // team as its header.
        waitFor(() -> "Tomáš".equals(text(profile, R.id.name)) && "Sokol".equals(text(profile, R.id.header)));
    }

    @Test
    public void playerProfileInTeam() throws Exception {
        String coach = signIn("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        // There are two trainings and one match; the player is added only to the first training,
        // which gives 1 of 2, shown as 50 %.
        String adam = player(coach, team, "p1@bcd.cz", "Adam", "2012-01-01");
        String training = event(coach, team, "training", "2030-01-01");
        event(coach, team, "training", "2030-01-02");
        event(coach, team, "match", "2030-01-03");
        http("PUT", "event/" + training + "/member/" + adam, null, coach);
        // The first index of the training is enabled and given the value 3 for the player, which
        // then shows in the profile's index list.
        String goals = array(http("GET", "indexes/event/" + training, null, coach)).get(0).getAsJsonObject().get("id").getAsString();
        http("POST", "indexes/event/" + training, "[{\"id\":" + goals + ",\"enabled\":true}]", coach);
        http("POST", "indexes/event/" + training + "/member/" + adam, "[{\"id\":" + goals + ",\"value\":3}]", coach);
        http("POST", "member/" + adam + "/attributes", "height=150&weight=40", coach);
        // The second attribute record is posted a second later, so it is the newer one and its 156
        // cm and 44 kg are shown as current.
        Thread.sleep(1000);
        http("POST", "member/" + adam + "/attributes", "height=156&weight=44", coach);
        document(coach, adam, team, "register", "2031-01-01");
        String today = Formatter.rawDate(new Date());
        // A long-term absence covering today makes the profile show its section with the given
        // reason.
        http("POST", "member/" + adam + "/team/" + team + "/long-term-reject", "{\"from\":\"" + today + "\",\"to\":\"" + today + "\",\"reason\":\"zranění\"}", coach);

        TrainerTeamActivity screen = openTeamFromDashboard().get();
        View group = groupTab(screen);
        waitFor(() -> rows(group, R.id.recyclerView).size() == 2);
        click(row(rows(group, R.id.recyclerView), "Adam"));
        FragmentActivity host = show(started(screen));
        View profile = fragmentView(host, PlayerProfileFragment.class);
        // The profile fills asynchronously, so the wait covers the name, the training total, the
        // payment status and the absence section together.
        waitFor(() -> "Adam".equals(text(profile, R.id.name)) && "2".equals(text(profile, R.id.trainingCountTotal))
                && "Zaplaceno".equals(text(profile, R.id.paymentStatusTitle)) && profile.findViewById(R.id.ltr).getVisibility() == View.VISIBLE);
        assertEquals("Sokol", text(profile, R.id.header));
        assertEquals("1", text(profile, R.id.trainingCount));
        assertEquals("50 %", text(profile, R.id.trainingAttendance));
        assertEquals("1", text(profile, R.id.matchCountTotal));
        assertEquals("zranění", text(profile, R.id.ltrReason));
        waitFor(() -> "156cm".equals(text(profile, R.id.currentHeight)) && rows(profile, R.id.documents).size() == 1);
        assertEquals("44kg", text(profile, R.id.currentWeight));
        assertTrue(textIn(rows(profile, R.id.indexes_list).get(0)).contains("3"));
        click(profile.findViewById(R.id.switchWeight));
        // Tapping the weight switch turns its text purple.
        assertEquals(ContextCompat.getColor(App.app, R.color.purple), profile.<TextView>findViewById(R.id.switchWeight).getCurrentTextColor());
    }

    @Test
    public void playerProfileOverAllTeams() throws Exception {
        String coach = register("coach@bcd.cz", "trainer");
        String[] teams = {createTeam(coach, "Sokol"), createTeam(coach, "Orel")};
        String parent = signIn("parent@bcd.cz", "member");
        String child = createMember(parent, "Tomáš");
        for (String team : teams) http("POST", "team/" + teamOf(coach, team).get("key").getAsString() + "/join/" + child, null, parent);
        acceptAll(coach);
        for (String team : teams) event(coach, team, "training", "2030-01-01");

        Activity player = openChildFromParentDashboard();
        click(player, R.id.switchStats);
        FragmentActivity stats = show(started(player));
        View profile = fragmentView(stats, PlayerProfileFragment.class);
        // The child is in two teams with one training each, so the profile across all teams counts
        // a total of 2.
        waitFor(() -> "Tomáš".equals(text(profile, R.id.name)) && "2".equals(text(profile, R.id.trainingCountTotal)));
    }
}
