/*
 * Drives a single playboard screen: it loads one by uuid, saves it as a new or existing record,
 * deletes it, and renders it to a PDF document. Each public action starts one of five use cases
 * with its own observer, and most actions first show the loading indicator on the attached View.
 * Each observer hides the indicator, then either hands the result to the View or shows a message
 * built by ErrorMessageFactory. setView must be called before any action, because every action and
 * callback dereferences view. destroy detaches the view and disposes all five use cases.
 */
package sk.tortalor.bcd.presenter;

import android.graphics.Bitmap;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.playboard.Create;
import sk.tortalor.bcd.domain.interaction.playboard.Delete;
import sk.tortalor.bcd.domain.interaction.playboard.Get;
import sk.tortalor.bcd.domain.interaction.playboard.Pdf;
import sk.tortalor.bcd.domain.interaction.playboard.Update;
import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;
import sk.tortalor.bcd.view.SendFormView;

public class PlayboardPresenter implements BasePresenter {

    /**
     * Set by setView and cleared to null in destroy. Observers read it when a result arrives, not
     * when the request was made.
     */
    private View view;
    private final Get get;
    private final Create create;
    private final Update update;
    private final Delete delete;
    private final Pdf pdf;

    @Inject
    PlayboardPresenter(Get get, Create create, Update update, Delete delete, Pdf pdf) {
        this.get = get;
        this.create = create;
        this.update = update;
        this.delete = delete;
        this.pdf = pdf;
    }

    @Override
    public void destroy() {
        view = null;
        get.dispose();
        create.dispose();
        update.dispose();
        delete.dispose();
        pdf.dispose();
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

    public void open(String uuid) {
        view.showLoading();
        get.execute(new GetObserver(), uuid);
    }

    /**
     * Copies the name and description typed into the View onto the passed playboard, which changes
     * the caller's object, then picks the use case by uuid. A null uuid means the playboard was
     * never stored, so it is created under the View's current team; any other uuid sends it to
     * update. Example: a fresh Playboard with a null uuid goes to create as
     * Create.Params(playboard, view.getTeam()).
     */
    public void save(Playboard playboard) {
        view.showLoading();
        playboard.name = view.getName();
        playboard.description = view.getDescription();
        if (playboard.uuid != null) {
            update(playboard);
        } else {
            create(playboard);
        }
    }

    private void create(Playboard playboard) {
        create.execute(new CreateObserver(), new Create.Params(playboard, view.getTeam()));
    }

    private void update(Playboard playboard) {
        update.execute(new UpdateObserver(), playboard);
    }

    /**
     * A playboard without a uuid exists only on screen, so nothing is sent and the View is reset
     * at once with newPlayboard. A stored playboard is deleted first, and the reset happens in
     * DeleteObserver after the result arrives.
     */
    public void delete(Playboard playboard) {
        if (playboard.uuid == null) {
            view.newPlayboard();
        } else {
            view.showLoading();
            delete.execute(new DeleteObserver(), playboard);
        }
    }

    /**
     * Packs both orientation bitmaps together with the playboard into Pdf.Params. The resulting
     * Document is handed to View.openPdf.
     */
    public void pdf(Bitmap landscape, Bitmap portrait, Playboard playboard) {
        view.showLoading();
        pdf.execute(new PdfObserver(), new Pdf.Params(playboard, landscape, portrait));
    }

    private class PdfObserver extends DisposableObserver<Document> {

        @Override
        public void onNext(@NonNull Document playboard) {
            view.hideLoading();
            view.openPdf(playboard);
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
     * The Boolean result is not inspected: any emitted value, true or false, resets the View to a
     * new playboard.
     */
    private class DeleteObserver extends DisposableObserver<Boolean> {

        @Override
        public void onNext(@NonNull Boolean isSuccess) {
            view.hideLoading();
            view.newPlayboard();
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
     * Shows the playboard emitted by the create use case rather than the one save changed. The
     * View then holds whatever object the use case returned.
     */
    private class CreateObserver extends DisposableObserver<Playboard> {

        @Override
        public void onNext(@io.reactivex.annotations.NonNull Playboard playboard) {
            view.hideLoading();
            view.showPlayboard(playboard);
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

    private class UpdateObserver extends DisposableObserver<Playboard> {

        @Override
        public void onNext(@io.reactivex.annotations.NonNull Playboard playboard) {
            view.hideLoading();
            view.showPlayboard(playboard);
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

    private class GetObserver extends DisposableObserver<Playboard> {

        @Override
        public void onNext(@io.reactivex.annotations.NonNull Playboard playboard) {
            view.hideLoading();
            view.showPlayboard(playboard);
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
     * Besides display callbacks, the View supplies the form input (name and description) and the
     * team that a newly created playboard belongs to.
     */
    public interface View extends LoadDataView, SendFormView {

        void showPlayboard(Playboard playboard);

        Team getTeam();

        String getName();

        String getDescription();

        void newPlayboard();

        void openPdf(Document playboard);
    }
}
