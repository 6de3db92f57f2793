/*
 * Sends a member's option list for a club to the SetRights use case and reports the Boolean result
 * back to a form view. saveRights shows loading, packs its three arguments into SetRights.Params
 * and starts the use case. The inner observer hides loading when a value arrives or when an error
 * occurs. The view must be set before saveRights, and destroy clears it and disposes the use case.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.team.SetRights;
import sk.tortalor.bcd.domain.models.Option;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

public class SetRightsPresenter implements BasePresenter {

    private final SetRights usecase;
    private View view;


    @Inject public SetRightsPresenter(SetRights usecase) {
        this.usecase = usecase;
    }

    @Override public void destroy() {
        view = null;
        usecase.dispose();
    }

    public void pause() {
    }

    public void resume() {

    }

    public void setView(View view) {
        this.view = view;
    }

    public void saveRights(int clubId, int memberId, List<Option> options) {
        view.showLoading();
        usecase.execute(new SetRightsObserver(), new SetRights.Params(clubId, memberId, options));
    }

    private class SetRightsObserver extends DisposableObserver<Boolean> {

        /**
         * The Boolean is passed through unchanged, so a false result still reaches onDataLoaded as
         * delivered data.
         */
        @Override
        public void onNext(Boolean loaded) {
            view.hideLoading();
            view.onDataLoaded(loaded);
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

    public interface View extends SendFormView {

        void onDataLoaded(Boolean loaded);

    }

}
