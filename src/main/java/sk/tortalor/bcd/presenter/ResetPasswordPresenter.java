/*
 * Drives a password-reset form: upload shows the loading indicator and hands the mail address to
 * the use case, along with an observer that reports back to the view. The outcome reaches the view
 * only through the inner observer, which hides loading and then shows either success or an error
 * message built from the throwable. setView must be called before upload, and destroy drops the
 * view and disposes the use case.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.me.ResetPassword;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

public class ResetPasswordPresenter implements BasePresenter {

    private final ResetPassword usecase;

    /**
     * Null until setView runs and null again after destroy, yet every observer callback
     * dereferences it.
     */
    private ResetPasswordPresenter.View view;

    @Inject public ResetPasswordPresenter(ResetPassword usecase) {
        this.usecase = usecase;
    }

    public void destroy() {
        view = null;
        usecase.dispose();
    }

    public void pause() {

    }

    public void resume() {

    }

    public void setView(ResetPasswordPresenter.View view) {
        this.view = view;
    }

    public void upload(String mail) {
        view.showLoading();
        usecase.execute(new ResetPasswordObserver(), mail);
    }

    /**
     * A Void stream emits no items, so completion without an error means success.
     */
    private class ResetPasswordObserver extends DisposableObserver<Void> {

        @Override
        public void onNext(Void response) {

        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {
            view.hideLoading();
            view.onSuccess();
        }
    }

    public interface View extends SendFormView {
        void onSuccess();
    }
}
