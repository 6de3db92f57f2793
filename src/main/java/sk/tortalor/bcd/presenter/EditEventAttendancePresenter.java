/*
 * Loads and saves attendance for one event, taking the event and the edited attendance from the
 * view rather than from parameters. load runs GetAttendance with the event's id string and hands
 * the returned members to the view. update runs UpdateAttendance with that id and the view's
 * attendance map, then reports success. Load failures switch the view to its retry state, while
 * update failures show an error message. destroy drops the view and disposes both use cases.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.event.GetAttendance;
import sk.tortalor.bcd.domain.interaction.event.UpdateAttendance;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;

public class EditEventAttendancePresenter implements BasePresenter {

    private View view;
    private final GetAttendance getAttendance;
    private final UpdateAttendance updateAttendance;

    @Inject
    public EditEventAttendancePresenter(GetAttendance getAttendance, UpdateAttendance updateAttendance) {
        this.getAttendance = getAttendance;
        this.updateAttendance = updateAttendance;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.view = null;
        this.getAttendance.dispose();
        this.updateAttendance.dispose();
    }

    public void setView(View view) {
        this.view = view;
    }

    public void load(){
        this.view.showLoading();
        // Any retry prompt left from an earlier failed load is hidden before the new request
        // starts.
        this.view.hideRetry();

        this.getAttendance.execute(new GetAttendanceObserver(), view.getEvent().getIdString());
    }

    public void update(){
        this.view.showLoading();
        // Params pairs the event id string with the Map<Integer, String> the view returns at this
        // moment. The event is read from the view again here, so getEvent must still return it.
        this.updateAttendance.execute(new UpdateObserver(), new UpdateAttendance.Params(view.getEvent().getIdString(), view.getAttendance()));
    }

    private class GetAttendanceObserver extends DisposableObserver<List<Member>>{

        @Override
        public void onNext(List<Member> value) {
            // Members reach the view before the loading indicator is hidden.
            view.setMembers(value);
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            // A failed load shows no error message, only the retry control, which the next load
            // call hides again.
            view.hideLoading();
            view.showRetry();
        }

        @Override
        public void onComplete() {

        }

    }

    private class UpdateObserver extends DisposableObserver<Boolean>{

        @Override
        public void onNext(Boolean value) {
            view.hideLoading();
            view.showUpdateSuccess();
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

    public interface View extends LoadDataView {

        void setMembers(List<Member> members);

        Map<Integer, String> getAttendance();

        Event getEvent();

        void showUpdateSuccess();

    }
}
