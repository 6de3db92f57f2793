/*
 * Presenter for changing the account password. upload shows loading and hands the old and new
 * passwords to the ChangePassword use case as an android Pair, old first and new second. The
 * observer hides loading, then calls onSuccess or shows a message from ErrorMessageFactory.
 * setView must come first, and destroy drops the view and disposes the use case.
 */
package sk.tortalor.bcd.presenter;

import android.util.Pair;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.me.ChangePassword;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

public class ChangePasswordPresenter implements BasePresenter {
    private final ChangePassword usecase;
    private View view;

    @Inject
    public ChangePasswordPresenter(ChangePassword usecase) {
        this.usecase = usecase;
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
        usecase.dispose();
    }

    public void setView(View view) {
        this.view = view;
    }

    public void upload(String oldPassword, String newPassword) {
        view.showLoading();
        usecase.execute(new ChangePasswordObserver(), new Pair<>(oldPassword, newPassword));
    }

    public interface View extends SendFormView {
        void onSuccess();
    }

    /**
     * Typed as Object because the value itself is ignored; only the arrival of an emission counts
     * as success.
     */
    private class ChangePasswordObserver extends DisposableObserver<Object> {
        @Override
        public void onNext(Object result) {
            view.hideLoading();
            view.onSuccess();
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
