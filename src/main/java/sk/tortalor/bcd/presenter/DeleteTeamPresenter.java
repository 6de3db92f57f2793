/*
 * Runs team deletion for a form view. delete shows a loading indicator and passes the team's UUID
 * to the deletion use case with a DeleteObserver. On a result the observer hides the indicator and
 * closes the view; on failure it hides the indicator and shows an error message built from the
 * view's context, leaving the view open. destroy drops the view and disposes the use case, so
 * setView is needed again before another delete.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.team.DeleteTeam;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

public class DeleteTeamPresenter implements BasePresenter {

    private View view;

    private final DeleteTeam deleteTeam;

    @Inject
    public DeleteTeamPresenter(DeleteTeam deleteTeam){
        this.deleteTeam = deleteTeam;
    }

    @Override
    public void resume(){

    }

    @Override
    public void pause(){

    }

    @Override
    public void destroy(){
        this.view = null;
        this.deleteTeam.dispose();
    }

    public void setView(View view){
        this.view = view;
    }

    public void delete(Team team){
        this.view.showLoading();
        this.deleteTeam.execute(new DeleteObserver(), team.getUuid());
    }

    private class DeleteObserver extends DisposableObserver<Boolean> {

        /**
         * The emitted Boolean is ignored, so any value, including false, closes the view.
         */
        @Override
        public void onNext(Boolean s) {
            view.hideLoading();
            view.closeView();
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
        void closeView();
    }
}
