/*
 * Joins a member to a team. join() shows loading and runs the Join use case with the member and
 * key read from the view. JoinObserver then turns the outcome into showDashboard(true) on an
 * emitted result or showDashboard(false) on error. setView must be called before join, and destroy
 * clears the view and disposes the use case.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.team.Join;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.view.SendFormView;

public class JoinTeamPresenter implements BasePresenter {

    private final Join join;
    private View view;

    /**
     * Package-private, so it is reached through the factory in this package or by injection.
     */
    @Inject
    JoinTeamPresenter(Join join) {
        this.join = join;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        this.view = null;
        this.join.dispose();
    }

    public void setView(View view) {
        this.view = view;
    }

    public void join() {
        this.view.showLoading();
        join.execute(new JoinObserver(), Join.Params.create(view.getMember(), view.getKey()));
    }

    private class JoinObserver extends DisposableObserver<Boolean> {

        /**
         * The Boolean is not inspected: any emitted value, true or false, leads to
         * showDashboard(true).
         */
        @Override
        public void onNext(Boolean result) {
            JoinTeamPresenter.this.view.showDashboard(true);
        }

        @Override
        public void onError(Throwable e) {
            JoinTeamPresenter.this.view.showDashboard(false);
        }

        @Override
        public void onComplete() {

        }
    }

    public interface View extends SendFormView {

        String getKey();

        Member getMember();

        void showDashboard(boolean invite);
    }
}
