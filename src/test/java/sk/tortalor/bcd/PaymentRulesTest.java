/*
 * These tests seed a club and payments through the base-class helpers and then check single rules
 * on the check screen, the payment form and the payments list. They cover month pricing and range
 * splitting, how stored fractions survive an edit, and the states of delete mode. They also cover
 * the error paths: actions with no payment selected, and a payment removed on the server while a
 * screen still shows it. The tests share the static club fields, so club() opens each test.
 */
package sk.tortalor.bcd;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sk.tortalor.bcd.view.activity.PaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.CheckPaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.PaymentFormActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the payment jobs rest on. */
public class PaymentRulesTest extends PaymentTest {

    /** A monthly row's months show their own prices, and accepting the row marks it paid as a whole. */
    @Test
    public void monthlyRowShowsMonthPricesAndAllPaid() throws Exception {
        club();
        monthly("Členské");
        // Only the monthly payment is seeded, so it sits at filter position 0, and checkScreen
        // waits until its type shows.
        CheckPaymentsActivity check = checkScreen(0, "Mesíční");
        View adamRow = row(rows(check, R.id.rv), "Adam");
        // Tapping the row opens it and shows its month rows.
        click(adamRow);
        // Each month shows its own seeded price: 300 for January and 350 for February.
        assertEquals("300", text(month(adamRow, "1 / 2030"), R.id.price));
        assertEquals("350", text(month(adamRow, "2 / 2030"), R.id.price));
        // Before any choice is made, the row's reject control is shown in red.
        assertEquals(color(R.color.red), color(adamRow.findViewById(R.id.reject)));

        // Accepting the row turns its own accept green and every month's accept green as well,
        // March included.
        click(adamRow.findViewById(R.id.accept));
        assertEquals(color(R.color.green), color(adamRow.findViewById(R.id.accept)));
        assertEquals(color(R.color.green), color(month(adamRow, "3 / 2030").findViewById(R.id.accept)));
    }

    /** The form shows only its kind's section; months run whole, both ends included. */
    @Test
    public void formSectionsAndMonthRange() throws Exception {
        club();
        // A false last argument opens the one-off form, with the monthly section hidden.
        PaymentFormActivity single = show(PaymentFormActivity.getCallingIntent(App.app, teamModel(), null, false));
        assertEquals(View.GONE, single.findViewById(R.id.monthly_layout).getVisibility());
        assertEquals(View.VISIBLE, single.findViewById(R.id.single_layout).getVisibility());

        // A true last argument opens the monthly form, with the one-off section hidden.
        PaymentFormActivity monthly = show(PaymentFormActivity.getCallingIntent(App.app, teamModel(), null, true));
        assertEquals(View.GONE, monthly.findViewById(R.id.single_layout).getVisibility());
        type(monthly, R.id.monthly, "200");
        click(monthly, R.id.since);
        // From 15 November 2029 to 3 February 2030 (months zero-based) the form lists November
        // through February, four rows, so partial end months count whole.
        pickDate(2029, 10, 15);
        click(monthly, R.id.to);
        pickDate(2030, 1, 3);
        List<View> months = rows(monthly, R.id.rv);
        assertEquals(4, months.size());
        assertEquals("11 / 2029", text(months.get(0), R.id.month));
        assertEquals("2 / 2030", text(months.get(3), R.id.month));
        // Each month defaults to the monthly price typed, 200.
        assertEquals("200", text(months.get(3), R.id.price));
    }

