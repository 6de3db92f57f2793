/*
 * Drives document creation for a form view. upload shows a loading indicator and runs the creation
 * use case with a CreateObserver, whose callbacks hide the indicator and, on failure, show an
 * error message built from the view's context. setView must run before upload, because upload and
 * the observer use the view field directly. destroy drops the view and disposes the use case.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.member.CreateDocumentUseCase;
import sk.tortalor.bcd.domain.models.DocumentCreation;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

/**
 * Presenter na vytváranie dokumentov. Zobrazuje načítavaciu obrazovku a po úspešnom alebo neúspešnom vytvorení ju skryje.
 */
public class CreateDocumentPresenter implements BasePresenter {

    private View view;

    private final CreateDocumentUseCase upload;

    @Inject
    public CreateDocumentPresenter(CreateDocumentUseCase upload){
        this.upload = upload;
    }

    @Override
    public void resume(){

    }

    @Override
    public void pause(){

    }

    @Override
    public void destroy(){
        this.view = null;
        this.upload.dispose();
    }

    public void setView(View view){
        this.view = view;
    }

    public void upload(DocumentCreation documentCreation){
        this.view.showLoading();
        this.upload.execute(new CreateDocumentPresenter.CreateObserver(), documentCreation);
    }

    private class CreateObserver extends DisposableObserver<Boolean> {

        /**
         * The emitted Boolean is not inspected: any value only hides the loading indicator.
         */
        @Override
        public void onNext(Boolean s) {
            view.hideLoading();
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


    public interface View extends SendFormView {
        void onDocumentCreated(int id);
    }
}
