package sk.tortalor.bcd;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sk.tortalor.bcd.view.activity.CreateDocumentActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Documents: a member's or trainer's upload from the team home tab, and the trainer's list of his members' documents. */
public class DocumentFlowTest extends TeamTestSupport {

    /**
     * The parent's child joins the coach's team and is accepted, and the upload is then made from
     * the member's team home tab.
     */
    @Test
    public void memberUploadsHealthCheck() throws Exception {
        // Only the parent is signed into the app; the coach's token is used just to seed data and
        // read it back.
        String coach = register("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        String parent = signIn("parent@bcd.cz", "member");
        String child = createMember(parent, "Tomáš");
        http("POST", "team/" + teamOf(coach, team).get("key").getAsString() + "/join/" + child, null, parent);
        acceptAll(coach);

        // The child's screen lists one team once it loads, and tapping that row starts the
        // member's team screen.
        Activity player = openChildFromParentDashboard();
        ViewGroup teams = player.findViewById(R.id.teams);
        waitFor(() -> teams.getChildCount() == 1);
        click(teams.getChildAt(0));
        FragmentActivity screen = show(started(player));
        CreateDocumentActivity form = pick(screen, fragmentView(screen, sk.tortalor.bcd.view.fragment.member.TeamHomeFragment.class).findViewById(R.id.addTeamPhoto));
        type(form, R.id.name, "Prohlídka 2030");
        // DatePickerDialog months count from zero, so month 0 is January and 2030, 0, 5 is stored
        // as "2030-01-05".
        date(form, R.id.date_create, 2030, 0, 5);
        date(form, R.id.date_expire, 2031, 0, 5);
        click(form, R.id.button);
        waitFor(form::isFinishing);
        assertEquals("Dokument vytvořen", ShadowToast.getTextOfLatestToast());

        // The upload is read back as the coach sees it, as the first document for his trainer id.
        JsonObject doc = array(http("GET", "documents/trainer/" + idOf(coach), null, coach)).get(0).getAsJsonObject();
        assertEquals("Prohlídka 2030", doc.get("name").getAsString());
        // The form sets no type, yet an upload from the member's home tab is saved as a health
        // check.
        assertEquals("health", doc.get("type").getAsString());
        assertEquals("2030-01-05", doc.get("date_create").getAsString());
        assertEquals("2031-01-05", doc.get("date_expire").getAsString());
        assertEquals("Tomáš", doc.getAsJsonObject("member").get("name").getAsString());
    }

    @Test
    public void trainerSeesMembersDocuments() throws Exception {
        String coach = signIn("coach@bcd.cz", "trainer");
        String team = createTeam(coach, "Sokol");
        String adam = player(coach, team, "p1@bcd.cz", "Adam", "2012-01-01");
        // One document expired in 2020 and one stays valid until 2031, so the list shows both
        // states.
        document(coach, adam, team, "register", "2020-01-01");
        document(coach, adam, team, "health", "2031-01-01");

        TrainerDashboardActivity dashboard = show(new Intent(App.app, TrainerDashboardActivity.class));
        waitFor(() -> "coach@bcd.cz".equals(text(dashboard, R.id.email)));
        click(dashboard, R.id.documentsButton);
        Activity documents = show(started(dashboard));
        waitFor(() -> rows(documents, R.id.list).size() == 2);
        List<View> rows = rows(documents, R.id.list);

        // The expired document is found by its name with the expiry suffix; its row shows member
        // and team together and hides the create date.
        View expired = row(rows, "register (Expirováno)");
        assertEquals("Adam/ Sokol", text(expired, R.id.member_team));
        assertEquals("Registrace", text(expired, R.id.type));
        assertEquals("Platnost do 2020-01-01", text(expired, R.id.date_expire));
        assertEquals(View.GONE, expired.findViewById(R.id.date_create).getVisibility());
        // The valid document is found by its type label, while its name field still shows the raw
        // "health".
        View valid = row(rows, "Zdravotní prohlídka");
        assertEquals("health", text(valid, R.id.name));
        assertEquals("Platnost do 2031-01-01", text(valid, R.id.date_expire));

        // Tapping a row opens a view intent on the file, whose address is the api_url with its
        // trailing /api segment removed.
        click(valid);
        Intent open = started(documents);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().startsWith(App.app.getString(R.string.api_url).replaceAll("/api/?$", "")));
    }

    @Test
    public void trainerUploadNeedsNameAndShowsUploadError() throws Exception {
        String coach = signIn("coach@bcd.cz", "trainer");
        createTeam(coach, "Sokol");
        TrainerTeamActivity screen = openTeamFromDashboard().get();
        waitFor(() -> screen.<ViewPager>findViewById(R.id.pager).getAdapter() != null);
        View home = fragmentView(screen, sk.tortalor.bcd.view.fragment.trainer.TeamHomeFragment.class);

        // A trainer's upload from the logo button, with the name left empty, is refused on the
        // screen before anything is posted, so the trainer still has zero documents.
        CreateDocumentActivity form = pick(screen, home.findViewById(R.id.uploadLogoButton));
        click(form, R.id.button);
        assertEquals("Není zadán název", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(0, array(http("GET", "documents/trainer/" + idOf(coach), null, coach)).size());
        type(form, R.id.name, "Licence");
        click(form, R.id.button);
        waitFor(form::isFinishing);
        JsonObject own = array(http("GET", "documents/trainer/" + idOf(coach), null, coach)).get(0).getAsJsonObject();
        // A trainer's own upload is saved as a register document under his own name, which signIn
        // set to his email.
        assertEquals("register", own.get("type").getAsString());
        assertEquals("coach@bcd.cz", own.getAsJsonObject("member").get("name").getAsString());

        ConnectivityManager cm = (ConnectivityManager) App.app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network, the picked file is refused with network_error and no create form
        // starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(home.findViewById(R.id.addOther));
        answer(screen, Activity.RESULT_OK, new Intent().setData(picture("scan.pdf")));
        waitFor(() -> App.app.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    /** Taps an upload button, picks a file as the system picker would and opens the create form the upload leads to. */
    private static CreateDocumentActivity pick(Activity screen, View button) throws Exception {
        // With the read permission granted, the tap goes straight on to picking a file.
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(button);
        // The picker's answer is a RESULT_OK intent carrying the file's Uri, delivered back to the
        // screen that tapped.
        answer(screen, Activity.RESULT_OK, new Intent().setData(picture("scan.pdf")));
        return show(started(screen));
    }

    /**
     * Opens the field's date dialog by tapping it, sets the date with a zero-based month and
     * confirms with the positive button.
     */
    private static void date(Activity form, int id, int year, int month, int day) {
        click(form, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
