/*
 * Robolectric tests that run the app's account flows screen by screen. They cover login and role
 * choice, registration as trainer or player, profile and password changes, logout, both
 * dashboards, premium purchase, push notifications and push tokens. State is seeded with http
 * calls such as register, team and member before any activity is built, and results are read back
 * the same way through me and pending. Navigation is checked with started, which waits for the
 * next intent an activity starts and takes it off that activity's queue, so calls must follow the
 * order of the screens. click idles the main looper after each tap, while type only sets text.
 */
package sk.tortalor.bcd;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import es.dmoral.prefs.Prefs;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.services.FCMService;
import sk.tortalor.bcd.services.InstanceIDService;
import sk.tortalor.bcd.view.activity.ChangePasswordActivity;
import sk.tortalor.bcd.view.activity.ChooseRoleActivity;
import sk.tortalor.bcd.view.activity.DocumentsActivity;
import sk.tortalor.bcd.view.activity.MainActivity;
import sk.tortalor.bcd.view.activity.PlaygroundPlanActivity;
import sk.tortalor.bcd.view.activity.PurchasePremiumActivity;
import sk.tortalor.bcd.view.activity.ResetPasswordActivity;
import sk.tortalor.bcd.view.activity.member.AddChildActivity;
import sk.tortalor.bcd.view.activity.member.AddParentActivity;
import sk.tortalor.bcd.view.activity.member.AddToTeamActivity;
import sk.tortalor.bcd.view.activity.member.AttributesActivity;
import sk.tortalor.bcd.view.activity.member.MemberMessagesActivity;
import sk.tortalor.bcd.view.activity.member.ParentDashboardActivity;
import sk.tortalor.bcd.view.activity.member.PlayerCalendarActivity;
import sk.tortalor.bcd.view.activity.member.PlayerDashboardActivity;
import sk.tortalor.bcd.view.activity.member.PlayerEventDetailActivity;
import sk.tortalor.bcd.view.activity.member.PlayerRegistrationActivity;
import sk.tortalor.bcd.view.activity.member.PlayerStatsActivity;
import sk.tortalor.bcd.view.activity.member.PlayerTeamActivity;
import sk.tortalor.bcd.view.activity.member.ViewPaymentActivity;
import sk.tortalor.bcd.view.activity.trainer.CreateTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.PendingActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerCalendarActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerMessagesActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerPaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerRegistrationActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, each run from its screen against the backend stand-in. */
public class AccountJobsTest extends AppTest {

    @Test
    public void logInOpensTheRoleChooserAndLaterStartsLogInByThemselves() throws Exception {
        // The account must exist before the form is sent, otherwise login goes down the
        // registration path tested next.
        register("ann@club.cz", "trainer");
        MainActivity login = logIn("ann@club.cz", "secret1");
        ChooseRoleActivity role = open(ChooseRoleActivity.class, started(login, ChooseRoleActivity.class));
        // A successful login leaves the auth token in Prefs, and the backend resolves that token
        // to the same email.
        String token = Prefs.with(App.app).read("auth_token");
        assertEquals("ann@club.cz", me(token).get("email").getAsString());

        click(role, R.id.trainerImage);
        // started takes each intent off the queue, so the next click's check sees only the next
        // intent.
        started(role, TrainerDashboardActivity.class);
        click(role, R.id.playerImage);
        started(role, ParentDashboardActivity.class);
        click(role, R.id.backToLogin);
        assertTrue(role.isFinishing());

        // With the token still stored, a freshly built login screen goes straight to the role
        // chooser without the form being filled.
        started(Robolectric.buildActivity(MainActivity.class).setup().get(), ChooseRoleActivity.class);
    }

    @Test
    public void unknownEmailRegistersATrainerAndGoesOnToTheTeam() throws Exception {
        // No account exists for this email, so after the chooser the trainer path opens the
        // registration form rather than the dashboard.
        MainActivity login = logIn("tom@club.cz", "secret1");
        ChooseRoleActivity role = open(ChooseRoleActivity.class, started(login, ChooseRoleActivity.class));
        click(role, R.id.trainerImage);
        TrainerRegistrationActivity form = open(TrainerRegistrationActivity.class, started(role, TrainerRegistrationActivity.class));
        // The registration form arrives with the login email already filled in.
        assertEquals("tom@club.cz", this.<TextView>view(form, R.id.emailEditText2).getText().toString());
        type(form, R.id.nameEditText2, "Tom Coach");
        type(form, R.id.phoneEditText2, "777111222");
        click(form, R.id.birthDateEditText2);
        // DatePicker months count from zero, so month 4 is saved as May: 1985, 4, 20 becomes
        // "1985-05-20".
        pickDate(1985, 4, 20);
        pickImage(form, R.id.trainerAddPicture);
        // The picked picture is sent with the form, so the backend user then has an avatar.
        click(form, R.id.nextButton2);

        started(form, CreateTeamActivity.class);
        JsonObject me = me(Prefs.with(App.app).read("auth_token"));
        assertEquals("Tom Coach", me.get("name").getAsString());
        assertEquals("1985-05-20", me.get("dateOfBirth").getAsString());
        assertTrue(me.get("roles").toString().contains("trainer"));
        assertTrue(me.has("avatar"));
    }

