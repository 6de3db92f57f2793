/*
 * Presenter that links a parent Member of a given type through the AddParent use case. addParent
 * shows loading and runs the use case with both values packed into AddParent.Params. The observer
 * hides loading and then either closes the view or shows an error message. setView must precede
 * addParent, and destroy drops the view and disposes the use case.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.member.AddParent;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

public class AddParentPresenter implements BasePresenter {
    private final AddParent addParent;
    private View view;

    @Inject
    public AddParentPresenter(AddParent addParent) {
        this.addParent = addParent;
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
        addParent.dispose();
    }

    public void setView(View view) {
        this.view = view;
    }

    public void addParent(Member parent, String type) {
        view.showLoading();
        addParent.execute(new AddParentObserver(), new AddParent.Params(parent, type));
    }

    public interface View extends SendFormView {
        void close();
    }

    private class AddParentObserver extends DisposableObserver<Boolean> {
        @Override
        public void onNext(Boolean joined) {
            // The Boolean is not inspected: any emitted value closes the form.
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
