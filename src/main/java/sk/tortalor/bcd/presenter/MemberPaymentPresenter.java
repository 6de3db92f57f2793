/*
 * Loads one payment's details for a member and pushes the result to an attached view. Callers must
 * call setView before load, since load and every observer callback dereference view. destroy
 * clears the view and disposes the use case.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.team.GetMemberPaymentDetails;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;

public class MemberPaymentPresenter implements BasePresenter {

    private final GetMemberPaymentDetails getDetails;
    private View view;

    @Inject
    public MemberPaymentPresenter(GetMemberPaymentDetails getDetails) {
        this.getDetails = getDetails;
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
        getDetails.dispose();
    }

    public void setView(View view) {
        this.view = view;
    }

    public void load(Payment payment, Member member) {
        view.showLoading();
        // Params pairs the member with the payment. A new observer is made per call so each
        // request has its own subscription.
        getDetails.execute(new PaymentObserver(), new GetMemberPaymentDetails.Params(member, payment));
    }

    public interface View extends LoadDataView {
        void showDetails(Payment payment);
    }

    private class PaymentObserver extends DisposableObserver<Payment> {

        /**
         * Loading is hidden here or in onError only; onComplete leaves the view untouched.
         */
        @Override
        public void onNext(Payment payment) {
            view.hideLoading();
            view.showDetails(payment);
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
