/*
 * Fills a member's calendar on the attached View with events, their statuses and long-term
 * rejects. load starts two requests one after another without waiting between them; both use the
 * member id and date range read from the View. Events go to setEvents and statuses go to
 * showStatuses. loadLtr separately fetches the member's long-term rejects. Each stream reports
 * failures through ErrorMessageFactory. setView must be called before load or loadLtr, and destroy
 * disposes all three use cases.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.member.GetAllEvents;
import sk.tortalor.bcd.domain.interaction.member.GetAllEventsStatus;
import sk.tortalor.bcd.domain.interaction.member.GetAllLTRs;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;

public class PlayerCalendarPresenter implements BasePresenter {

    private View view;
    private final GetAllEvents getEvents;
    private final GetAllEventsStatus getStatus;
    private final GetAllLTRs getAllLTRs;

    @Inject
    PlayerCalendarPresenter(GetAllEvents getEvents, GetAllEventsStatus getStatus, GetAllLTRs getAllLTRs) {
        this.getEvents = getEvents;
        this.getStatus = getStatus;
        this.getAllLTRs = getAllLTRs;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * The View's getters are called once per request, so both requests see the same range only if
     * the View returns the same values between the calls. Only the events result hides the loading
     * indicator; the statuses result may arrive before or after it.
     */
    public void load() {
        view.showLoading();
        getEvents.execute(new GetEventsObserver(), new GetAllEvents.Params(
                view.getMemberId(), view.getDateFrom(), view.getDateTo()));
        getStatus.execute(new GetStatusObserver(), new GetAllEventsStatus.Params(
                view.getMemberId(), view.getDateFrom(), view.getDateTo()));
    }

    /**
     * Runs without touching the loading indicator, and its observer neither shows nor hides it.
     */
    public void loadLtr() {
        getAllLTRs.execute(new LTRObserver(), view.getMemberId());
    }

    @Override
    public void destroy() {
        getEvents.dispose();
        getStatus.dispose();
        getAllLTRs.dispose();

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    private class LTRObserver extends DisposableObserver<List<LongTermReject>> {

        @Override
        public void onNext(@NonNull List<LongTermReject> lts) {
            view.showLongTermRejects(lts);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));

        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Each emitted map of string keys to string values is passed on to the View unchanged.
     */
    private class GetStatusObserver extends DisposableObserver<Map<String, String>> {

        @Override
        public void onNext(@NonNull Map<String, String> stringStringMap) {
            view.showStatuses(stringStringMap);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {

        }
    }

    private class GetEventsObserver extends DisposableObserver<List<Event>> {

        @Override
        public void onNext(@NonNull List<Event> events) {
            view.hideLoading();
            view.setEvents(events);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Dates are exchanged as strings. The presenter does not parse them and passes them as given
     * to both use cases.
     */
    public interface View extends LoadDataView {

        void setEvents(List<Event> events);

        void showStatuses(Map<String, String> statusMap);

        void showLongTermRejects(List<LongTermReject> lt);

        String getDateFrom();

        String getDateTo();

        String getMemberId();
    }


}
