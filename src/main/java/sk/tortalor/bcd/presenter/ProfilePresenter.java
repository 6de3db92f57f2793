/*
 * Shows and edits a User profile, removes members and reports a pending count. load() and resume()
 * both fetch the profile through GetMeObserver. update() saves a User and shows what comes back.
 * removeMember() tells the view which member to drop once a result arrives, and getPendingCount()
 * passes a count to the view. Observers hide the loading indicator that load, update and
 * removeMember show, and a failed profile fetch also offers a retry. setView must come before any
 * call; destroy clears the view and disposes the four use cases.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.domain.interaction.me.GetPendingCount;
import sk.tortalor.bcd.domain.interaction.me.GetProfile;
import sk.tortalor.bcd.domain.interaction.me.RemoveMember;
import sk.tortalor.bcd.domain.interaction.me.UpdateProfile;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;

public class ProfilePresenter implements BasePresenter {

    private ProfilePresenter.View view;
    private final GetProfile getMe;
    private final UpdateProfile update;
    private final RemoveMember removeMember;
    private final GetPendingCount getPendingCount;

    @Inject
    ProfilePresenter(
            GetProfile getMe,
            UpdateProfile update,
            RemoveMember removeMember,
            GetPendingCount getPendingCount
    ) {
        this.getMe = getMe;
        this.update = update;
        this.removeMember = removeMember;
        this.getPendingCount = getPendingCount;
    }

    public void setView(ProfilePresenter.View view) {
        this.view = view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        view.hideRetry();
        // Unlike load(), this refetch shows no loading indicator, though GetMeObserver still hides
        // it on completion or error.
        getMe.execute(new GetMeObserver(), null);
    }

    @Override
    public void destroy() {
        view = null;
        getMe.dispose();
        update.dispose();
        removeMember.dispose();
        getPendingCount.dispose();
    }

    public void load() {
        view.showLoading();
        view.hideRetry();
        // The profile use case takes no parameter here, so null is passed.
        getMe.execute(new GetMeObserver(), null);
    }

    public void update(User user) {
        view.showLoading();
        update.execute(new UpdateObserver(), user);
    }

    public void removeMember(@NotNull Member selectedMember) {
        view.showLoading();
        // The member goes both into the request and into the observer, so the view can be told
        // which member to remove when the result arrives.
        removeMember.execute(new RemoveMemberObserver(selectedMember), selectedMember);
    }

    public void getPendingCount() {
        // Runs without a loading indicator, and PendingObserver's onError does nothing.
        getPendingCount.execute(new PendingObserver(), null);
    }

    private class GetMeObserver extends DisposableObserver<User> {

        @Override
        public void onNext(User user) {
            view.showProfile(user);
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
            // Retry is offered only when the profile fetch fails; load() and resume() hide it
            // again before the next attempt.
            view.showRetry();
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }

    }

    private class UpdateObserver extends DisposableObserver<User> {

        @Override
        public void onNext(User user) {
            view.showProfile(user);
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

    private class RemoveMemberObserver extends DisposableObserver<Boolean> {

        private final Member member;

        RemoveMemberObserver(Member member) {
            this.member = member;
        }

        @Override
        public void onNext(Boolean b) {
            // Loading is hidden on the result, not on completion, and the view removes the member
            // for either Boolean value.
            view.hideLoading();
            view.removeMember(member);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }
    }

    private class PendingObserver extends DisposableObserver<Integer> {

        @Override
        public void onNext(Integer count) {
            view.showPendingCount(count);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }

    }

    /**
     * The screen contract; showLoading, hideLoading, showRetry, hideRetry, showError and context
     * come from LoadDataView.
     */
    public interface View extends LoadDataView {
        void showProfile(User user);

        void removeMember(Member member);

        void showPendingCount(Integer count);
    }
}
