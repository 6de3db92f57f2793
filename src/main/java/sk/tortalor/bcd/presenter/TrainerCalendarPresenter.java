/*
 * Loads events for a user between two dates and shows them in a view. load reads the user id and
 * both date strings from the view, so the view must be set and able to answer them before the
 * call. The inner observer then hides loading and either hands the list to setEvents or shows an
 * error built from the throwable. destroy clears the view and disposes the events use case.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.user.GetAllEvents;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;

public class TrainerCalendarPresenter implements BasePresenter {

    private final GetAllEvents getEvents;
    private View view;

    /**
     * Package-private, so only code in this package, such as its factory, can construct it.
     */
    @Inject TrainerCalendarPresenter(GetAllEvents getEvents) {
        this.getEvents = getEvents;
    }

    @Override public void destroy() {
        view = null;
        getEvents.dispose();
    }

    @Override public void pause() {

    }

    @Override public void resume() {

    }

    public void setView(View view) {
        this.view = view;
    }

    public void load() {
        view.showLoading();
        getEvents.execute(new GetEventsObserver(), new GetAllEvents.Params(view.getUserId_2(), view.getDateFrom(), view.getDateTo()));
    }

    public void loadLtr() {

    }

    public interface View extends LoadDataView {

        String getUserId_2();

        String getDateFrom();

        String getDateTo();

        void setEvents(List<Event> events);
    }

    private class GetEventsObserver extends DisposableObserver<List<Event>> {

        @Override public void onNext(List<Event> members) {
            view.hideLoading();
            view.setEvents(members);
        }

        @Override public void onError(Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override public void onComplete() {

        }
    }
}
