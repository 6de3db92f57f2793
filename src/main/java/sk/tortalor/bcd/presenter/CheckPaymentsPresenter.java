/*
 * Presenter for a club's payment screens: it loads the payment list, the club's members and one
 * payment's details, saves per-member payment statuses and sends a payment reminder, each through
 * its own use case and observer. All requests share one loading counter: showLoading increments it
 * and shows the spinner, each observer calls hideLoading, and the spinner is hidden only when the
 * count returns to zero. setView must precede any call, and destroy drops the view and disposes
 * all five use cases.
 */
package sk.tortalor.bcd.presenter;

import android.annotation.SuppressLint;
import android.widget.Toast;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.interaction.team.FetchClubMembers;
import sk.tortalor.bcd.domain.interaction.team.GetPayment;
import sk.tortalor.bcd.domain.interaction.team.GetPayments;
import sk.tortalor.bcd.domain.interaction.team.SavePaymentStatus;
import sk.tortalor.bcd.domain.interaction.team.SendPaymentReminder;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.models.People;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.payment.PaymentMemberLink;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;
import sk.tortalor.bcd.view.SendFormView;

public class CheckPaymentsPresenter implements BasePresenter {
    private final GetPayments getPayments;
    private final FetchClubMembers getMembers;
    private final GetPayment getPayment;
    private final SavePaymentStatus savePaymentStatus;
    private final SendPaymentReminder sendReminder;
    /**
     * Number of requests in flight; for example, loadPayments followed by loadMembers raises it to
     * 2, and the spinner stays until both observers have called hideLoading.
     */
    private int loading = 0;
    private View view;

    @Inject
    public CheckPaymentsPresenter(GetPayments getPayments, FetchClubMembers getMembers, GetPayment getPayment, SavePaymentStatus savePaymentStatus, SendPaymentReminder sendReminder) {
        this.getPayments = getPayments;
        this.getMembers = getMembers;
        this.getPayment = getPayment;
        this.savePaymentStatus = savePaymentStatus;
        this.sendReminder = sendReminder;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        view = null;
        getPayments.dispose();
        getMembers.dispose();
        getPayment.dispose();
        savePaymentStatus.dispose();
        sendReminder.dispose();
    }

    public void setView(View view) {
        this.view = view;
    }

    public void loadPayments(Team club) {
        showLoading();
        getPayments.execute(new PaymentsObserver(), club.getUuid());
    }

    public void loadMembers(Team club) {
        showLoading();
        getMembers.execute(new MembersObserver(), club.getUuid());
    }

    /**
     * Called before every execute, so the counter matches the number of observers that will later
     * call hideLoading.
     */
    private void showLoading() {
        loading++;
        view.showLoading();
    }

    public void loadPayment(Payment payment) {
        showLoading();
        getPayment.execute(new PaymentObserver(), payment.uuid);
    }

    public void save(Payment payment, List<PaymentMemberLink> data) {
        showLoading();
        // The statuses for all the given member links go out in one request, keyed by the payment
        // uuid.
        savePaymentStatus.execute(new StatusObserver(), new SavePaymentStatus.Params(payment.uuid, data));
    }

    public void sendReminder(Team club, Payment payment) {
        // The toast appears at once, before the request runs and whatever its outcome.
        Toast.makeText(view.context(), "Odesl\u00e1no", Toast.LENGTH_LONG).show();
        showLoading();
        sendReminder.execute(new ReminderObserver(), new SendPaymentReminder.Params(club.getUuid(), payment.uuid));
    }

    /**
     * Decrements first; with two requests open, the first reply takes the count from 2 to 1 and
     * keeps the spinner, and the second reaches 0 and hides it.
     */
    private void hideLoading() {
        loading--;

        if (loading == 0) {
            view.hideLoading();
        }
    }

    public interface View extends LoadDataView, SendFormView {
        void showPayments(List<Payment> payments);
        void setMembers(List<? extends People> list);
        void showPayment(Payment payment);
    }

    // Keeps objects in a static map under a random key.
    public static class ObjectRegistry {
        /**
         * A static map shared by the whole process; create adds entries, get looks them up, and no
         * method here removes them.
         */
        @SuppressLint("UseSparseArrays")
        private static HashMap<Integer, Object> data = new HashMap<>();

        /**
         * Stores input under the key of a new fingerprint and returns that fingerprint as the
         * handle for later lookup.
         */
        public static ObjectRegistry.Fingerprint create(Object input) {
            Fingerprint fp = new ObjectRegistry.Fingerprint();
            data.put(fp.key, input);
            return fp;
        }

        /**
         * Looks up by the int key inside the fingerprint and returns null when nothing is stored
         * under it.
         */
        public static Object get(ObjectRegistry.Fingerprint key) {
            return data.get(key.key);
        }

        /**
         * A handle whose only state is an int key drawn from a new Random at construction.
         */
        static class Fingerprint {
            final int key;

            Fingerprint() {
                this.key = new Random().nextInt();
            }

            /**
             * Convenience lookup that delegates to ObjectRegistry.get with this handle.
             */
            public Object get() {
                return ObjectRegistry.get(this);
            }
        }
    }

    /**
     * Receives the club's payment list, releases its loading slot, then shows the list.
     */
    private class PaymentsObserver extends DisposableObserver<List<Payment>> {
        @Override
        public void onNext(List<Payment> payments) {
            hideLoading();
            view.showPayments(payments);
        }

        /**
         * On error this releases the loading count and shows the error message to the user.
         */
        @Override
        public void onError(Throwable e) {
            hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * The wildcard type lets the use case emit a list of any People subtype.
     */
    private class MembersObserver extends DisposableObserver<List<? extends People>> {

        @Override
        public void onNext(List<? extends People> list) {
            hideLoading();
            List<People> array = new ArrayList<>();

            // Keeps only entries whose type equals "member"; the literal is on the left, so a null
            // type is skipped instead of throwing. For example, a roster of two members and one
            // entry of another type yields a list of two.
            for (People p : list) {
                if ("member".equals(p.getType()))
                    array.add(p);
            }

            view.setMembers(array);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Unlike the other observers, it shows the payment before releasing its loading slot.
     */
    private class PaymentObserver extends DisposableObserver<Payment> {
        @Override
        public void onNext(Payment payment) {
            view.showPayment(payment);
            hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * A save only releases its loading slot; the Boolean result is not read.
     */
    private class StatusObserver extends DisposableObserver<Boolean> {
        @Override
        public void onNext(Boolean done) {
            hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {
        }
    }

    private class ReminderObserver extends DisposableObserver<Boolean> {
        /**
         * On success, the R.string.reminder_sent text is passed to the view through showError.
         */
        @Override
        public void onNext(Boolean sent) {
            hideLoading();
            view.showError(view.context().getString(R.string.reminder_sent));
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {

        }
    }
}
