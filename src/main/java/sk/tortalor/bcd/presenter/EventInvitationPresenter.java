/*
 * Loads who is invited to an event for a view. load shows a loading indicator and runs GetInvited
 * with the event id. The InvitedObserver passes the resulting string-to-string map to the view's
 * showInvited or, on failure, shows an error message built from the view's context. setView must
 * run before load, since both use the view field directly. destroy disposes the use case and keeps
 * the view reference.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.event.GetInvited;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;

public class EventInvitationPresenter implements BasePresenter {

    private View view;

    private final GetInvited getInvited;

    @Inject
    public EventInvitationPresenter(GetInvited getInvited){
        this.getInvited = getInvited;
    }

    public void setView(EventInvitationPresenter.View view){
        this.view = view;
    }

    public void load(String eventId){
        this.view.showLoading();
        this.getInvited.execute(new InvitedObserver(), eventId);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.getInvited.dispose();
    }


    private class InvitedObserver extends DisposableObserver<Map<String, String>> {

        /**
         * The loading indicator is hidden before the invited map is shown.
         */
        @Override
        public void onNext(Map<String, String> s) {
            view.hideLoading();
            view.showInvited(s);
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

    public interface View extends LoadDataView {

        public void showInvited(Map<String, String> members);

    }
}
