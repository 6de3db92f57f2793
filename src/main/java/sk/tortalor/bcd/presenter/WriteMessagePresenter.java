/*
 * Collects a message form from the view and sends it through the CreateMessage use case.
 * writeMessage reads the club, sender, text, recipient flag and lists, plus an optional
 * attachment, from the view. It then shows loading and starts the use case. The observer calls
 * messageSent only for a true result and hides loading on completion or error, so a false result
 * ends quietly with loading hidden.
 */
package sk.tortalor.bcd.presenter;

import android.net.Uri;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.components.FileHelper;
import sk.tortalor.bcd.domain.interaction.message.CreateMessage;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

public class WriteMessagePresenter implements BasePresenter {

    private final CreateMessage createMessage;

    private View view;

    @Inject public WriteMessagePresenter(CreateMessage createMessage) {
        this.createMessage = createMessage;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void writeMessage() {
        // The attachment Uri is turned into a file path through FileHelper only when present; with
        // no attachment the path argument is null. All parameters are read before showLoading, so
        // the view must already be set.
        CreateMessage.Params params = new CreateMessage.Params(view.getClub(), view.getMember(), view.getMessage(), view.getSendToAll(), view.getMembers(), view.getUsers(), view.getAttachment() != null ? FileHelper.getPath(view.context(), view.getAttachment()) : null);

        view.showLoading();
        createMessage.execute(new MessageObserver(), params);
    }

    @Override public void destroy() {
        view = null;
        createMessage.dispose();
    }

    @Override public void pause() {

    }

    @Override public void resume() {

    }

    public interface View extends SendFormView {

        Team getClub();

        Member getMember();

        String getMessage();

        boolean getSendToAll();

        List<String> getMembers();

        List<String> getUsers();

        Uri getAttachment();


        void messageSent();
    }

    private class MessageObserver extends DisposableObserver<Boolean> {
        @Override public void onNext(Boolean sent) {
            if (sent) {
                view.messageSent();
            }
        }

        @Override public void onError(Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override public void onComplete() {
            view.hideLoading();
        }
    }
}
