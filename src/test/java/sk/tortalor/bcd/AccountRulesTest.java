package sk.tortalor.bcd;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import sk.tortalor.bcd.data.network.RetrofitConnector;
import sk.tortalor.bcd.view.activity.ChangePasswordActivity;
import sk.tortalor.bcd.view.activity.MainActivity;
import sk.tortalor.bcd.view.activity.PurchasePremiumActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerRegistrationActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static sk.tortalor.bcd.AccountJobsTest.*;

/** The form checks and error answers the account jobs rest on. */
public class AccountRulesTest extends AppTest {

    /**
     * The refusals come in a set order: with both fields filled, unticked terms are refused first,
     * then an empty field, then a short password, and only then does a request reach the server.
     */
    @Test
    public void loginRefusesUntickedTermsEmptyFieldsAShortPasswordAndAWrongOne() throws Exception {
        // The account exists, so the last attempt fails on its password and not on an unknown
        // email.
        register("ann@club.cz", "trainer");
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric built the screen under the same App instance that App.app points to, which
        // the helpers read strings and prefs from.
        assertSame(App.app, login.getApplication());
        type(login, R.id.emailField, "ann@club.cz");
        type(login, R.id.passwordTextView, "secret1");
        click(login, R.id.nextButton);
        assertEquals("You have to agree with terms of use", ShadowToast.getTextOfLatestToast());

        // Ticking the terms box recolours the next button; the colour is resolved through
        // ContextCompat, so the expected value is the resource's actual value.
        click(login, R.id.approvalCheckBox);
        assertEquals(ContextCompat.getColor(login, R.color.yellow), login.<Button>findViewById(R.id.nextButton).getCurrentTextColor());
        type(login, R.id.emailField, "");
        click(login, R.id.nextButton);
        assertEquals("Email field and password field should not be empty!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.emailField, "ann@club.cz");
        // A five-character password is refused, while the seven-character ones used elsewhere
        // pass.
        type(login, R.id.passwordTextView, "abcde");
        click(login, R.id.nextButton);
        assertEquals(login.getString(R.string.password_too_short), ShadowToast.getTextOfLatestToast());

        type(login, R.id.passwordTextView, "secret9");
        click(login, R.id.nextButton);
        // The refusal comes from the server on a worker thread, so the looper is pumped until its
        // toast shows; no screen may be started afterwards.
        waitFor(() -> "Nelze se přihlásit".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registeringATakenEmailShowsTheFormError() throws Exception {
        // Registering tom first makes the form's email already taken, so the server refuses and
        // the form shows its generic error and stays.
        register("tom@club.cz", "trainer");
        TrainerRegistrationActivity form = open(TrainerRegistrationActivity.class,
                TrainerRegistrationActivity.Companion.getCallingIntent(App.app, "tom@club.cz", "secret1"));
        type(form, R.id.nameEditText2, "Tom Again");
        click(form, R.id.nextButton2);
        waitFor(() -> form.getString(R.string.form_error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void changePasswordRefusesDifferentNewOnesAndReportsAWrongOldOne() throws Exception {
        signIn("max@club.cz", "trainer");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.password_old, "secret1");
        type(change, R.id.password1, "secret2");
        type(change, R.id.password2, "secret3");
        // The two new passwords differ, so the screen refuses before any request and stays open.
        click(change, R.id.nextButton);
        assertEquals("Nové heslo se neshoduje", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        type(change, R.id.password_old, "wrong1");
        type(change, R.id.password2, "secret2");
        click(change, R.id.nextButton);
        // With matching new passwords but a wrong old one, the screen finishes even though the
        // server refused, and its toast reports the wrong old password.
        waitFor(change::isFinishing);
        assertEquals("Chyba, špatné staré heslo", ShadowToast.getTextOfLatestToast());
        // Logging in with the unchanged secret1 must still succeed (http asserts a status below
        // 400), which proves the refused change left the password as it was.
        http("POST", "login", "{\"email\":\"max@club.cz\",\"password\":\"secret1\"}", null);
    }

    @Test
    public void dashboardOffersRetryWhenTheProfileIsRefusedAndItsBadgeShowsAtMostNine() throws Exception {
        String token = signIn("ida@club.cz", "trainer");
        RetrofitConnector.getInstance().login("expired");
        TrainerDashboardActivity refused = Robolectric.buildActivity(TrainerDashboardActivity.class).setup().get();
        waitFor(() -> refused.findViewById(R.id.retry).getVisibility() == View.VISIBLE);
        assertEquals(refused.getString(R.string.general_error), ShadowToast.getTextOfLatestToast());

        // The real token is restored before building the second dashboard.
        RetrofitConnector.getInstance().login(token);
        String key = team(token, "Eagles").get("key").getAsString();
        String parent = register("dad@club.cz", "member");
        // Twelve children of one parent each send a join request to the team, giving twelve
        // pending requests.
        for (int i = 0; i < 12; i++) http("POST", "team/" + key + "/join/" + member(parent, "Kid" + i), null, parent);
        TrainerDashboardActivity dash = Robolectric.buildActivity(TrainerDashboardActivity.class).setup().get();
        // With twelve pending requests, the badge text is capped at "9".
        waitFor(() -> "9".equals(text(dash, R.id.pendingCount)));
    }

    @Test
    public void premiumExtraNumbersStayBetweenZeroAndTen() throws Exception {
        PurchasePremiumActivity buy = Robolectric.buildActivity(PurchasePremiumActivity.class).setup().get();
        // A minus tap at zero keeps the count at 0.
        click(buy, R.id.minus);
        assertEquals("0", text(buy, R.id.extraNumbers));
        // Eleven plus taps from 0 would reach 11, but the count stops at 10.
        for (int i = 0; i < 11; i++) click(buy, R.id.plus);
        assertEquals("10", text(buy, R.id.extraNumbers));
        // At ten extra numbers the expected total is 799 + 10 × 20 × 12 = 3199, formatted through
        // the purchase_total string.
        assertEquals(buy.getString(R.string.purchase_total, 799 + 10 * 20 * 12), text(buy, R.id.total));
    }
}
