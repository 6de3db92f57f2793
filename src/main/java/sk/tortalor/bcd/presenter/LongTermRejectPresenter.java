/*
 * Submits a long-term reject for a member in a team. createReject shows loading, fills a new
 * LongTermReject with from, to and reason, and runs CreateLongTermReject. CreateRejectObserver
 * reports success through rejectCreated and hides loading on completion. On error it hides loading
 * and shows a message. setView must precede createReject, and destroy clears the view and disposes
 * the use case.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.member.CreateLongTermReject;
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

public class LongTermRejectPresenter implements BasePresenter {

    private final CreateLongTermReject create;
    private View view;

    @Inject
    public LongTermRejectPresenter(CreateLongTermReject create) {
        this.create = create;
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
        this.create.dispose();
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * The from, to and reason strings go to the use case unchanged, with no parsing or range check
     * here.
     */
    public void createReject(Member member, Team team, String from, String to, String reason) {
        view.showLoading();
        LongTermReject reject = new LongTermReject();
        reject.from = from;
        reject.to = to;
        reject.reason = reason;

        CreateLongTermReject.Params params = CreateLongTermReject.Params.create(member, team, reject);
        create.execute(new CreateRejectObserver(), params);
    }

    public interface View extends SendFormView {

        void rejectCreated();

        void dismiss();
    }

    private class CreateRejectObserver extends DisposableObserver<Boolean> {

        /**
         * The Boolean is not checked, so any emitted value counts as created; loading stays until
         * onComplete.
         */
        @Override
        public void onNext(Boolean result) {
            LongTermRejectPresenter.this.view.rejectCreated();
        }

        /**
         * onComplete does not follow an error, so this path hides loading itself before showing
         * the message.
         */
        @Override
        public void onError(Throwable e) {
            LongTermRejectPresenter.this.view.hideLoading();
            LongTermRejectPresenter.this.view.showError(ErrorMessageFactory.INSTANCE.create(LongTermRejectPresenter.this.view.context(), e));
        }

        @Override
        public void onComplete() {
            LongTermRejectPresenter.this.view.hideLoading();
        }
    }
}
