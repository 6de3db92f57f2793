package sk.tortalor.bcd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.view.activity.PaymentsActivity;
import sk.tortalor.bcd.view.activity.member.PlayerTeamActivity;
import sk.tortalor.bcd.view.activity.member.ViewPaymentActivity;
import sk.tortalor.bcd.view.activity.trainer.CheckPaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.PaymentFormActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerPaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentJobsTest extends MessageClub {
    private static final String ONE_OFF = "{\"name\":\"Turnaj\",\"single\":500,\"currency\":\"CZK\",\"dueDay\":15}";
    private static final String MONTHLY = "{\"name\":\"Příspěvky\",\"monthly\":300,\"monthlyCurrency\":\"CZK\",\"dueDay\":10,"
            + "\"from\":\"2019-03-01\",\"to\":\"2019-05-31\",\"monthlyPayments\":[{\"month\":\"3\",\"year\":\"2019\",\"price\":300,\"currency\":\"CZK\"},"
            + "{\"month\":\"4\",\"year\":\"2019\",\"price\":200,\"currency\":\"CZK\"},{\"month\":\"5\",\"year\":\"2019\",\"price\":300,\"currency\":\"CZK\"}]}";

    private String addPayment(String json) throws Exception {
        http("POST", "payment/team/" + team.get("id"), json, trainer);
        String all = payments();
        return all.substring(all.lastIndexOf("{\"name\"")).replaceAll("(?s).*?\"id\":\"(\\d+)\".*", "$1");
    }

    private String payments() throws Exception { return http("GET", "payment/team/" + team.get("id"), null, trainer); }

    /** The trainer's payments screen, reached from the team home tab. */
    private PaymentsActivity trainersPayments() throws Exception {
        TrainerTeamActivity home = Robolectric.buildActivity(TrainerTeamActivity.class,
                TrainerTeamActivity.getCallingIntent(App.app, team(), new User())).setup().get();
        click(tab(home, R.id.home, "TeamHomeFragment").findViewById(R.id.payments));
        return Robolectric.buildActivity(PaymentsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView list(Activity a, int rows) throws Exception {
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        return laidOut(rv);
    }

    /** Opens what the activity started for a result, and hands its result back when it has finished. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).peekNextStartedActivityForResult().intent).setup().get();
    }

    private static void returned(Activity from, Activity form) throws Exception {
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    }

    private static void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static boolean green(ImageView v) {
        return ((ColorDrawable) v.getBackground()).getColor() == ContextCompat.getColor(App.app, R.color.green);
    }

    @Test
    public void trainerCreatesAOneOffPayment() throws Exception {
        seed(false);
        PaymentsActivity payments = trainersPayments();
        list(payments, 0);
        click(payments.findViewById(R.id.addPayment));
        PaymentFormActivity form = open(payments, PaymentFormActivity.class);
        assertEquals(View.GONE, form.findViewById(R.id.monthly_layout).getVisibility());
        form.<EditText>findViewById(R.id.name).setText("Turnaj");
        form.<EditText>findViewById(R.id.single).setText("500");
        form.<Spinner>findViewById(R.id.singleCurrency).setSelection(1);
        form.<Spinner>findViewById(R.id.dueDay).setSelection(14);
        click(form.findViewById(R.id.notifYes));
        click(form.findViewById(R.id.save));
        returned(payments, form);
        assertEquals("Turnaj", text(list(payments, 1).getChildAt(0), R.id.name));
        String saved = payments();
        assertTrue(saved, saved.contains("\"currency\":\"EUR\"") && saved.contains("\"single\":500.0") && saved.contains("\"dueDay\":15")
                && saved.contains("\"notifications\":true"));
    }

    @Test
    public void trainerCreatesAMonthlyPaymentWithAPricePerMonth() throws Exception {
        seed(false);
        PaymentsActivity payments = trainersPayments();
        list(payments, 0);
        click(payments.findViewById(R.id.addPaymentMonthly));
        PaymentFormActivity form = open(payments, PaymentFormActivity.class);
        assertEquals(View.GONE, form.findViewById(R.id.single_layout).getVisibility());
        form.<EditText>findViewById(R.id.name).setText("Příspěvky");
        form.<EditText>findViewById(R.id.monthly).setText("300");
        pickDate(form.findViewById(R.id.since), 2019, 2, 1);
        pickDate(form.findViewById(R.id.to), 2019, 4, 31);
        RecyclerView months = list(form, 3);
        assertEquals("4 / 2019", text(months.getChildAt(1), R.id.month));
        ((EditText) months.getChildAt(1).findViewById(R.id.price)).setText("200");
        click(form.findViewById(R.id.saveBottom));
        returned(payments, form);
        list(payments, 1);
        String saved = payments();
        assertTrue(saved, saved.contains("\"single\":0.0") && saved.contains("\"from\":\"2019-03-01\"") && saved.contains("\"to\":\"2019-05-31\"")
                && saved.contains("{\"month\":\"4\",\"year\":\"2019\",\"price\":200.0}") && saved.contains("{\"month\":\"5\",\"year\":\"2019\",\"price\":300.0}"));
    }

    @Test
    public void trainerEditsAPayment() throws Exception {
        seed(false);
        addPayment(ONE_OFF);
        PaymentsActivity payments = trainersPayments();
        click(list(payments, 1).getChildAt(0));
        PaymentFormActivity form = open(payments, PaymentFormActivity.class);
        assertEquals("Turnaj", text(form.getWindow().getDecorView(), R.id.name));
        assertEquals("500", text(form.getWindow().getDecorView(), R.id.single));
        form.<EditText>findViewById(R.id.name).setText("Turnaj v Brně");
        click(form.findViewById(R.id.save));
        returned(payments, form);
        waitFor(() -> text(list(payments, 1).getChildAt(0), R.id.name).equals("Turnaj v Brně"));
        assertTrue(payments().contains("\"name\":\"Turnaj v Brně\""));
    }

    @Test
    public void trainerDeletesAPaymentAfterConfirming() throws Exception {
        seed(false);
        addPayment(ONE_OFF);
        PaymentsActivity payments = trainersPayments();
        RecyclerView rv = list(payments, 1);
        click(payments.findViewById(R.id.deletePayment));
        assertEquals(View.GONE, payments.findViewById(R.id.addPayment).getVisibility());
        click(rv.getChildAt(0));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        click(rv.getChildAt(0));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("[]", payments());
        click(payments.findViewById(R.id.close));
        assertEquals(View.VISIBLE, payments.findViewById(R.id.addPayment).getVisibility());
        assertTrue(!payments.isFinishing());
    }

    @Test
    public void trainerMarksWhoPaidAOneOffPayment() throws Exception {
        seed(false);
        addPayment(ONE_OFF);
        PaymentsActivity payments = trainersPayments();
        list(payments, 1);
        click(payments.findViewById(R.id.checkPayments));
        CheckPaymentsActivity check = Robolectric.buildActivity(CheckPaymentsActivity.class, shadowOf(payments).getNextStartedActivity()).setup().get();
        waitFor(() -> check.<Spinner>findViewById(R.id.filter).getCount() == 1);
        check.<Spinner>findViewById(R.id.filter).setSelection(0);
        View row = list(check, 1).getChildAt(0);
        assertEquals("Mirek", text(row, R.id.name));
        assertEquals("Jednorázová", text(check.getWindow().getDecorView(), R.id.type));
        assertTrue(!green(row.findViewById(R.id.accept)));
        click(row.findViewById(R.id.accept));
        assertTrue(green(row.findViewById(R.id.accept)));
        click(check.findViewById(R.id.confirm));
        waitFor(() -> payments().contains("\"singleStatus\":\"paid\""));
    }

    @Test
    public void trainerMarksMonthsPaidAndEachMonthShowsItsOwnPrice() throws Exception {
        seed(false);
        addPayment(MONTHLY);
        CheckPaymentsActivity check = Robolectric.buildActivity(CheckPaymentsActivity.class,
                CheckPaymentsActivity.getCallingIntent(App.app, team())).setup().get();
        waitFor(() -> check.<Spinner>findViewById(R.id.filter).getCount() == 1);
        check.<Spinner>findViewById(R.id.filter).setSelection(0);
        View row = list(check, 1).getChildAt(0);
        waitFor(() -> text(check.getWindow().getDecorView(), R.id.type).equals("Mesíční"));
        click(row);
        ViewGroup months = row.findViewById(R.id.monthly);
        assertEquals(3, months.getChildCount());
        assertEquals("4 / 2019", text(months.getChildAt(1), R.id.month));
        assertEquals("200", text(months.getChildAt(1), R.id.price));
        click(row.findViewById(R.id.accept));
        assertTrue(green(row.findViewById(R.id.accept)));
        click(months.getChildAt(1).findViewById(R.id.reject));
        click(check.findViewById(R.id.confirmBottom));
        waitFor(() -> payments().contains("\"monthlyStatuses\":{"));
        String saved = payments();
        assertTrue(saved, saved.contains("\"3 / 2019\":\"paid\"") && saved.contains("\"4 / 2019\":\"unpaid\"") && saved.contains("\"5 / 2019\":\"paid\""));
    }

    @Test
    public void theReminderNeedsAChosenPayment() throws Exception {
        seed(false);
        CheckPaymentsActivity none = Robolectric.buildActivity(CheckPaymentsActivity.class,
                CheckPaymentsActivity.getCallingIntent(App.app, team())).setup().get();
        settle();
        click(none.findViewById(R.id.sendReminder));
        assertEquals(App.app.getString(R.string.select_payment), ShadowToast.getTextOfLatestToast());
        addPayment(ONE_OFF);
        CheckPaymentsActivity check = Robolectric.buildActivity(CheckPaymentsActivity.class,
                CheckPaymentsActivity.getCallingIntent(App.app, team())).setup().get();
        waitFor(() -> check.<Spinner>findViewById(R.id.filter).getCount() == 1);
        check.<Spinner>findViewById(R.id.filter).setSelection(0);
        list(check, 1);
        click(check.findViewById(R.id.sendReminder));
        waitFor(() -> App.app.getString(R.string.reminder_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void memberSeesTheTeamsPaymentsAndWhetherAOneOffIsPaid() throws Exception {
        seed(false);
        String id = addPayment(ONE_OFF);
        http("POST", "payment/" + id, "{\"params\":[{\"member\":{\"id\":\"" + memberId + "\"},\"singleStatus\":\"paid\"}]}", trainer);
        signInAs(parent);
        PlayerTeamActivity home = Robolectric.buildActivity(PlayerTeamActivity.class,
                PlayerTeamActivity.getCallingIntent(App.app, team(), member())).setup().get();
        click(tab(home, R.id.home, "TeamHomeFragment").findViewById(R.id.payments));
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        for (int button : new int[]{R.id.addPayment, R.id.addPaymentMonthly, R.id.checkPayments, R.id.deletePayment})
            assertEquals(View.GONE, payments.findViewById(button).getVisibility());
        click(list(payments, 1).getChildAt(0));
        ViewPaymentActivity view = Robolectric.buildActivity(ViewPaymentActivity.class, shadowOf(payments).getNextStartedActivity()).setup().get();
        View screen = view.getWindow().getDecorView();
        assertEquals("Turnaj", text(screen, R.id.header));
        assertEquals("500 CZK", text(screen, R.id.single));
        assertEquals("15.", text(screen, R.id.dueDay));
        assertEquals(View.GONE, view.findViewById(R.id.monthlyLabel).getVisibility());
        waitFor(() -> green(view.findViewById(R.id.singleStatus)));
    }

    @Test
    public void memberOpensAMonthlyPaymentFromAPushWithTheMonthsAsSaved() throws Exception {
        seed(false);
        String id = addPayment(MONTHLY);
        http("POST", "payment/" + id, "{\"params\":[{\"member\":{\"id\":\"" + memberId + "\"},\"monthlyStatuses\":{\"3 / 2019\":\"paid\",\"4 / 2019\":\"unpaid\"}}]}", trainer);
        signInAs(parent);
        Map<String, String> push = new HashMap<>();
        push.put("memberId", memberId);
        push.put("clubId", team.get("id").getAsString());
        push.put("payment", http("GET", "payment/" + id, null, parent));
        Intent[] stack = shadowOf(ViewPaymentActivity.preparePendingIntent(App.app, push)).getSavedIntents();
        ViewPaymentActivity view = Robolectric.buildActivity(ViewPaymentActivity.class, stack[stack.length - 1]).setup().get();
        assertEquals(View.GONE, view.findViewById(R.id.singleWrap).getVisibility());
        RecyclerView months = list(view, 3);
        settle();
        laidOut(months);
        assertEquals("200 CZK", text(months.getChildAt(1), R.id.price));
        assertTrue(green(months.getChildAt(0).findViewById(R.id.status)));
        assertTrue(!green(months.getChildAt(1).findViewById(R.id.status)));
        assertTrue(!green(months.getChildAt(2).findViewById(R.id.status)));
    }

    @Test
    public void trainerSeesAllPaymentsOfHisTeamsAndOpensOneToEdit() throws Exception {
        seed(false);
        addPayment(ONE_OFF);
        team = json(http("POST", "team", "{\"name\":\"Orli\"}", trainer));
        addPayment(MONTHLY);
        TrainerDashboardActivity dashboard = Robolectric.buildActivity(TrainerDashboardActivity.class).setup().get();
        settle();
        click(dashboard.findViewById(R.id.switchToStats));
        TrainerPaymentsActivity all = Robolectric.buildActivity(TrainerPaymentsActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        RecyclerView rv = list(all, 2);
        assertEquals("Turnaj", text(rv.getChildAt(0), R.id.name));
        assertEquals("Příspěvky", text(rv.getChildAt(1), R.id.name));
        click(rv.getChildAt(1));
        PaymentFormActivity form = open(all, PaymentFormActivity.class);
        assertEquals("Příspěvky", text(form.getWindow().getDecorView(), R.id.name));
        assertEquals(View.GONE, form.findViewById(R.id.single_layout).getVisibility());
        assertEquals(3, list(form, 3).getChildCount());
    }
}
