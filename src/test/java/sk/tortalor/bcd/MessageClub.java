package sk.tortalor.bcd;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the message, payment and document job tests: a club on the stand-in (a trainer's team "Lvi" with the player
 * profile Mirek, owned by a parent) and the taps, lists and pickers these screens need.
 */
public abstract class MessageClub extends AppTest {
    protected String trainer, parent, trainerId, memberId;
    protected JsonObject team;

    /** Seeds the club; the app is signed in as the trainer. */
    protected void seed(boolean memberMessages) throws Exception {
        parent = json(http("POST", "register", "{\"email\":\"p@x.cz\",\"password\":\"secret1\",\"forename\":\"Pavel\",\"type\":\"parent\"}", null)).get("token").getAsString();
        memberId = json(http("POST", "member", "{\"forename\":\"Mirek\"}", parent)).get("id").getAsString();
        trainer = signIn("t@x.cz", "trainer");
        trainerId = json(http("GET", "user", null, trainer)).get("id").getAsString();
        team = json(http("POST", "team", "{\"name\":\"Lvi\",\"memberMessagesAllowed\":" + memberMessages + "}", trainer));
        http("POST", "team/" + team.get("key").getAsString() + "/join/" + memberId, null, parent);
        http("POST", "pending/" + json(http("GET", "user/pending", null, trainer).replaceAll("^\\[|]$", "")).get("id"), null, trainer);
    }

    protected static void signInAs(String token) {
        es.dmoral.prefs.Prefs.with(App.app).write("auth_token", token);
        sk.tortalor.bcd.data.network.RetrofitConnector.getInstance().login(token);
    }

    protected static JsonObject json(String s) { return new Gson().fromJson(s, JsonObject.class); }

    /** The team as the app holds it after reading the server's answer. */
    protected Team team() { return new Gson().fromJson(team, Team.class); }

    protected Member member() {
        Member m = new Member();
        m.setUuid(memberId);
        m.setName("Mirek");
        return m;
    }

    /** Opens a tab of a team screen once its first pages have loaded; returns the tab's fragment view. */
    protected static View tab(FragmentActivity activity, int button, String fragment) throws Exception {
        waitFor(() -> activity.<ViewPager>findViewById(R.id.pager).getAdapter() != null);
        settle();
        click(activity.findViewById(button));
        waitFor(() -> page(activity, fragment) != null);
        return page(activity, fragment);
    }

    private static View page(FragmentActivity activity, String fragment) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals(fragment) && f.getView() != null) return f.getView();
        return null;
    }

    /** Waits until the app's background jobs are done and their answers delivered. */
    protected static void settle() throws Exception {
        Field pool = App.app.getApplicationComponent().threadExecutor().getClass().getDeclaredField("threadPool");
        pool.setAccessible(true);
        ThreadPoolExecutor jobs = (ThreadPoolExecutor) pool.get(App.app.getApplicationComponent().threadExecutor());
        int[] quiet = {0};
        waitFor(() -> (quiet[0] = jobs.getActiveCount() == 0 && jobs.getQueue().isEmpty() ? quiet[0] + 1 : 0) > 3);
    }

    protected static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** A tap as the user makes it: after the main looper has run what earlier taps posted (ButterKnife drops taps until then). */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View parent, int id) { return ((TextView) parent.findViewById(id)).getText().toString(); }

    /** Answers the file picker the activity started as the system does: with a small file from the cache dir. */
    protected static void pickFile(Activity activity, String name) throws Exception {
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File file = new File(App.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) { out.write("plan".getBytes()); }
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
