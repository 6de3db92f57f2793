package sk.tortalor.bcd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the team tests share: opening the screens the app starts, seeding teams and reading rows. */
public abstract class TeamTestSupport extends AppTest {

    @org.junit.Before
    public void log() { org.robolectric.shadows.ShadowLog.stream = System.out; }

    /** Builds and shows the screen an intent names, as the system does for startActivity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    protected static <T extends Activity> T show(Intent intent) throws Exception {
        return TeamTestSupport.<T>open(intent).get();
    }

    /** The next screen the activity started (waiting for a use case that starts it). */
    protected static Intent started(Activity a) throws Exception {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    protected static void type(Activity a, int id, String text) {
        a.<TextView>findViewById(id).setText(text);
    }

    protected static String text(Activity a, int id) {
        return a.<TextView>findViewById(id).getText().toString();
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
        return obj(http("POST", "team", "{\"name\":\"" + name + "\",\"city\":\"Brno\",\"phone\":\"777111222\",\"sport\":\"football\"}", token))
                .get("id").getAsString();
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

    /** Answers the activity's last request for a result, as the screen it started would. */
    protected static void answer(Activity a, int resultCode, Intent data) {
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(request, resultCode, data);
    }

    /** Lays the activity's window out (rows of RecyclerViews, spinner selections) and runs what that posts. */
    protected static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All text a view shows, its children's joined by new lines. */
    protected static String textIn(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(textIn(((android.view.ViewGroup) v).getChildAt(i))).append('\n');
        return b.toString();
    }

    /** The rows a RecyclerView shows, after a layout pass. */
    protected static List<View> rows(Activity a, int id) {
        layout(a);
        RecyclerView rv = a.findViewById(id);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
        return rows;
    }
}
