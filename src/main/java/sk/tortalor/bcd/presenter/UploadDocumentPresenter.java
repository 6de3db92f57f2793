/*
 * Uploads a file by path and tells the view the new document id along with a type supplied by the
 * caller. upload stores the type in a field, shows loading and starts the use case with the path.
 * When the use case emits a Medium, the observer parses its uuid as an int and reports it together
 * with the stored type. Errors are printed, logged and shown through the error factory.
 */
package sk.tortalor.bcd.presenter;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.member.UploadDocumentUseCase;
import sk.tortalor.bcd.domain.models.Medium;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

public class UploadDocumentPresenter implements BasePresenter {

    private final UploadDocumentUseCase upload;

    private View view;

    /**
     * Holds the type from the latest upload call. A second upload before the first finishes
     * overwrites it, so the earlier result is reported with the newer type.
     */
    private String type;

    @Inject
    public UploadDocumentPresenter(UploadDocumentUseCase upload) {
        this.upload = upload;
    }

    public void destroy() {
        view = null;
        upload.dispose();
    }

    public void pause() {

    }

    public void resume() {

    }

    public void setView(View view) {
        this.view = view;
    }

    public void upload(Member activeMember, Team all, String path, String type) {
        view.showLoading();
        this.type = type;
        upload.execute(new UploadObserver(), new UploadDocumentUseCase.Params(path));
    }


    private class UploadObserver extends DisposableObserver<Medium> {

        @Override
        public void onNext(Medium response) {
            view.hideLoading();
            Log.d("DevLog", "onNext: ");
            // uuid must be a decimal integer string such as "42"; otherwise parseInt throws
            // NumberFormatException.
            view.documentUploaded(Integer.parseInt(response.uuid), type);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            Log.d("DevLog", "onError: ");
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {

        }
    }

    public interface View extends SendFormView {
        void documentUploaded(int documentId, String type);
    }
}
