package sk.tortalor.bcd;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.view.activity.PaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.CheckPaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.PaymentFormActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;

import static org.robolectric.Shadows.shadowOf;

/** Base of the payment tests: a club to pay in, and the screens and forms of its payments. */
public abstract class PaymentTest extends TeamTestSupport {

    static String coach, parent, team, adam;

    /** Spinners report a selection as on a device (on layout, none for -1), not at once for any position. */
    @Before
    public void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void fakeSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** A trainer (signed in) with the team Sokol and its player Adam, a child of a parent. */
    static void club() throws Exception {
        coach = signIn("coach@bcd.cz", "trainer");
        team = createTeam(coach, "Sokol");
        parent = register("parent@bcd.cz", "member");
        adam = createMember(parent, "Adam");
        http("POST", "team/" + teamOf(coach, team).get("key").getAsString() + "/join/" + adam, null, parent);
        acceptAll(coach);
    }

    /** A payment of the team by name, with its member links, as the server holds it. */
    static JsonObject payment(String name) throws Exception {
        for (JsonElement p : array(http("GET", "payment/team/" + team, null, coach)))
            if (p.getAsJsonObject().get("name").getAsString().equals(name))
                return obj(http("GET", "payment/" + p.getAsJsonObject().get("id").getAsString(), null, coach));
        return null;
    }

    /** Payments as the form sends them: both currencies set. */
    static String oneOff(String team, String name) throws Exception {
        http("POST", "payment/team/" + team, "{\"name\":\"" + name + "\",\"single\":500,\"currency\":\"CZK\",\"monthly\":0,\"monthlyCurrency\":\"CZK\",\"dueDay\":15}", coach);
        return payment(name).get("id").getAsString();
    }

    /** A monthly payment January–March 2030, 300 a month but 350 in February. */
    static String monthly(String name) throws Exception {
        http("POST", "payment/team/" + team, "{\"name\":\"" + name + "\",\"single\":0,\"currency\":\"CZK\",\"monthly\":300,\"monthlyCurrency\":\"EUR\",\"dueDay\":10,"
                + "\"from\":\"2030-01-01\",\"to\":\"2030-03-31\",\"monthlyPayments\":[{\"month\":\"1\",\"year\":\"2030\",\"price\":300,\"currency\":\"EUR\"},"
                + "{\"month\":\"2\",\"year\":\"2030\",\"price\":350,\"currency\":\"EUR\"},{\"month\":\"3\",\"year\":\"2030\",\"price\":300,\"currency\":\"EUR\"}]}", coach);
        return payment(name).get("id").getAsString();
    }

    /** The team as the app holds it after reading the server's answer. */
    static Team teamModel() throws Exception {
        return new Gson().fromJson(teamOf(coach, team), Team.class);
    }

    /** The trainer's payments list, opened from the team screen's home tab. */
    static PaymentsActivity trainerPayments() throws Exception {
        TrainerTeamActivity screen = openTeamFromDashboard().get();
        click(fragmentView(screen, sk.tortalor.bcd.view.fragment.trainer.TeamHomeFragment.class).findViewById(R.id.payments));
        return show(started(screen));
    }

    /** The check screen with the payment at the position picked, once it shows that payment's type. */
    static CheckPaymentsActivity checkScreen(int position, String type) throws Exception {
        CheckPaymentsActivity check = show(CheckPaymentsActivity.getCallingIntent(App.app, teamModel()));
        Spinner filter = check.findViewById(R.id.filter);
        waitFor(() -> filter.getAdapter() != null);
        filter.setSelection(position);
        waitFor(() -> rows(check, R.id.rv).size() == 1 && type.equals(text(check, R.id.type)));
        return check;
    }

    /** The month rows a check row shows once opened. */
    static View month(View row, String month) {
        ViewGroup months = row.findViewById(R.id.monthly);
        for (int i = 0; i < months.getChildCount(); i++) if (month.equals(text(months.getChildAt(i), R.id.month))) return months.getChildAt(i);
        throw new AssertionError("no month " + month);
    }

    static void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    static int color(int res) {
        return ContextCompat.getColor(App.app, res);
    }

    /** Saves the form the list opened and hands its result back to the list. */
    static void save(PaymentsActivity list, Intent request, PaymentFormActivity form, int button) throws Exception {
        click(form, button);
        waitFor(form::isFinishing);
        shadowOf(list).receiveResult(request, shadowOf(form).getResultCode(), null);
    }
}
