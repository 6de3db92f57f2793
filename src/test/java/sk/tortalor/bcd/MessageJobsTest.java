/*
 * Checks the team messaging screens under Robolectric: thread lists for trainer and member,
 * writing to all or to picked people with an attachment, a load error with retry, and reading and
 * replying in a thread, including one opened from a push payload. seed registers a parent with a
 * member profile and a trainer with a team, makes the member join and has the trainer approve it,
 * leaving the app signed in as the trainer. Tests then post messages over http and build
 * activities with intents made from the team's JSON and a hand-made Member. Screens load on a
 * thread pool, so tests wait with settle and waitFor, and taps go through a click that drains the
 * main looper before and after.
 */
package sk.tortalor.bcd;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pedrogomez.renderers.RVRendererAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Message;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.view.activity.member.MemberMessagesActivity;
import sk.tortalor.bcd.view.activity.member.PlayerTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerMessagesActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message jobs (threads, a new message, reading and replying), each driven from its screen against the
 * backend stand-in, on a club: a trainer's team "Lvi" with the player profile Mirek, owned by a parent.
 */
public class MessageJobsTest extends AppTest {
    /**
     * Tokens of the trainer and the parent and the ids of the trainer's user and the member
     * profile, all set by seed; team holds the server's latest JSON for the team and is replaced
     * when a test updates it.
     */
    private String trainer, parent, trainerId, memberId;
    private JsonObject team;

    /** Seeds the club; the app is signed in as the trainer. */
    private void seed(boolean memberMessages) throws Exception {
        // The parent registers and creates the member profile; the trainer signs in through the
        // base class.
        parent = json(http("POST", "register", "{\"email\":\"p@x.cz\",\"password\":\"secret1\",\"forename\":\"Pavel\",\"type\":\"parent\"}", null)).get("token").getAsString();
        memberId = json(http("POST", "member", "{\"forename\":\"Mirek\"}", parent)).get("id").getAsString();
        trainer = signIn("t@x.cz", "trainer");
        trainerId = json(http("GET", "user", null, trainer)).get("id").getAsString();
        // The team's memberMessagesAllowed flag comes from the argument, which decides whether the
        // member's tab offers a write button.
        team = json(http("POST", "team", "{\"name\":\"Lvi\",\"memberMessagesAllowed\":" + memberMessages + "}", trainer));
        // The parent joins with the team's key, which leaves a pending request for the trainer.
        http("POST", "team/" + team.get("key").getAsString() + "/join/" + memberId, null, parent);
        // The pending list is a JSON array; stripping its outer brackets parses it as one object,
        // so this expects exactly one pending request.
        http("POST", "pending/" + json(http("GET", "user/pending", null, trainer).replaceAll("^\\[|]$", "")).get("id"), null, trainer);
    }

    /**
     * Switches the app's user: writes the token to the saved auth preference and hands it to the
     * network connector. Unlike the base class's loginAs, it neither clears nor reloads the cached
     * profile.
     */
    private static void signInAs(String token) {
        es.dmoral.prefs.Prefs.with(App.app).write("auth_token", token);
        sk.tortalor.bcd.data.network.RetrofitConnector.getInstance().login(token);
    }

    private static JsonObject json(String s) { return new Gson().fromJson(s, JsonObject.class); }

    /** The team as the app holds it after reading the server's answer. */
    private Team team() { return new Gson().fromJson(team, Team.class); }

    /**
     * A member built by hand with only id and name, which is all the player screen's intent gets
     * here.
     */
    private Member member() {
        Member m = new Member();
        m.setUuid(memberId);
        m.setName("Mirek");
        return m;
    }

    /** Opens the messages tab of a team screen once its first pages have loaded; returns the tab's view. */
    private static View messagesTab(FragmentActivity activity) throws Exception {
        waitFor(() -> activity.<ViewPager>findViewById(R.id.pager).getAdapter() != null);
        // The tab is tapped only after the screen's first background jobs have gone quiet.
        settle();
        click(activity.findViewById(R.id.messages));
        // The fragment is looked up by its simple class name and counts only once its view exists.
        waitFor(() -> page(activity) != null);
        return page(activity);
    }

