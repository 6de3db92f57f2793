/*
 * Loads the list of playboards for a team and passes it to the attached View. load shows the
 * loading indicator and runs the List use case with the team. ListObserver hides the indicator and
 * delivers the list, or on failure shows a message from ErrorMessageFactory. setView must precede
 * load, and destroy clears the view and disposes the use case.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.playboard.List;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;

public class PlayboardsPresenter implements BasePresenter {

    private View view;
    private final List list;

    @Inject
    PlayboardsPresenter(List list) {
        this.list = list;
    }

    @Override
    public void destroy() {
        view = null;
        list.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    public void setView(View view) {
        this.view = view;
    }

    public void load(Team team) {
        view.showLoading();
        list.execute(new ListObserver(), team);
    }

    /**
     * The fully qualified java.util.List is needed because the simple name List here refers to the
     * imported playboard use case.
     */
    private class ListObserver extends DisposableObserver<java.util.List<Playboard>> {

        @Override
        public void onNext(@NonNull java.util.List<Playboard> lp) {
            view.hideLoading();
            view.setPlayboards(lp);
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

    public interface View extends LoadDataView {

        void setPlayboards(java.util.List<Playboard> playboards);
    }

}
