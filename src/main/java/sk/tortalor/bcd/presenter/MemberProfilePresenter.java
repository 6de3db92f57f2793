/*
 * Drives a member profile screen: loading and updating the member, leaving a team and setting a
 * dress code, each through its own use case. load, update and leaveTeam each show loading on the
 * attached view and run their use case with a fresh observer. That observer then hides loading and
 * shows the result or an error message. setView must precede those three calls because they and
 * the observers dereference view. destroy clears the view and disposes all four use cases.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.event.AddDressCode;
import sk.tortalor.bcd.domain.interaction.member.GetProfile;
import sk.tortalor.bcd.domain.interaction.member.LeaveTeam;
import sk.tortalor.bcd.domain.interaction.member.UpdateMember;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;

public class MemberProfilePresenter implements BasePresenter {

    private final GetProfile getProfile;
    private final UpdateMember update;
    private final LeaveTeam leaveTeam;
    private final AddDressCode dressNumber;
    private View view;

    @Inject
    MemberProfilePresenter(GetProfile getProfile,
                           UpdateMember update,
                           LeaveTeam leaveTeam,
                           AddDressCode dressNumber) {
        this.getProfile = getProfile;
        this.update = update;
        this.leaveTeam = leaveTeam;
        this.dressNumber = dressNumber;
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
        getProfile.dispose();
        update.dispose();
        leaveTeam.dispose();
        dressNumber.dispose();
    }

    /**
     * Runs the dress-code use case with an observer that ignores every event, so neither success
     * nor failure reaches the view and no loading state is shown.
     */
    public void updateDress(AddDressCode.Params params) {
        dressNumber.execute(new DisposableObserver<Object>() {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, params);
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Retry is hidden before the request so a retry control from an earlier failure does not stay
     * visible while reloading.
     */
    public void load(String uuid) {
        view.showLoading();
        view.hideRetry();
        getProfile.execute(new GetProfileObserver(), uuid);
    }

    /**
     * Shares the profile-display path with load, because UpdateObserver shows the returned member
     * just as GetProfileObserver does.
     */
    public void update(Member member) {
        view.showLoading();
        update.execute(new UpdateObserver(), member);
    }

    public void leaveTeam(Member member, Team team) {
        view.showLoading();
        // Each LeaveObserver keeps the team of its own request.
        // Params takes the team first and then the member.
        leaveTeam.execute(new LeaveObserver(team), new LeaveTeam.Params(team, member));
    }

    public interface View extends LoadDataView {
        void showProfile(Member member);

        void removeTeam(Team team);
    }

    private class GetProfileObserver extends DisposableObserver<Member> {

        /**
         * Loading stays visible after showing the profile and is hidden in onComplete, unlike
         * LeaveObserver, which hides it when the value arrives.
         */
        @Override
        public void onNext(Member member) {
            view.showProfile(member);
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }
    }

    private class UpdateObserver extends DisposableObserver<Member> {

        @Override
        public void onNext(Member member) {
            view.showProfile(member);

        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }
    }

    private class LeaveObserver extends DisposableObserver<Boolean> {

        /**
         * Stored per request so the view removes the team this observer was created for, even if
         * leaveTeam was called for other teams meanwhile.
         */
        private final Team team;

        LeaveObserver(Team team) {
            this.team = team;
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // The Boolean value is not inspected; any emitted value removes the team from the
            // view.
            view.hideLoading();
            view.removeTeam(team);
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
