/*
 * Drives a messages screen by loading the current user's profile first and then the messages.
 * setView starts the profile fetch, and MeObserver hands the user to the view. Only when that
 * fetch completes does MeObserver call loadMessages(1), which builds its request from the view's
 * team, from-id and to-id. Both observers read the shared view field to toggle loading and retry
 * and to show errors through ErrorMessageFactory. destroy clears the view and disposes both use
 * cases.
 */
package sk.tortalor.bcd.presenter;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.me.GetProfile;
import sk.tortalor.bcd.domain.interaction.message.GetMessages;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Message;
import sk.tortalor.bcd.domain.models.MessageThread;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;

public class GetMessagesPresenter implements BasePresenter {

    private final GetMessages getMessages;
    private final GetProfile getProfile;
    /**
     * Set by setView and cleared by destroy; loadMessages and every observer callback read it
     * without a null check, so setView must come first.
     */
    private View view;

    @Inject
    public GetMessagesPresenter(GetMessages getMessages, GetProfile getProfile) {
        this.getMessages = getMessages;
        this.getProfile = getProfile;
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
        this.getMessages.dispose();
        this.getProfile.dispose();
    }


    /**
     * The from argument goes last into Params; the profile chain passes 1. Team and ids are read
     * from the view at call time, and the request is logged as JSON under the tag DevTag before it
     * runs.
     */
    public void loadMessages(int from) {
        view.showLoading();
        view.hideRetry();
        GetMessages.Params params = new GetMessages.Params(view.getTeam(), view.getFromId(), view.getToId(), from);
        Log.d("DevTag", "loadMessages: " + new Gson().toJson(params));
        getMessages.execute(new MessagesObserver(), params);
    }

    /**
     * Loading is shown and retry hidden before the profile request, because the message load that
     * follows it would otherwise start with stale retry state. GetProfile is run with null params.
     */
    public void setView(View view) {
        this.view = view;
        this.view.showLoading();
        this.view.hideRetry();
        getProfile.execute(new MeObserver(), null);
    }

    /**
     * onNext only shows the list; hiding loading is left to onComplete or onError, and an error
     * also shows retry so the user can try again.
     */
    private class MessagesObserver extends DisposableObserver<List<Message>> {

        @Override
        public void onNext(List<Message> messages) {
            GetMessagesPresenter.this.view.showMessages(messages);
        }

        @Override
        public void onError(Throwable e) {
            GetMessagesPresenter.this.view.hideLoading();
            GetMessagesPresenter.this.view.showRetry();
            GetMessagesPresenter.this.view.showError(ErrorMessageFactory.INSTANCE.create(GetMessagesPresenter.this.view.context(), e));
        }

        @Override
        public void onComplete() {
            GetMessagesPresenter.this.view.hideLoading();
        }
    }

    public interface View extends LoadDataView {

        int getFromId();

        int getToId();

        Team getTeam();

        MessageThread getThread();

        Member getMember();

        void showMessages(List<Message> messages);

        User getUser_2();

        void setUser(User me);
    }

    private class MeObserver extends DisposableObserver<User> {

        @Override
        public void onNext(User me) {
            // The user is passed to the view before onComplete triggers the message load.
            GetMessagesPresenter.this.view.setUser(me);
        }

        @Override
        public void onError(Throwable e) {
            // On a profile error loading is hidden and retry is shown with the error. onComplete does
            // not follow, so no messages are loaded.
            GetMessagesPresenter.this.view.hideLoading();
            GetMessagesPresenter.this.view.showRetry();
            GetMessagesPresenter.this.view.showError(ErrorMessageFactory.INSTANCE.create(GetMessagesPresenter.this.view.context(), e));
        }

        @Override
        public void onComplete() {
            GetMessagesPresenter.this.loadMessages(1);
        }
    }

}