    /** A stored price with a fraction is shown in full and saved as it was, not rounded. */
    @Test
    public void storedPricesKeepTheirFraction() throws Exception {
        club();
        // The payment is posted with 12.5 both as its monthly price and as its January price.
        http("POST", "payment/team/" + team, "{\"name\":\"Členské\",\"single\":0,\"currency\":\"CZK\",\"monthly\":12.5,\"monthlyCurrency\":\"EUR\",\"dueDay\":10,"
                + "\"from\":\"2030-01-01\",\"to\":\"2030-01-31\",\"monthlyPayments\":[{\"month\":\"1\",\"year\":\"2030\",\"price\":12.5,\"currency\":\"EUR\"}]}", coach);
        PaymentsActivity list = show(PaymentsActivity.getCallingIntent(App.app, teamModel(), true, null));
        waitFor(() -> rows(list, R.id.rv).size() == 1);
        click(rows(list, R.id.rv).get(0));
        Intent request = started(list);
        PaymentFormActivity form = show(request);
        // Both fields show "12.5", not a rounded whole number.
        assertEquals("12.5", text(form, R.id.monthly));
        assertEquals("12.5", text(rows(form, R.id.rv).get(0), R.id.price));
        // The form is saved unchanged, and the reads below compare with a delta of 0.
        save(list, request, form, R.id.saveBottom);
        JsonObject saved = payment("Členské");
        assertEquals(12.5, saved.get("monthly").getAsDouble(), 0);
        assertEquals(12.5, saved.getAsJsonArray("monthlyPayments").get(0).getAsJsonObject().get("price").getAsDouble(), 0);
    }

    /** Delete mode: cancel keeps the payment, close leaves the mode (a tap then edits), a second close leaves the screen. */
    @Test
    public void deleteModeCancelAndClose() throws Exception {
        club();
        oneOff(team, "Příspěvek");
        PaymentsActivity list = show(PaymentsActivity.getCallingIntent(App.app, teamModel(), true, null));
        waitFor(() -> rows(list, R.id.rv).size() == 1);
        click(list, R.id.deletePayment);
        click(rows(list, R.id.rv).get(0));
        // Cancelling the dialog keeps the payment, both in the list and on the server.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(1, rows(list, R.id.rv).size());
        assertEquals(1, array(http("GET", "payment/team/" + team, null, coach)).size());

        // The first close only leaves delete mode: the add button is visible again and the
        // activity keeps running.
        click(list, R.id.close);
        assertEquals(View.VISIBLE, list.findViewById(R.id.addPayment).getVisibility());
        assertTrue(!list.isFinishing());
        click(rows(list, R.id.rv).get(0));
        // Out of delete mode, a tap launches the form again.
        assertEquals(PaymentFormActivity.class.getName(), started(list).getComponent().getClassName());
        // A second close finishes the list.
        click(list, R.id.close);
        assertTrue(list.isFinishing());
    }

    /** No payment to remind of; a payment deleted meanwhile: its deletion and its edit answer with an error. */
    @Test
    public void reminderWithoutPaymentAndGonePayment() throws Exception {
        club();
        CheckPaymentsActivity check = show(CheckPaymentsActivity.getCallingIntent(App.app, teamModel()));
        // With no payment to pick, both the reminder and the bottom confirm answer with the
        // select_payment toast.
        click(check, R.id.sendReminder);
        assertEquals(App.app.getString(R.string.select_payment), ShadowToast.getTextOfLatestToast());
        // The reset clears the first toast, so the next assert sees a toast from the confirm
        // button.
        ShadowToast.reset();
        click(check, R.id.confirmBottom);
        assertEquals(App.app.getString(R.string.select_payment), ShadowToast.getTextOfLatestToast());

        String id = oneOff(team, "Příspěvek");
        PaymentsActivity list = show(PaymentsActivity.getCallingIntent(App.app, teamModel(), true, null));
        waitFor(() -> rows(list, R.id.rv).size() == 1);
        click(rows(list, R.id.rv).get(0));
        PaymentFormActivity form = show(started(list));
        // The payment is removed on the server while the form still holds it.
        http("DELETE", "payment/" + id, null, coach);
        click(form, R.id.save);
        // Saving answers with the general_error toast, and the form stays open.
        waitFor(() -> App.app.getString(R.string.general_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!form.isFinishing());

        ShadowToast.reset();
        // The list still shows the removed payment; deleting it fails with the same toast, and the
        // row stays.
        click(list, R.id.deletePayment);
        click(rows(list, R.id.rv).get(0));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> App.app.getString(R.string.general_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows(list, R.id.rv).size());
    }
}