    /**
     * Returns the messages fragment's view, or null while no such fragment with a made view is
     * attached.
     */
    private static View page(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals("TeamMessagesFragment") && f.getView() != null) return f.getView();
        return null;
    }

    /** Waits until the app's background jobs are done and their answers delivered. */
    private static void settle() throws Exception {
        // Reads the executor's private threadPool field by reflection to see its active count and
        // queue.
        Field pool = App.app.getApplicationComponent().threadExecutor().getClass().getDeclaredField("threadPool");
        pool.setAccessible(true);
        ThreadPoolExecutor jobs = (ThreadPoolExecutor) pool.get(App.app.getApplicationComponent().threadExecutor());
        int[] quiet = {0};
        // The pool must look idle on more than three checks in a row; any busy check resets the
        // counter to 0, so a job queued between checks is not missed. For example, idle, idle,
        // busy, idle gives counts 1, 2, 0, 1.
        waitFor(() -> (quiet[0] = jobs.getActiveCount() == 0 && jobs.getQueue().isEmpty() ? quiet[0] + 1 : 0) > 3);
    }

    /**
     * Forces a 480 by 4000 pixel layout so the list binds rows; getChildAt then gives rows from
     * the top, which is enough for the few rows used here.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** A tap as the user makes it: after the main looper has run what earlier taps posted (ButterKnife drops taps until then). */
    private static void click(View v) {
        // Idling before the tap as well as after lets work posted by earlier steps run first.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) { return ((TextView) parent.findViewById(id)).getText().toString(); }

    /** Answers the file picker the activity started as the system does: with a small file from the cache dir. */
    private static void pickFile(Activity activity, String name) throws Exception {
        // Granting read storage is what lets the app take the file; the no-permission test skips
        // this step.
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File file = new File(App.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) { out.write("plan".getBytes()); }
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The activity must have started a GET_CONTENT picker; its result is delivered directly
        // with the file's uri.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * Posts a team message from one id to a single recipient with the given token, preparing
     * threads without the UI.
     */
    private void send(String from, String to, String text, String token) throws Exception {
        http("POST", "message", "{\"team_id\":\"" + team.get("id") + "\",\"member\":\"" + from + "\",\"members\":[\"" + to + "\"],\"content\":\"" + text + "\"}", token);
    }

    /**
     * Fetches the first page of the thread between other and me as seen with the token; tests
     * search the raw JSON text.
     */
    private String conversation(String token, String other, String me) throws Exception {
        return http("GET", "message/team/" + team.get("id") + "/member/" + other + "/me/" + me + "?page=1", null, token);
    }

    @Test
    public void trainerSeesTheTeamsThreadsWithNamesAndAvatars() throws Exception {
        seed(false);
        // One message from the member gives the trainer exactly one thread.
        send(memberId, trainerId, "Ahoj", parent);
        TrainerTeamActivity activity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team(), new User())).setup().get();
        RecyclerView threads = messagesTab(activity).findViewById(R.id.threads);
        waitFor(() -> threads.getAdapter().getItemCount() == 1);
        // The thread's row names the member and has an avatar drawable set.
        View row = laidOut(threads).getChildAt(0);
        assertEquals("Mirek", text(row, R.id.name));
        assertTrue(((android.widget.ImageView) row.findViewById(R.id.avatar)).getDrawable() != null);
    }

    @Test
    public void memberSeesTheWriteButtonOnlyWhenTheTeamAllowsMemberMessages() throws Exception {
        seed(true);
        send(trainerId, memberId, "Trénink v 5", trainer);
        signInAs(parent);
        // Runs twice in the same parent session: first with member messages allowed, then after
        // the trainer turns them off. team takes the server's answer, so team() carries the new
        // flag into the second intent.
        for (boolean allowed : new boolean[]{true, false}) {
            if (!allowed) team = json(http("PUT", "team/" + team.get("id"), "{\"memberMessagesAllowed\":false}", trainer));
            PlayerTeamActivity activity = Robolectric.buildActivity(PlayerTeamActivity.class,
                    PlayerTeamActivity.getCallingIntent(App.app, team(), member())).setup().get();
            View tab = messagesTab(activity);
            RecyclerView threads = tab.findViewById(R.id.threads);
            waitFor(() -> threads.getAdapter().getItemCount() == 1);
            // The trainer's thread is named by the address the trainer signed in with.
            assertEquals("t@x.cz", text(laidOut(threads).getChildAt(0), R.id.name));
            assertEquals(allowed ? View.VISIBLE : View.GONE, tab.findViewById(R.id.writeMessage).getVisibility());
        }
    }

    @Test
    public void aThreadLoadErrorShowsRetryWhichReloads() throws Exception {
        seed(false);
        send(memberId, trainerId, "Ahoj", parent);
        TrainerTeamActivity activity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team(), new User())).setup().get();
        waitFor(() -> activity.<ViewPager>findViewById(R.id.pager).getAdapter() != null);
        settle();
        // Clearing the active network info makes loading the tab fail and show retry; restoring it
        // before the tap lets retry load the single thread.
        ConnectivityManager cm = (ConnectivityManager) App.app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        View tab = messagesTab(activity);
        waitFor(() -> tab.findViewById(R.id.retry).getVisibility() == View.VISIBLE);
        shadowOf(cm).setActiveNetworkInfo(online);
        click(tab.findViewById(R.id.retry));
        RecyclerView threads = tab.findViewById(R.id.threads);
        waitFor(() -> threads.getAdapter().getItemCount() == 1);
    }

    @Test
    public void trainerWritesToEveryoneAndTheThreadsReload() throws Exception {
        seed(false);
        TrainerTeamActivity activity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team(), new User())).setup().get();
        View tab = messagesTab(activity);
        RecyclerView threads = tab.findViewById(R.id.threads);
        // Waits until the loading indicator is gone, so the empty count is the loaded result.
        waitFor(() -> tab.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        assertEquals(0, threads.getAdapter().getItemCount());
        click(tab.findViewById(R.id.writeMessage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.message).setText("Zítra volno");
        // sendToAll must close the dialog and reload the threads to one, and the parent's view of
        // the conversation must hold the text.
        click(dialog.findViewById(R.id.sendToAll));
        waitFor(() -> !dialog.isShowing() && threads.getAdapter().getItemCount() == 1);
        assertTrue(conversation(parent, trainerId, memberId).contains("Zítra volno"));
    }

    @Test
    public void trainerWritesToPickedPeopleWithAnAttachment() throws Exception {
        seed(false);
        TrainerTeamActivity activity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team(), new User())).setup().get();
        View tab = messagesTab(activity);
        click(tab.findViewById(R.id.writeMessage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.message).setText("Soupiska");
        // The picker result must set the attachment label to the file's name.
        click(dialog.findViewById(R.id.addAttachment));
        pickFile(activity, "soupiska.pdf");
        assertEquals("soupiska.pdf", dialog.<TextView>findViewById(R.id.attachment).getText().toString());
        click(dialog.findViewById(R.id.selectAndSend));
        Dialog people = ShadowDialog.getLatestDialog();
        RecyclerView rv = people.findViewById(R.id.rv);
        // The people dialog lists two rows; only the row named after the member is tapped, so the
        // message goes to it alone.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (text(rv.getChildAt(i), R.id.nameTextView).equals("Mirek")) click(rv.getChildAt(i));
        click(people.findViewById(R.id.confirm));
        RecyclerView threads = tab.findViewById(R.id.threads);
        waitFor(() -> !dialog.isShowing() && threads.getAdapter().getItemCount() == 1);
        String received = conversation(parent, trainerId, memberId);
        // The server's copy of the message carries the attachment's rawName, so the file went out
        // with it.
        assertTrue(received.contains("Soupiska") && received.contains("\"rawName\":\"soupiska.pdf\""));
    }

    @Test
    public void writingFailsWithoutRecipientsOrFilePermission() throws Exception {
        seed(false);
        TrainerTeamActivity activity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team(), new User())).setup().get();
        click(messagesTab(activity).findViewById(R.id.writeMessage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.addAttachment));
        // The picker result arrives without storage permission, so the app shows its no-permission
        // toast and keeps the attachment row hidden.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(App.app.getCacheDir(), "x.pdf"))));
        assertEquals("Aplikace nemá oprávnění přistupovat k souborům", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.findViewById(R.id.attachmentWrap).getVisibility());
        // Confirming the people dialog with no one picked fails with the form error toast and
        // leaves the write dialog open.
        click(dialog.findViewById(R.id.selectAndSend));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> App.app.getString(R.string.form_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void trainerReadsAThreadAndRepliesAtTheNewestEnd() throws Exception {
        seed(false);
        // Three messages alternate: member, trainer, member.
        send(memberId, trainerId, "Ahoj", parent);
        send(trainerId, memberId, "Čau", trainer);
        send(memberId, trainerId, "Přijdu pozdě", parent);
        TrainerTeamActivity team = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team(), new User())).setup().get();
        RecyclerView threads = messagesTab(team).findViewById(R.id.threads);
        waitFor(() -> threads.getAdapter().getItemCount() == 1);
        // Tapping the thread starts the messages screen, which is then built from the intent it
        // was started with.
        click(laidOut(threads).getChildAt(0));
        TrainerMessagesActivity activity = Robolectric.buildActivity(TrainerMessagesActivity.class,
                shadowOf(team).getNextStartedActivity()).setup().get();
        RecyclerView rv = activity.findViewById(R.id.messages);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertEquals("Mirek", activity.<TextView>findViewById(R.id.toolbar).getText().toString());
        laidOut(rv);
        // Rows run newest first: the member's latest message on top, and the trainer's own message
        // below it under the self label.
        assertEquals("Přijdu pozdě", text(rv.getChildAt(0), R.id.content));
        assertEquals("Mirek", text(rv.getChildAt(0), R.id.name));
        assertEquals("Já", text(rv.getChildAt(1), R.id.name));
        click(activity.findViewById(R.id.writeMessage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.message).setText("Nevadí");
        // The reply must land at index 0, the newest end, and the server's conversation must start
        // with it, with sender and member both set to the trainer's id.
        click(dialog.findViewById(R.id.send));
        waitFor(() -> !dialog.isShowing());
        assertEquals("Nevadí", ((RVRendererAdapter<Message>) rv.getAdapter()).getItem(0).content);
        assertTrue(conversation(parent, trainerId, memberId).startsWith("[{\"senderId\":\"" + trainerId + "\",\"memberId\":\"" + trainerId + "\",\"content\":\"Nevadí\""));
    }

    @Test
    public void memberOpensAThreadFromAPushRepliesWithAnAttachmentWhichOpensItsUrl() throws Exception {
        seed(true);
        send(trainerId, memberId, "Trénink v 5", trainer);
        signInAs(parent);
        // The push payload names team, member, thread partner, type and shown name.
        // preparePendingIntent turns it into a pending intent whose saved intents form a stack,
        // and the last of them opens the messages screen.
        Map<String, String> push = new HashMap<>();
        push.put("team_id", team.get("id").getAsString());
        push.put("member_id", memberId);
        push.put("threadId", trainerId);
        push.put("type", "user");
        push.put("name", "t@x.cz");
        Intent[] stack = shadowOf(MemberMessagesActivity.preparePendingIntent(App.app, push)).getSavedIntents();
        Intent open = stack[stack.length - 1];
        MemberMessagesActivity activity = Robolectric.buildActivity(MemberMessagesActivity.class, open).setup().get();
        RecyclerView rv = activity.findViewById(R.id.messages);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("Trénink v 5", text(laidOut(rv).getChildAt(0), R.id.content));
        click(activity.findViewById(R.id.writeMessage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.message).setText("Omluvenka");
        click(dialog.findViewById(R.id.addAttachment));
        pickFile(activity, "omluvenka.pdf");
        click(dialog.findViewById(R.id.send));
        waitFor(() -> !dialog.isShowing());
        // The reply with its attachment must appear first in the list.
        assertEquals("Omluvenka", ((RVRendererAdapter<Message>) rv.getAdapter()).getItem(0).content);

        // A fresh screen from the same intent loads both messages from the server; the newest, top
        // row shows the file name. Tapping it must start a VIEW intent whose data is the url the
        // server stored.
        MemberMessagesActivity again = Robolectric.buildActivity(MemberMessagesActivity.class, open).setup().get();
        RecyclerView reloaded = again.findViewById(R.id.messages);
        waitFor(() -> reloaded.getAdapter() != null && reloaded.getAdapter().getItemCount() == 2);
        View mine = laidOut(reloaded).getChildAt(0);
        assertEquals("omluvenka.pdf", text(mine, R.id.attachmentName));
        click(mine.findViewById(R.id.attachment));
        Intent view = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(conversation(parent, trainerId, memberId).contains("\"url\":\"" + view.getData() + "\""));
    }
}
