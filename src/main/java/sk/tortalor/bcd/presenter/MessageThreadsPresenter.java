/*
 * Loads the message threads for the team and member that the attached view reports. It reloads
 * them whenever the new-message dialog signals a sent message. setView must come before refresh or
 * messageSent, since both read the team and member from view. destroy clears the view and disposes
 * GetThreads.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.message.GetThreads;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.MessageThread;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.view.LoadDataView;
import sk.tortalor.bcd.view.dialog.WriteNewMessageDialog;

public class MessageThreadsPresenter implements BasePresenter, WriteNewMessageDialog.Listener {

    private final GetThreads getThreads;
    private View view;

    @Inject
    MessageThreadsPresenter(GetThreads getThreads) {
        this.getThreads = getThreads;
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
        getThreads.dispose();
    }

    /**
     * Listener callback from WriteNewMessageDialog; it reruns the full thread query rather than
     * inserting the new message locally.
     */
    @Override
    public void messageSent() {
        refresh();
    }


    public void refresh() {
        view.showLoading();
        view.hideRetry();
        getThreads.execute(new ThreadsObserver(), new GetThreads.Params(view.getTeam(), view.getMember()));
    }

    public void setView(View view) {
        this.view = view;
    }


    public interface View extends LoadDataView {
        void showThreads(List<MessageThread> threads);

        Team getTeam();

        Member getMember();
    }

    private class ThreadsObserver extends DisposableObserver<List<MessageThread>> {

        @Override
        public void onNext(List<MessageThread> threads) {
            view.showThreads(threads);
        }

        /**
         * Failures show the retry control instead of an error message, and the Throwable is
         * discarded.
         */
        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.showRetry();
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }
    }
}
