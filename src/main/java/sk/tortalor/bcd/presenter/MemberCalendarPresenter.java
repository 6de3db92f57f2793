/*
 * Shows a member's long-term rejects and event statuses on a calendar view. load picks one of two
 * use cases by whether the team has a uuid. cancel removes a single reject and tells the view
 * which one, and loadEventsStatus fetches a map of statuses. Each request reports through its own
 * inner observer, and each observer reads the shared view field. destroy clears the view and
 * disposes all four use cases, and setView must come before any load or cancel.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.member.CancelLongTermReject;
import sk.tortalor.bcd.domain.interaction.member.GetAllLTRs;
import sk.tortalor.bcd.domain.interaction.member.GetEventsStatus;
import sk.tortalor.bcd.domain.interaction.member.GetLongTermRejects;
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;

public class MemberCalendarPresenter implements BasePresenter {

    private final GetLongTermRejects getRejects;
    private final CancelLongTermReject cancel;
    private final GetEventsStatus getEventsStatus;
    private final GetAllLTRs getAllLTRs;
    /**
     * Set by setView and cleared by destroy; all three observers and the load and cancel methods
     * use it directly.
     */
    private View view;

    @Inject
    public MemberCalendarPresenter(GetLongTermRejects getRejects, CancelLongTermReject cancel, GetEventsStatus getEventsStatus, GetAllLTRs getAllLTRs) {
        this.getRejects = getRejects;
        this.cancel = cancel;
        this.getEventsStatus = getEventsStatus;
        this.getAllLTRs = getAllLTRs;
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
        this.getRejects.dispose();
        this.cancel.dispose();
        this.getEventsStatus.dispose();
        this.getAllLTRs.dispose();
    }

    /**
     * No loading indicator is shown here. StatusObserver ignores errors, so a failed fetch leaves
     * the shown statuses as they were.
     */
    public void loadEventsStatus(Member member, Team team, String start, String end) {
        getEventsStatus.execute(new StatusObserver(), new GetEventsStatus.Params(member, team, start, end));
    }

    /**
     * A team with a null uuid makes GetAllLTRs run with only the member's uuid. Otherwise
     * GetLongTermRejects runs with the member and team. Both paths report through RejectsObserver.
     */
    public void load(Member member, Team team) {
        view.showLoading();
        if (team.getUuid() == null) {
            getAllLTRs.execute(new RejectsObserver(), member.getUuid());
        } else {
            getRejects.execute(new RejectsObserver(), new GetLongTermRejects.Params(member, team));
        }
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * The reject is handed to the observer so the view's removed callback gets the same object
     * that was cancelled.
     */
    public void cancel(Member member, LongTermReject reject) {
        view.showLoading();
        cancel.execute(new CancelObserver(reject), new CancelLongTermReject.Params(member, reject));
    }

    public interface View extends LoadDataView {
        void showLongTermRejects(List<LongTermReject> rejects);

        void removed(LongTermReject reject);

        void showStatuses(Map<String, String> statuses);
    }


    /**
     * Passes the status map to the view; errors and completion are deliberately no-ops.
     */
    private class StatusObserver extends DisposableObserver<Map<String, String>> {

        @Override
        public void onNext(Map<String, String> strings) {
            view.showStatuses(strings);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Loading is hidden in onNext rather than onComplete, so the view updates as soon as the
     * result arrives. The Boolean value itself is not checked.
     */
    private class CancelObserver extends DisposableObserver<Boolean> {

        private final LongTermReject reject;

        CancelObserver(LongTermReject reject) {
            this.reject = reject;
        }

        @Override
        public void onNext(Boolean result) {
            view.hideLoading();
            view.removed(reject);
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

    /**
     * On error only loading is hidden and no message is shown, unlike the cancel path, which
     * reports the error.
     */
    private class RejectsObserver extends DisposableObserver<List<LongTermReject>> {

        @Override
        public void onNext(List<LongTermReject> rejects) {
            view.showLongTermRejects(rejects);
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }
    }
}