    @Test
    public void playerSideRegistersAPlayerWhoseProfileAsksToJoinATeam() throws Exception {
        // The coach and team exist first, so the new player has a team key to type in later.
        String coach = register("coach@club.cz", "trainer");
        JsonObject team = team(coach, "Eagles");
        MainActivity login = logIn("pat@club.cz", "secret1");
        ChooseRoleActivity role = open(ChooseRoleActivity.class, started(login, ChooseRoleActivity.class));
        click(role, R.id.playerImage);
        PlayerRegistrationActivity form = open(PlayerRegistrationActivity.class, started(role, PlayerRegistrationActivity.class));
        type(form, R.id.nameEditText, "Pat Player");
        Spinner types = view(form, R.id.memberTypesSpinner);
        // Selects the spinner entry whose text equals the player string; the loop fails to select
        // anything if no entry matches.
        for (int i = 0; i < types.getCount(); i++) if (App.app.getString(R.string.player).equals(types.getItemAtPosition(i))) types.setSelection(i);
        // Runs the spinner's selection callback before the next button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        click(form, R.id.nextButton);

        AddChildActivity child = open(AddChildActivity.class, started(form, AddChildActivity.class));
        type(child, R.id.nameEditText, "Kim");
        click(child, R.id.nextButton);
        Intent join = started(child, AddToTeamActivity.class);
        // The member made on the child screen travels to the team screen as the serializable
        // "member" extra.
        assertEquals("Kim", ((Member) join.getSerializableExtra("member")).getName());
        AddToTeamActivity add = open(AddToTeamActivity.class, join);
        // Teams are joined by their key field, not their id.
        type(add, R.id.teamId, team.get("key").getAsString());
        click(add, R.id.nextButton);

        started(add, PlayerDashboardActivity.class);
        assertEquals(App.app.getString(R.string.join_request_sent), ShadowToast.getTextOfLatestToast());
        JsonObject me = me(Prefs.with(App.app).read("auth_token"));
        assertEquals("player", me.get("type").getAsString());
        assertEquals("Kim", me.getAsJsonArray("members").get(0).getAsJsonObject().get("name").getAsString());
        // The join waits as one pending request for the team's trainer; nothing joins the team
        // until that is accepted.
        assertEquals(1, pending(coach).size());
        assertEquals("join", pending(coach).get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void profileEditIsSavedAndShownAndThePickedAvatarUploaded() throws Exception {
        String token = signIn("eve@club.cz", "trainer");
        // Gives the user a birth date before the dashboard is built; changePassword below does the
        // same.
        http("PUT", "user", "{\"dateOfBirth\":\"1990-01-05\"}", token);
        TrainerDashboardActivity dash = Robolectric.buildActivity(TrainerDashboardActivity.class).setup().get();
        // The dashboard loads the user in the background, so the test waits until the name view
        // shows the account's email.
        waitFor(() -> "eve@club.cz".equals(text(dash, R.id.name)));

        click(dash, R.id.settingsButton);
        Intent edit = started(dash, PlayerRegistrationActivity.class);
        PlayerRegistrationActivity form = open(PlayerRegistrationActivity.class, edit);
        // The same PlayerRegistrationActivity, opened from settings, shows its update-profile
        // title instead of registration.
        assertEquals(App.app.getString(R.string.update_profile), text(form, R.id.registrationPlayer));
        type(form, R.id.nameEditText, "Eve Novak");
        click(form, R.id.nextButton);
        waitFor(form::isFinishing);
        // Robolectric does not return the finished form's result by itself, so RESULT_OK is handed
        // to the dashboard here, and that makes it show the new name.
        shadowOf(dash).receiveResult(edit, Activity.RESULT_OK, null);
        waitFor(() -> "Eve Novak".equals(text(dash, R.id.name)));
        assertEquals("Eve Novak", me(token).get("name").getAsString());

        pickImage(dash, R.id.profilePicture);
        // The upload runs in the background; the test polls the backend until the user has an
        // avatar.
        waitFor(() -> me(token).has("avatar"));
        ImageView avatar = view(dash, R.id.profilePicture);
        // Picasso hands finished images over in batches 200 ms apart (on the shadowed clock).
        waitFor(() -> {
            // Each poll moves the shadowed clock by 250 ms, so at least one Picasso batch falls
            // inside every step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // The check is by simple class name, so the test only needs Picasso's drawable to be
            // set and never loads Picasso's class directly.
            return avatar.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
    }

    @Test
    public void passwordsAreResetAndChanged() throws Exception {
        String token = signIn("max@club.cz", "trainer");
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(login, R.id.reset);
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, started(login, ResetPasswordActivity.class));
        type(reset, R.id.mail, "max@club.cz");
        click(reset, R.id.nextButton);
        waitFor(reset::isFinishing);
        // The reset finishes its screen and shows this toast; the test does not look at any mail.
        assertEquals("Zkontrolujte svou e-mail schránku", ShadowToast.getTextOfLatestToast());

        ChangePasswordActivity change = changePassword(token, "secret1", "secret2", "secret2");
        // The screen finishes only after the change, with the matching pair of new passwords, has
        // gone through.
        waitFor(change::isFinishing);
        assertEquals("Heslo změněno", ShadowToast.getTextOfLatestToast());
        // The account is logged in with the new password as the last step.
        http("POST", "login", "{\"email\":\"max@club.cz\",\"password\":\"secret2\"}", null);
    }

    @Test
    public void logOutFromEitherDashboardClearsTheDataAndShowsTheLogin() throws Exception {
        // Runs the same steps for each dashboard class; the class's simple name makes the email,
        // so each pass uses a different account.
        for (Class<? extends Activity> dashboard : new Class[]{TrainerDashboardActivity.class, ParentDashboardActivity.class}) {
            signIn(dashboard.getSimpleName() + "@club.cz", "trainer");
            Activity dash = Robolectric.buildActivity(dashboard).setup().get();
            click(dash, R.id.loggoutButton);
            // Logout leaves the token as an empty string in Prefs, not a missing key.
            assertEquals("", Prefs.with(App.app).read("auth_token"));
            MainActivity login = open(MainActivity.class, started(dash, MainActivity.class));
            // With the token empty, the login screen shown after logout stays put and does not go
            // on to the role chooser.
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    @Test
    public void trainerDashboardShowsTeamsAndPendingAndLeadsOn() throws Exception {
        String token = signIn("ida@club.cz", "trainer");
        JsonObject team = team(token, "Eagles");
        team(token, "Hawks");
        String parent = register("dad@club.cz", "member");
        // The parent's new member asks to join the first team, and that request is what makes the
        // pending count 1.
        http("POST", "team/" + team.get("key").getAsString() + "/join/" + member(parent, "Kim"), null, parent);
        TrainerDashboardActivity dash = Robolectric.buildActivity(TrainerDashboardActivity.class).setup().get();
        ViewGroup teams = view(dash, R.id.teams);
        // Both the team buttons and the pending count load in the background, so the test waits
        // for both.
        waitFor(() -> teams.getChildCount() == 2 && "1".equals(text(dash, R.id.pendingCount)));

        // The teams appear as Button children in the order they were created.
        assertEquals("Eagles", ((Button) teams.getChildAt(0)).getText().toString());
        teams.getChildAt(0).performClick();
        assertEquals("Eagles", ((Team) started(dash, TrainerTeamActivity.class).getSerializableExtra("team")).getName());
        // ways and screens are parallel arrays: the button at each index must start the screen at
        // the same index, so both must change together.
        int[] ways = {R.id.planButton, R.id.documentsButton, R.id.switchCalendar, R.id.switchPayments, R.id.notifsButton, R.id.premium, R.id.createTeam};
        Class<?>[] screens = {PlaygroundPlanActivity.class, DocumentsActivity.class, TrainerCalendarActivity.class, TrainerPaymentsActivity.class,
                PendingActivity.class, PurchasePremiumActivity.class, CreateTeamActivity.class};
        for (int i = 0; i < ways.length; i++) {
            click(dash, ways[i]);
            started(dash, screens[i]);
        }
    }

    @Test
    public void parentDashboardShowsChildrenAndTheirWeekAndRemovesAChild() throws Exception {
        String coach = register("coach@club.cz", "trainer");
        JsonObject team = team(coach, "Eagles");
        String parent = signIn("mum@club.cz", "member");
        String kim = member(parent, "Kim");
        // The join is made and accepted before the dashboard is built, so the child already
        // belongs to the team.
        accepted(coach, parent, team, kim);
        // The event is dated two days after today, and the dashboard is then expected to list
        // exactly one event.
        http("POST", "team/" + team.get("id").getAsString() + "/event", "{\"type\":\"training\",\"startDate\":\"" + LocalDate.now().plusDays(2)
                + "\",\"startTime\":\"17:00\",\"endTime\":\"18:30\",\"color\":\"red\",\"latitude\":50.0,\"longitude\":14.4}", coach);
        ParentDashboardActivity dash = Robolectric.buildActivity(ParentDashboardActivity.class).setup().get();
        ViewGroup members = view(dash, R.id.members);
        RecyclerView events = view(dash, R.id.events);
        waitFor(() -> members.getChildCount() == 1 && events.getAdapter().getItemCount() == 1);

        members.getChildAt(0).performClick();
        // A tap on the child row passes that member to the player dashboard; its uuid is the id
        // that member() returned.
        assertEquals(kim, ((Member) started(dash, PlayerDashboardActivity.class).getSerializableExtra("member")).getUuid());
        // RecyclerView makes its item views only during layout, so it is measured and laid out at
        // 1000 by 1000 before the first item is tapped.
        events.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        events.layout(0, 0, 1000, 1000);
        events.getChildAt(0).performClick();
        started(dash, PlayerEventDetailActivity.class);
        click(dash, R.id.createMember);
        started(dash, AddChildActivity.class);

        // After removeMember, tapping a child asks for confirmation instead of opening its
        // dashboard, and confirm accepts.
        click(dash, R.id.removeMember);
        members.getChildAt(0).performClick();
        confirm();
        waitFor(() -> members.getChildCount() == 0);
        // The removal reaches the backend as well as the list: the parent has no members left.
        assertEquals(0, me(parent).getAsJsonArray("members").size());
    }

    @Test
    public void playerDashboardShowsTeamsLeavesOneAddsAParentAndLeadsOn() throws Exception {
        String coach = register("coach@club.cz", "trainer");
        JsonObject team = team(coach, "Eagles");
        String parent = signIn("mum@club.cz", "member");
        String kim = member(parent, "Kim");
        accepted(coach, parent, team, kim);
        String dad = register("dad@club.cz", "member");
        ParentDashboardActivity parentDash = Robolectric.buildActivity(ParentDashboardActivity.class).setup().get();
        ViewGroup children = view(parentDash, R.id.members);
        waitFor(() -> children.getChildCount() == 1);
        // The player dashboard is opened the way a parent reaches it, by tapping the child on the
        // parent dashboard.
        children.getChildAt(0).performClick();
        PlayerDashboardActivity dash = open(PlayerDashboardActivity.class, started(parentDash, PlayerDashboardActivity.class));
        ViewGroup teams = view(dash, R.id.teams);
        waitFor(() -> teams.getChildCount() == 1 && "Kim".equals(text(dash, R.id.name)));
        // The premium entry is visible on this dashboard.
        assertEquals(View.VISIBLE, view(dash, R.id.premium).getVisibility());

        teams.getChildAt(0).performClick();
        assertEquals("Eagles", ((Team) started(dash, PlayerTeamActivity.class).getSerializableExtra("team")).getName());
        // Parallel arrays like the trainer test: each button must open the screen at the same
        // index.
        int[] ways = {R.id.attributes, R.id.switchCalendar, R.id.switchStats, R.id.premium, R.id.joinTeam};
        Class<?>[] screens = {AttributesActivity.class, PlayerCalendarActivity.class, PlayerStatsActivity.class, PurchasePremiumActivity.class,
                AddToTeamActivity.class};
        for (int i = 0; i < ways.length; i++) {
            click(dash, ways[i]);
            started(dash, screens[i]);
        }

        click(dash, R.id.addParent);
        AddParentActivity add = open(AddParentActivity.class, started(dash, AddParentActivity.class));
        // A parent is added by typing the other account's key, which the backend returns from me.
        type(add, R.id.id, me(dad).get("key").getAsString());
        click(add, R.id.nextButton);
        waitFor(add::isFinishing);
        // The added parent now has the child among their members.
        assertEquals(1, me(dad).getAsJsonArray("members").size());

        // leaveTeam makes the next team tap ask for confirmation; after it the child's team list
        // on the backend is empty.
        click(dash, R.id.leaveTeam);
        teams.getChildAt(0).performClick();
        confirm();
        waitFor(() -> teams.getChildCount() == 0);
        assertEquals(0, me(parent).getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("teams").size());
    }

    @Test
    public void premiumShowsThePlanTotalsAndWithoutAStoreStaysUnpaid() throws Exception {
        signIn("ida@club.cz", "trainer");
        PurchasePremiumActivity buy = Robolectric.buildActivity(PurchasePremiumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(buy.isFinishing());
        // Before any choice the total shows 799.
        assertEquals(App.app.getString(R.string.purchase_total, 799), text(buy, R.id.total));
        click(buy, R.id.premium6);
        click(buy, R.id.plus);
        click(buy, R.id.plus);
        assertEquals("2", text(buy, R.id.extraNumbers));
        // After premium6 and two taps on plus the total is 420 + 2 × 20 × 6 = 660.
        assertEquals(App.app.getString(R.string.purchase_total, 420 + 2 * 20 * 6), text(buy, R.id.total));
        click(buy, R.id.purchase);
        // Runs what the purchase button posted to the main looper before the dashboard is built.
        shadowOf(Looper.getMainLooper()).idle();

        TrainerDashboardActivity dash = Robolectric.buildActivity(TrainerDashboardActivity.class).setup().get();
        // A dashboard built after the purchase still shows the premium entry.
        assertEquals(View.VISIBLE, view(dash, R.id.premium).getVisibility());
    }

    @Test
    public void pushMessagesPostNotificationsThatOpenTheirScreens() throws Exception {
        FCMService fcm = Robolectric.buildService(FCMService.class).create().get();
        // Each row pairs a push action with the class of the screen its notification must open
        // last; the unknown action falls back to MainActivity.
        String[][] cases = {
                {"member.showEvent", PlayerEventDetailActivity.class.getName()},
                {"user.newMessage", TrainerMessagesActivity.class.getName()},
                {"member.newMessage", MemberMessagesActivity.class.getName()},
                {"member.showPayment", ViewPaymentActivity.class.getName()},
                {"club.pending", PendingActivity.class.getName()},
                {"other", MainActivity.class.getName()}};
        NotificationManager manager = (NotificationManager) App.app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (String[] c : cases) {
            // Every id key is filled under each spelling the handlers read, so each action finds
            // what it needs from one set of data.
            Map<String, String> data = new HashMap<>();
            data.put("action", c[0]);
            data.put("text", "Hello " + c[0]);
            data.put("id", "5");
            data.put("member_id", "6");
            data.put("memberId", "6");
            data.put("team_id", "7");
            data.put("clubId", "7");
            data.put("payment", "{\"id\":\"8\",\"name\":\"Fee\"}");
            fcm.onMessageReceived(new RemoteMessage(data, null));
            // Reads the notification posted with id 0, so every message is expected to post under
            // that id.
            Notification posted = shadowOf(manager).getNotification(0);
            assertEquals("Hello " + c[0], shadowOf(posted).getContentText().toString());
            Intent[] stack = shadowOf(posted.contentIntent).getSavedIntents();
            assertEquals(c[1], stack[stack.length - 1].getComponent().getClassName());
            // Apart from the fallback, each notification's intent stack starts at
            // ChooseRoleActivity, below the screen it opens.
            if (!c[0].equals("other")) assertEquals(ChooseRoleActivity.class.getName(), stack[0].getComponent().getClassName());
        }
    }

    @Test
    public void aRefreshedPushTokenIsSaved() throws Exception {
        signIn("jan@club.cz", "trainer");
        Robolectric.buildService(InstanceIDService.class).create().get().onTokenRefresh();
        // Passes once the current Firebase token has been stored under PUSH_TOKEN after the
        // refresh.
        waitFor(() -> FirebaseInstanceId.getInstance().getToken().equals(Prefs.with(App.app).read("PUSH_TOKEN")));
    }

    // ---- shared steps

    /** The launcher's login form filled in and sent. */
    static MainActivity logIn(String email, String password) {
        // Ticks the approval box, fills both fields and sends. It does not wait for the outcome;
        // callers check it with started.
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(login, R.id.approvalCheckBox);
        type(login, R.id.emailField, email);
        type(login, R.id.passwordTextView, password);
        click(login, R.id.nextButton);
        return login;
    }

    /**
     * Gets to the password screen the way a user would: dashboard settings, then the profile form,
     * then its password-change button.
     */
    static ChangePasswordActivity changePassword(String token, String old, String new1, String new2) throws Exception {
        http("PUT", "user", "{\"dateOfBirth\":\"1990-01-05\"}", token);
        TrainerDashboardActivity dash = Robolectric.buildActivity(TrainerDashboardActivity.class).setup().get();
        // The settings button is pressed only after the dashboard has loaded the user and shows a
        // name.
        waitFor(() -> text(dash, R.id.name) != null && !text(dash, R.id.name).isEmpty());
        click(dash, R.id.settingsButton);
        PlayerRegistrationActivity form = open(PlayerRegistrationActivity.class, started(dash, PlayerRegistrationActivity.class));
        click(form, R.id.passwordChange);
        ChangePasswordActivity change = open(ChangePasswordActivity.class, started(form, ChangePasswordActivity.class));
        type(change, R.id.password_old, old);
        type(change, R.id.password1, new1);
        type(change, R.id.password2, new2);
        click(change, R.id.nextButton);
        return change;
    }

    /**
     * setup takes the activity through create, start and resume with the given intent before
     * returning it.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the activity starts another one, checks which, and returns its intent. */
    static Intent started(Activity from, Class<?> screen) throws Exception {
        // peek leaves the intent queued until one exists, and getNextStartedActivity then removes
        // it, so each call checks the next intent in turn.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the activity started a different screen from the one expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** ButterKnife ignores a click until the main looper has run once after the previous one. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        // Only sets the text; nothing is idled, so watchers act at once and later steps see the
        // new value.
        activity.<TextView>findViewById(id).setText(text);
    }

    static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V view(Activity activity, int id) {
        // Unchecked cast: a wrong view type fails with ClassCastException where the caller assigns
        // the result.
        return (V) activity.findViewById(id);
    }

    static void pickDate(int year, int month, int day) {
        // Must follow the click that opened the picker, since it acts on the latest dialog shown.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as DatePicker counts months.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that opens the image picker and answers with a picture file. */
    static void pickImage(Activity activity, int id) throws Exception {
        click(activity, id);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The tapped view must have asked for content with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The file in the cache dir is written again on each call with the same fixed bytes.
        File file = new File(App.app.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="));
        }
        // Hands the file's URI back as a RESULT_OK answer to the picker intent taken off the queue
        // above.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static void confirm() {
        // The latest dialog must be a support AlertDialog with a positive button, otherwise the
        // cast fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- state seeded through the stand-in

    static String register(String email, String role) throws Exception {
        // The values are pasted into the JSON text as they are, so they must hold no quote or
        // backslash. The forename is set to the email.
        String body = http("POST", "register", "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"forename\":\"" + email
                + "\",\"role\":\"" + role + "\"}", null);
        // Returns the token from the register response, which the other seeding calls take as
        // their credentials.
        return new JsonParser().parse(body).getAsJsonObject().get("token").getAsString();
    }

    static JsonObject me(String token) throws Exception {
        // Reads the user the token belongs to; tests use it to check what the screens saved.
        return new JsonParser().parse(http("GET", "user", null, token)).getAsJsonObject();
    }

    static JsonObject team(String token, String name) throws Exception {
        // Returns the created team as JSON. Its key is used for joining and its id for posting
        // events.
        return new JsonParser().parse(http("POST", "team", "{\"name\":\"" + name + "\"}", token)).getAsJsonObject();
    }

    static String member(String token, String name) throws Exception {
        // Every member gets the same fixed birth date; only the forename changes.
        String body = http("POST", "member", "{\"forename\":\"" + name + "\",\"dateOfBirth\":\"2012-03-04\"}", token);
        return new JsonParser().parse(body).getAsJsonObject().get("id").getAsString();
    }

    static JsonArray pending(String token) throws Exception {
        // The caller's pending requests as a JSON array, in the order the backend gives.
        return new JsonParser().parse(http("GET", "user/pending", null, token)).getAsJsonArray();
    }

    /** The member asks to join the team and its trainer accepts. */
    static void accepted(String coach, String parent, JsonObject team, String member) throws Exception {
        // The parent, as owner of the member, sends the join request to the team found by its key.
        http("POST", "team/" + team.get("key").getAsString() + "/join/" + member, null, parent);
        // Accepts the coach's first pending request, so the coach must have no other pending
        // request when this runs.
        http("POST", "pending/" + pending(coach).get(0).getAsJsonObject().get("id").getAsString(), null, coach);
    }
}
