package sk.tortalor.bcd;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;
import sk.tortalor.bcd.view.fragment.trainer.TeamMessagesFragment;

import static org.junit.Assert.assertEquals;

public class MessageJobsTest extends AppTest {
    private String trainer, parent;
    private JsonObject team, member;

    /** A trainer's team with one player profile owned by a parent; the app is signed in as the trainer. */
    private void seed(boolean memberMessages) throws Exception {
        parent = token(http("POST", "register", "{\"email\":\"p@x.cz\",\"password\":\"secret1\",\"forename\":\"Pavel\",\"role\":\"member\",\"type\":\"parent\"}", null));
        member = json(http("POST", "member", "{\"forename\":\"Mirek\"}", parent));
        trainer = signIn("t@x.cz", "trainer");
        team = json(http("POST", "team", "{\"name\":\"Lvi\",\"memberMessagesAllowed\":" + memberMessages + "}", trainer));
        http("POST", "team/" + team.get("key").getAsString() + "/join/" + member.get("id"), null, parent);
        String pending = json(http("GET", "user/pending", null, trainer).replaceAll("^\\[|]$", "")).get("id").getAsString();
        http("POST", "pending/" + pending, null, trainer);
    }

    private static JsonObject json(String s) { return new Gson().fromJson(s, JsonObject.class); }
    private static String token(String s) { return json(s).get("token").getAsString(); }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv;
    }

    @Test
    public void trainerSeesTheTeamsThreads() throws Exception {
        seed(false);
        http("POST", "message", "{\"team_id\":\"" + team.get("id") + "\",\"member\":\"" + member.get("id") + "\",\"members\":[\"" + json(http("GET", "user", null, trainer)).get("id") + "\"],\"content\":\"Ahoj\"}", parent);
        TrainerTeamActivity activity = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, new Gson().fromJson(team, Team.class), new User())).setup().get();
        waitFor(() -> activity.<ViewPager>findViewById(R.id.pager).getAdapter() != null);
        activity.findViewById(R.id.messages).performClick();
        waitFor(() -> fragment(activity, TeamMessagesFragment.class) != null);
        RecyclerView threads = fragment(activity, TeamMessagesFragment.class).getView().findViewById(R.id.threads);
        waitFor(() -> threads.getAdapter().getItemCount() == 1);
        assertEquals("Mirek", ((TextView) laidOut(threads).getChildAt(0).findViewById(R.id.name)).getText().toString());
    }
}
