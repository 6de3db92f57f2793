/*
 * Lists payments either for a given uuid or for all payments, deletes single payments, and reports
 * each result to the attached view. Both load overloads share PaymentsObserver, so showPayments
 * receives either list the same way. Deletion uses its own observer, which remembers which payment
 * to remove. setView must precede any call. destroy clears the view and disposes all three use
 * cases.
 */
package sk.tortalor.bcd.presenter;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.me.GetAllPayments;
import sk.tortalor.bcd.domain.interaction.team.DeletePayment;
import sk.tortalor.bcd.domain.interaction.team.GetPayments;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;

public class PaymentsPresenter implements BasePresenter {

    private final GetPayments getPayments;
    private final DeletePayment deletePayment;
    private final GetAllPayments getAllPayments;
    private View view;

    @Inject
    PaymentsPresenter(GetPayments getPayments,
                      DeletePayment deletePayment,
                      GetAllPayments getAllPayments) {
        this.getPayments = getPayments;
        this.deletePayment = deletePayment;
        this.getAllPayments = getAllPayments;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        view = null;
        getPayments.dispose();
        deletePayment.dispose();
        getAllPayments.dispose();
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Loads payments scoped by the given uuid through GetPayments; the no-argument load uses
     * GetAllPayments instead.
     */
    public void load(String uuid) {
        view.showLoading();
        view.hideRetry();
        getPayments.execute(new PaymentsObserver(), uuid);
    }

    public void delete(Payment payment) {
        view.showLoading();
        // The payment is both the request and the observer's state, so the view removes exactly
        // this payment on success.
        deletePayment.execute(new DeleteObserver(payment), payment);
    }

    public void load() {
        view.showLoading();
        view.hideRetry();
        // GetAllPayments takes no parameters here, so null is passed as its params.
        getAllPayments.execute(new PaymentsObserver(), null);
    }

    public interface View extends LoadDataView {
        void showPayments(List<Payment> payments);

        void deletePayment(Payment payment);
    }

    private class PaymentsObserver extends DisposableObserver<List<Payment>> {

        @Override
        public void onNext(List<Payment> payments) {
            view.hideLoading();
            // Writes the whole list as JSON to the debug log before showing it.
            Log.d("PaymentsPresenter", new Gson().toJson(payments));
            view.showPayments(payments);
        }

        @Override
        public void onError(Throwable e) {
            // Failures show retry and print the stack trace; unlike in DeleteObserver, no error
            // message reaches the view.
            view.hideLoading();
            view.showRetry();
            e.printStackTrace();
        }

        @Override
        public void onComplete() {

        }
    }

    private class DeleteObserver extends DisposableObserver<Boolean> {

        private final Payment payment;

        DeleteObserver(Payment payment) {
            this.payment = payment;
        }

        @Override
        public void onNext(Boolean aBoolean) {
            view.hideLoading();
            view.deletePayment(payment);
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {

        }
    }
}
