package sk.tortalor.bcd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import sk.tortalor.bcd.view.activity.AddAssistantActivity;
import sk.tortalor.bcd.view.activity.AddMemberActivity;
import sk.tortalor.bcd.view.activity.member.ParentDashboardActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;
import sk.tortalor.bcd.view.fragment.trainer.TeamGroupFragment;

import static org.robolectric.Shadows.shadowOf;

/** What the team tests share: opening the screens the app starts, seeding teams and reading rows. */
public abstract class TeamTestSupport extends AppTest {

    /** Builds and shows the screen an intent names, as the system does for startActivity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    protected static <T extends Activity> T show(Intent intent) throws Exception {
        return TeamTestSupport.<T>open(intent).get();
    }

    /** The next screen the app started (waiting for a use case that starts it), whether or not for a result. */
    protected static Intent started(Activity a) throws Exception {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        ShadowActivity.IntentForResult forResult = shadowOf(a).peekNextStartedActivityForResult();
        if (forResult != null && forResult.intent.filterEquals(next)) shadowOf(a).getNextStartedActivityForResult();
        return next;
    }

    /** Taps a view; the looper then runs what the tap posts (ButterKnife takes further taps only after that). */
    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        a.<TextView>findViewById(id).setText(text);
    }

    protected static String text(Activity a, int id) {
        return a.<TextView>findViewById(id).getText().toString();
    }

    protected static String text(View v, int id) {
        return v.<TextView>findViewById(id).getText().toString();
    }

    protected static JsonObject obj(String json) {
        return new JsonParser().parse(json).getAsJsonObject();
    }

    protected static JsonArray array(String json) {
        return new JsonParser().parse(json).getAsJsonArray();
    }

    /** The team as the backend shows it to its trainer (user.teams). */
    protected static JsonObject teamOf(String token, String id) throws Exception {
        for (JsonElement t : obj(http("GET", "user", null, token)).getAsJsonArray("teams"))
            if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
        return null;
    }

    /** A team owned by the token's user; returns its id. */
    protected static String createTeam(String token, String name) throws Exception {
        return obj(http("POST", "team", "{\"name\":\"" + name + "\",\"city\":\"Brno\",\"phone\":\"777111222\",\"web\":\"sokol.cz\",\"sport\":\"football\",\"state\":\"CZ\",\"timezone\":\"Europe/Prague\"}", token))
                .get("id").getAsString();
    }

    /** Registers a user with the stand-in without logging the app in; returns the token. */
    protected static String register(String email, String role) throws Exception {
        return obj(http("POST", "register", "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"forename\":\"" + email
                + "\",\"role\":\"" + role + "\"}", null)).get("token").getAsString();
    }

    protected static String idOf(String token) throws Exception {
        return obj(http("GET", "user", null, token)).get("id").getAsString();
    }

    /** Accepts every pending item the token's user sees. */
    protected static void acceptAll(String token) throws Exception {
        for (JsonElement p : array(http("GET", "user/pending", null, token)))
            http("POST", "pending/" + p.getAsJsonObject().get("id").getAsString(), null, token);
    }

    /** A new user the coach invited as an assistant of the team and who accepted; returns his token. */
    protected static String assistant(String coach, String team, String email) throws Exception {
        String token = register(email, "trainer");
        http("POST", "team/" + team + "/people/assistant", "{\"params\":[\"" + idOf(token) + "\"]}", coach);
        acceptAll(token);
        return token;
    }

    /** A child of a new parent, joined to the team by its key and accepted by the coach; returns the child's id. */
    protected static String player(String coach, String team, String parentEmail, String name, String birthDate) throws Exception {
        String parent = register(parentEmail, "member");
        String child = obj(http("POST", "member", "{\"forename\":\"" + name + "\",\"dateOfBirth\":\"" + birthDate + "\"}", parent)).get("id").getAsString();
        http("POST", "team/" + teamOf(coach, team).get("key").getAsString() + "/join/" + child, null, parent);
        acceptAll(coach);
        return child;
    }

    /** An event of the team on the date (every player of the team invited), as the event form sends it; returns its id. */
    protected static String event(String token, String team, String type, String date) throws Exception {
        return obj(http("POST", "team/" + team + "/event", "{\"type\":\"" + type + "\",\"name\":\"" + type + "\",\"color\":\"purple\",\"dressColor\":\"not_chosen\","
                + "\"startDate\":\"" + date + "\",\"startTime\":\"17:00\",\"endDate\":\"" + date + "\",\"endTime\":\"18:00\"}", token)).get("id").getAsString();
    }

    /** A document of a player in a team (file uploaded, then described), as the upload screens leave it. */
    protected static void document(String token, String member, String team, String type, String expire) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(App.app.getString(R.string.api_url) + "document").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        try (OutputStream out = c.getOutputStream()) {
            out.write("--b0\r\nContent-Disposition: form-data; name=\"file\"; filename=\"doc.pdf\"\r\n\r\n%PDF\r\n--b0--\r\n".getBytes("UTF-8"));
        }
        String file = obj(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).get("id").getAsString();
        http("POST", "document/create", "{\"id\":\"" + file + "\",\"name\":\"" + type + "\",\"type\":\"" + type + "\",\"date_expire\":\"" + expire
                + "\",\"member_id\":\"" + member + "\",\"team_id\":\"" + team + "\"}", token);
    }

    /** A member profile (a child) of the token's user; returns its id. */
    protected static String createMember(String token, String name) throws Exception {
        return obj(http("POST", "member", "{\"forename\":\"" + name + "\",\"dateOfBirth\":\"2010-05-03\"}", token)).get("id").getAsString();
    }

    /** A small picture in the cache dir, as a picker hands it back. */
    protected static Uri picture(String name) throws Exception {
        File f = new File(App.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
        }
        return Uri.fromFile(f);
    }

    /** Answers the screen the activity started last for a result, as that screen would. */
    protected static void answer(Activity a, int resultCode, Intent data) throws Exception {
        shadowOf(a).receiveResult(started(a), resultCode, data);
    }

    /** Lays the activity's window out on a tall screen, after running what is due (which may lay it out anew). */
    protected static void layout(Activity a) {
        layout(a.getWindow().getDecorView());
    }

    protected static void layout(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The first view of the type in the tree. */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** All text a view shows, its children's joined by new lines. */
    protected static String textIn(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(textIn(((ViewGroup) v).getChildAt(i))).append('\n');
        return b.toString();
    }

    /** The rows a RecyclerView shows, after a layout pass. */
    protected static List<View> rows(Activity a, int id) {
        return rows(a.getWindow().getDecorView(), id);
    }

    protected static List<View> rows(View root, int id) {
        layout(root);
        RecyclerView rv = root.findViewById(id);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
        return rows;
    }

    /** Opens the trainer dashboard and taps the team's button; returns the team screen it starts. */
    protected static ActivityController<TrainerTeamActivity> openTeamFromDashboard() throws Exception {
        TrainerDashboardActivity dashboard = show(new Intent(App.app, TrainerDashboardActivity.class));
        ViewGroup teams = dashboard.findViewById(R.id.teams);
        waitFor(() -> teams.getChildCount() > 0);
        click(teams.getChildAt(0));
        return open(started(dashboard));
    }

    /** The trainer's add-member screen, reached from the group tab through the assistants' screen. */
    protected static AddMemberActivity addMemberScreen() throws Exception {
        TrainerTeamActivity screen = openTeamFromDashboard().get();
        click(groupTab(screen).findViewById(R.id.addMember));
        AddAssistantActivity assistants = show(started(screen));
        click(assistants, R.id.nextButton);
        return show(started(assistants));
    }

    /** Opens a parent's first child from the parent dashboard; returns the player dashboard. */
    protected static Activity openChildFromParentDashboard() throws Exception {
        ParentDashboardActivity parent = show(new Intent(App.app, ParentDashboardActivity.class));
        ViewGroup members = parent.findViewById(R.id.members);
        waitFor(() -> members.getChildCount() > 0);
        click(members.getChildAt(0));
        return show(started(parent));
    }

    /** The trainer team screen's group tab; returns its view. */
    protected static View groupTab(TrainerTeamActivity screen) throws Exception {
        waitFor(() -> screen.<ViewPager>findViewById(R.id.pager).getAdapter() != null);
        click(screen, R.id.group);
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof TeamGroupFragment) return f.getView();
        throw new AssertionError("no group tab");
    }

    /** The team screen's settings button (the group tab's rows have settings buttons of the same id). */
    protected static View settingsButton(TrainerTeamActivity screen) {
        ViewGroup bar = (ViewGroup) screen.findViewById(R.id.pager).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i).getId() == R.id.settingsButton) return bar.getChildAt(i);
        throw new AssertionError("no settings button");
    }

    protected static View fragmentView(FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static View row(List<View> rows, String text) {
        for (View r : rows) if (textIn(r).contains(text)) return r;
        throw new AssertionError("no row " + text);
    }
}
