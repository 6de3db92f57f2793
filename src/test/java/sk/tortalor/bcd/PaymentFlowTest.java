/*
 * Each test builds a club through club(), which fills the shared coach, team, parent and adam
 * fields that the later calls read, so it must run first. Payments are either created on screen or
 * posted straight over HTTP by the base-class helpers. The test then walks from screen to screen:
 * started() takes the intent a screen just launched, and show() turns it into the next activity.
 * Every flow ends by reading the payment back from the server with payment() or http(), so the
 * asserts check what the screens actually sent, not only what they display.
 */
package sk.tortalor.bcd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import es.dmoral.prefs.Prefs;
import sk.tortalor.bcd.data.network.RetrofitConnector;
import sk.tortalor.bcd.view.activity.PaymentsActivity;
import sk.tortalor.bcd.view.activity.member.PlayerTeamActivity;
import sk.tortalor.bcd.view.activity.member.ViewPaymentActivity;
import sk.tortalor.bcd.view.activity.trainer.CheckPaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.PaymentFormActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payment jobs of a team, each driven from its screen against the backend stand-in. */
public class PaymentFlowTest extends PaymentTest {

    @Test
    public void teamPayments() throws Exception {
        club();
        // The list is reached through the dashboard, the team screen and its home tab, as a
        // trainer would reach it.
        PaymentsActivity list = trainerPayments();

        click(list, R.id.addPayment);
        // The request intent is kept so that save() can return the form's result to the list under
        // the same request.
        Intent request = started(list);
        PaymentFormActivity form = show(request);
        type(form, R.id.name, "Příspěvek");
        type(form, R.id.single, "500");
        // Position 1 of the currency spinner is read back below as "EUR".
        form.<Spinner>findViewById(R.id.singleCurrency).setSelection(1);
        // The due-day spinner is zero-based: position 14 is stored as dueDay 15.
        form.<Spinner>findViewById(R.id.dueDay).setSelection(14);
        // save() clicks the button, waits until the form finishes and passes its result code back
        // to the list; the row-count wait that follows reads the list after this hand-off.
        save(list, request, form, R.id.save);
        waitFor(() -> rows(list, R.id.rv).size() == 1);

        click(list, R.id.addPaymentMonthly);
        request = started(list);
        form = show(request);
        type(form, R.id.name, "Členské");
        type(form, R.id.monthly, "300");
        click(form, R.id.since);
        // Months passed to pickDate are zero-based, so (2030, 0, 1) is stored as "2030-01-01" and
        // (2030, 2, 31) as "2030-03-31".
        pickDate(2030, 0, 1);
        click(form, R.id.to);
        pickDate(2030, 2, 31);
        List<View> months = rows(form, R.id.rv);
        // The January–March range yields one row per month, three in all.
        assertEquals(3, months.size());
        ((TextView) months.get(1).findViewById(R.id.price)).setText("350");
        click(form, R.id.notifYes);
        // Position 4 is stored as notificationsDay 5.
        form.<Spinner>findViewById(R.id.notifDay).setSelection(4);
        save(list, request, form, R.id.saveBottom);
        waitFor(() -> rows(list, R.id.rv).size() == 2);

        JsonObject single = payment("Příspěvek"), monthly = payment("Členské");
        assertEquals(500, single.get("single").getAsInt());
        assertEquals("EUR", single.get("currency").getAsString());
        assertEquals(15, single.get("dueDay").getAsInt());
        assertEquals("2030-01-01", monthly.get("from").getAsString());
        assertEquals("2030-03-31", monthly.get("to").getAsString());
        JsonArray prices = monthly.getAsJsonArray("monthlyPayments");
        // The month is sent as a string; the second entry is month "2".
        assertEquals("2", prices.get(1).getAsJsonObject().get("month").getAsString());
        assertEquals(350, prices.get(1).getAsJsonObject().get("price").getAsInt());
        assertEquals(300, prices.get(2).getAsJsonObject().get("price").getAsInt());
        assertTrue(monthly.get("notifications").getAsBoolean());
        assertEquals(5, monthly.get("notificationsDay").getAsInt());

        // Outside delete mode, tapping a row opens the form for editing, filled from the stored
        // payment.
        click(row(rows(list, R.id.rv), "Příspěvek"));
        request = started(list);
        form = show(request);
        assertEquals("500", text(form, R.id.single));
        type(form, R.id.name, "Příspěvek na hřiště");
        save(list, request, form, R.id.save);
        // The row count stays the same after a rename, so the wait watches for the new text
        // instead.
        waitFor(() -> textIn(list.findViewById(R.id.rv)).contains("hřiště"));
        // The payment found under its new name still has single 500, so editing the name left the
        // price alone.
        assertEquals(500, payment("Příspěvek na hřiště").get("single").getAsInt());

        // In delete mode the add button is hidden, and tapping a row asks for confirmation in an
        // AlertDialog instead of opening the form.
        click(list, R.id.deletePayment);
        assertEquals(View.GONE, list.findViewById(R.id.addPayment).getVisibility());
        click(row(rows(list, R.id.rv), "Členské"));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rows(list, R.id.rv).size() == 1);
        // Only the renamed one-off payment is left on the server.
        assertEquals(1, array(http("GET", "payment/team/" + team, null, coach)).size());
    }

    @Test
    public void checkWhoPaid() throws Exception {
        club();
        oneOff(team, "Příspěvek");
        monthly("Členské");
        // The list is opened straight from its calling intent, skipping the dashboard.
        PaymentsActivity list = show(PaymentsActivity.getCallingIntent(App.app, teamModel(), true, null));
        click(list, R.id.checkPayments);
        CheckPaymentsActivity check = show(started(list));
        Spinner filter = check.findViewById(R.id.filter);
        // With the filter at its first position, the check screen shows the one-off payment, and
        // Adam is its only row.
        waitFor(() -> rows(check, R.id.rv).size() == 1);
        assertEquals("Jednorázová", text(check, R.id.type));
        // Accepting a row only marks it on screen; the status reaches the server after confirm.
        click(row(rows(check, R.id.rv), "Adam").findViewById(R.id.accept));
        click(check, R.id.confirm);
        // The payment has one member link, Adam's, and its singleStatus becomes "paid".
        waitFor(() -> "paid".equals(payment("Příspěvek").getAsJsonArray("memberLinks").get(0).getAsJsonObject().get("singleStatus").getAsString()));
        click(check, R.id.sendReminder);
        waitFor(() -> App.app.getString(R.string.reminder_sent).equals(ShadowToast.getTextOfLatestToast()));

        // Position 1 of the filter switches the screen to the monthly payment.
        filter.setSelection(1);
        waitFor(() -> rows(check, R.id.rv).size() == 1 && "Mesíční".equals(text(check, R.id.type)));
        View adamRow = row(rows(check, R.id.rv), "Adam");
        click(adamRow);
        // Accepting the whole row marks every month as paid; rejecting January afterwards
        // overrides that one month only.
        click(adamRow.findViewById(R.id.accept));
        click(month(adamRow, "1 / 2030").findViewById(R.id.reject));
        // The monthly view is confirmed with the bottom button.
        click(check, R.id.confirmBottom);
        // The wait lasts until all three months have a status, so the asserts below read a
        // complete map.
        waitFor(() -> payment("Členské").getAsJsonArray("memberLinks").get(0).getAsJsonObject().getAsJsonObject("monthlyStatuses").size() == 3);
        JsonObject statuses = payment("Členské").getAsJsonArray("memberLinks").get(0).getAsJsonObject().getAsJsonObject("monthlyStatuses");
        assertEquals("unpaid", statuses.get("1 / 2030").getAsString());
        assertEquals("paid", statuses.get("2 / 2030").getAsString());
        assertEquals("paid", statuses.get("3 / 2030").getAsString());
    }

    @Test
    public void membersPayment() throws Exception {
        club();
        String single = oneOff(team, "Příspěvek"), monthly = monthly("Členské");
        // Statuses are set directly: the one-off is paid, January is paid, February is unpaid and
        // March is left without a status.
        http("POST", "payment/" + single, "{\"params\":[{\"member\":{\"id\":\"" + adam + "\"},\"singleStatus\":\"paid\"}]}", coach);
        http("POST", "payment/" + monthly, "{\"params\":[{\"member\":{\"id\":\"" + adam + "\"},\"monthlyStatuses\":{\"1 / 2030\":\"paid\",\"2 / 2030\":\"unpaid\"}}]}", coach);
        // The token is written to Prefs and the connector logs in as the parent, so the screens
        // that follow load as the parent.
        Prefs.with(App.app).write("auth_token", parent);
        RetrofitConnector.getInstance().login(parent);

        Activity player = openChildFromParentDashboard();
        ViewGroup teams = player.findViewById(R.id.teams);
        // Adam belongs to exactly one team, so the child's screen lists one team.
        waitFor(() -> teams.getChildCount() == 1);
        click(teams.getChildAt(0));
        PlayerTeamActivity screen = show(started(player));
        click(fragmentView(screen, sk.tortalor.bcd.view.fragment.member.TeamHomeFragment.class).findViewById(R.id.payments));
        PaymentsActivity list = show(started(screen));
        // For a parent, both the add button and the check button are hidden.
        assertEquals(View.GONE, list.findViewById(R.id.addPayment).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.checkPayments).getVisibility());
        waitFor(() -> rows(list, R.id.rv).size() == 2);
        click(row(rows(list, R.id.rv), "Příspěvek"));
        ViewPaymentActivity view = show(started(list));
        assertEquals("Příspěvek", text(view, R.id.header));
        // The price is shown with its currency ("500 CZK") and the due day with a trailing period
        // ("15.").
        assertEquals("500 CZK", text(view, R.id.single));
        assertEquals("15.", text(view, R.id.dueDay));
        // color() casts the background to ColorDrawable, so the wait first checks the type before
        // comparing with green.
        waitFor(() -> view.findViewById(R.id.singleStatus).getBackground() instanceof ColorDrawable
                && color(view.findViewById(R.id.singleStatus)) == color(R.color.green));

        Map<String, String> push = new HashMap<>();
        push.put("memberId", adam);
        push.put("clubId", team);
        // The push payload carries the member id, the team id as clubId and one payment as JSON;
        // the header check below shows that the entry at index 1 is the monthly payment.
        push.put("payment", array(http("GET", "payment/team/" + team, null, parent)).get(1).toString());
        // The shadow of the PendingIntent exposes its saved intent stack, and the last intent is
        // the one that opens the payment view.
        Intent[] stack = shadowOf(ViewPaymentActivity.preparePendingIntent(App.app, push)).getSavedIntents();
        ViewPaymentActivity monthlyView = show(stack[stack.length - 1]);
        assertEquals("Členské", text(monthlyView, R.id.header));
        waitFor(() -> {
            List<View> months = rows(monthlyView, R.id.rv);
            // January was posted as paid, so its status shows green.
            return months.size() == 3 && months.get(0).findViewById(R.id.status).getBackground() instanceof ColorDrawable
                    && color(months.get(0).findViewById(R.id.status)) == color(R.color.green);
        });
        List<View> months = rows(monthlyView, R.id.rv);
        // February shows its own price of 350 in the monthly currency.
        assertEquals("350 EUR", text(months.get(1), R.id.price));
        assertEquals(color(R.color.red), color(months.get(1).findViewById(R.id.status)));
        // March, which has no posted status, is shown in red just like the unpaid February.
        assertEquals(color(R.color.red), color(months.get(2).findViewById(R.id.status)));
    }

    @Test
    public void allTrainersPayments() throws Exception {
        club();
        oneOff(team, "Příspěvek");
        String orel = createTeam(coach, "Orel");
        // A second team is created with a payment of its own, so the overview spans two teams.
        http("POST", "payment/team/" + orel, "{\"name\":\"Soustředění\",\"single\":2000,\"currency\":\"CZK\",\"dueDay\":1}", coach);

        TrainerDashboardActivity dashboard = show(new Intent(App.app, TrainerDashboardActivity.class));
        ViewGroup teams = dashboard.findViewById(R.id.teams);
        // The wait lasts until both teams are on the dashboard before switching to payments.
        waitFor(() -> teams.getChildCount() == 2);
        click(dashboard, R.id.switchPayments);
        Activity all = show(started(dashboard));
        // The all-payments screen lists the payments of both teams, two rows.
        waitFor(() -> rows(all, R.id.rv).size() == 2);
        assertTrue(textIn(all.findViewById(R.id.rv)).contains("Příspěvek"));
        click(row(rows(all, R.id.rv), "Soustředění"));
        // Tapping the other team's payment opens the form filled with that payment's name and
        // price.
        PaymentFormActivity form = show(started(all));
        assertEquals("Soustředění", text(form, R.id.name));
        assertEquals("2000", text(form, R.id.single));
    }
}
