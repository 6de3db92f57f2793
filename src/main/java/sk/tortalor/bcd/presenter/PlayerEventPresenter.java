/*
 * Drives a screen where a member accepts or rejects an event and sees that event and their status
 * in it. refresh() loads the event through GetEvent, and EventObserver shows it and then chains a
 * GetMemberStatus request, whose result StatusObserver hands to the view. accept() and reject()
 * show a loading indicator and run their use case with the member and event the view holds; a true
 * result closes the screen and false shows a general error. setView must come before any of these,
 * because every call and callback reads the view field, and destroy() clears that field and
 * disposes all four use cases.
 */
package sk.tortalor.bcd.presenter;

import android.util.Pair;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.interaction.event.Accept;
import sk.tortalor.bcd.domain.interaction.event.GetEvent;
import sk.tortalor.bcd.domain.interaction.event.GetMemberStatus;
import sk.tortalor.bcd.domain.interaction.event.Reject;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.event.MemberLink;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

public class PlayerEventPresenter implements BasePresenter {

    /**
     * Set by setView and cleared by destroy; every observer below reads this field when its
     * callback runs, not when the request was made.
     */
    private View view;
    private final Accept accept;
    private final Reject reject;
    private final GetEvent getEvent;
    private final GetMemberStatus getStatus;

    @Inject
    public PlayerEventPresenter(
            Accept accept,
            Reject reject,
            GetEvent getEvent,
            GetMemberStatus getStatus
    ) {
        this.accept = accept;
        this.reject = reject;
        this.getEvent = getEvent;
        this.getStatus = getStatus;
    }

    @Override
    public void destroy() {
        view = null;
        accept.dispose();
        reject.dispose();
        getEvent.dispose();
        getStatus.dispose();
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Member and event are read from the view at call time; RejectObserver hides the loading
     * indicator again on completion or error.
     */
    public void reject() {
        view.showLoading();
        reject.execute(new RejectObserver(), Reject.Params.create(view.getMember(), view.getEvent()));
    }

    /**
     * Mirrors reject(): the indicator shown here is hidden by AcceptObserver on completion or
     * error.
     */
    public void accept() {
        view.showLoading();
        accept.execute(new AcceptObserver(), Accept.Params.create(view.getMember(), view.getEvent()));
    }

    private class EventObserver extends DisposableObserver<Event> {

        @Override
        public void onNext(Event event) {
            view.showEvent(event);

            // Status is requested only after an event has been shown, and it takes event and
            // member back from the view, not from the event just loaded.
            getStatus.execute(new StatusObserver(), new GetMemberStatus.Params(view.getEvent(), view.getMember()));
        }

        @Override
        public void onError(Throwable e) {
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {

        }

    }

    public void refresh() {
        // The request key pairs the event's id string with the member id; unlike accept and
        // reject, no loading indicator is shown here.
        getEvent.execute(new EventObserver(), new Pair<>(view.getEvent().getIdString(), view.getMember().getId()));
    }

    private class StatusObserver extends DisposableObserver<MemberLink> {

        @Override
        public void onNext(MemberLink link) {
            view.showStatus(link);
        }

        @Override
        public void onError(Throwable e) {
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {

        }

    }

    private class RejectObserver extends DisposableObserver<Boolean> {

        /**
         * Only true closes the screen; false keeps it open with the general error string, and the
         * indicator stays until onComplete.
         */
        @Override
        public void onNext(Boolean b) {
            if (b) view.close();
            else  view.showError(view.context().getString(R.string.general_error));
        }

        @Override
        public void onError(Throwable e) {
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
            // An error ends the stream without onComplete, so the indicator has to be hidden here
            // as well.
            view.hideLoading();
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }
    }

    private class AcceptObserver extends DisposableObserver<Boolean> {

        @Override
        public void onNext(Boolean b) {
            // Same outcome handling as RejectObserver: true closes the screen, false shows the
            // general error string.
            if (b) view.close();
            else  view.showError(view.context().getString(R.string.general_error));
        }

        @Override
        public void onError(Throwable e) {
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
            view.hideLoading();
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }
    }

    /**
     * Contract the screen implements; besides display calls, it supplies the current event and
     * member that the presenter reads on each request.
     */
    public interface View extends SendFormView {

        void accepted();

        void rejected();

        void close();

        void showEvent(Event event);

        void showStatus(MemberLink status);

        Event getEvent();

        Member getMember();

    }

}
