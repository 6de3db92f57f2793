/*
 * Submits a payment form either as a new payment for a team or as an edit of an existing one, then
 * closes the form on success. Both paths show loading and run their use case with a fresh
 * observer. The observer hides loading, then either closes the view or shows an error message.
 * setView must precede either submit call. destroy clears the view and disposes both use cases.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.team.CreatePayment;
import sk.tortalor.bcd.domain.interaction.team.UpdatePayment;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

public class PaymentFormPresenter implements BasePresenter {

    private final CreatePayment createPayment;
    private final UpdatePayment updatePayment;
    private View view;

    @Inject
    PaymentFormPresenter(CreatePayment createPayment
            , UpdatePayment updatePayment) {
        this.createPayment = createPayment;
        this.updatePayment = updatePayment;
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
        createPayment.dispose();
        updatePayment.dispose();
    }

    public void setView(View view) {
        this.view = view;
    }

    public void createPayment(Team team, Payment payment) {
        view.showLoading();
        // Only the team's uuid is sent with the payment, so team must be non-null; the new
        // payment's target is identified solely by that uuid.
        createPayment.execute(new CreateObserver(), new CreatePayment.Params(team.getUuid(), payment));
    }

    public void updatePayment(Payment payment) {
        view.showLoading();
        // Unlike create, no team is passed; the payment object is the whole request.
        updatePayment.execute(new UpdateObserver(), payment);
    }

    public interface View extends SendFormView {
        void close();
    }

    private class CreateObserver extends DisposableObserver<Boolean> {

        /**
         * The Boolean result is not inspected; any emitted value closes the form.
         */
        @Override
        public void onNext(Boolean aBoolean) {
            view.hideLoading();
            view.close();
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

    private class UpdateObserver extends DisposableObserver<Boolean> {

        @Override
        public void onNext(Boolean aBoolean) {
            view.hideLoading();
            view.close();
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
