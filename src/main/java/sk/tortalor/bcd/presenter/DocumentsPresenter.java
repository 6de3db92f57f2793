/*
 * Loads a trainer's documents for a view. load shows a loading indicator and runs the documents
 * use case with a DocumentsObserver. A delivered list hides the indicator and goes to the view's
 * onDataLoaded; an error hides it and shows a message built from the view's context. setView must
 * run before load, because load and the observer use the view field directly. destroy drops the
 * view and disposes the use case.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.member.DocumentsUseCase;
import sk.tortalor.bcd.domain.models.DocumentSp;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

/**
 * Presenter pre dokumenty. Zobrazuje načítavaciu obrazovku a po úspešnom alebo neúspešnom dokončení ju skryje.
 */
public class DocumentsPresenter implements BasePresenter {

    private View view;

    private final DocumentsUseCase usecase;

    @Inject
    public DocumentsPresenter(DocumentsUseCase usecase){
        this.usecase = usecase;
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
        this.usecase.dispose();
    }

    public void setView(View view){
        this.view = view;
    }

    /**
     * The trainer id goes to the use case unchanged, and the resulting document list arrives in onNext.
     */
    public void load(String trainerId){
        this.view.showLoading();
        this.usecase.execute(new DocumentsObserver(), trainerId);
    }

    private class DocumentsObserver extends DisposableObserver<List<DocumentSp>> {

        /**
         * The indicator is hidden before the list is handed over, so loading has finished when the
         * view renders the documents. An empty list is passed on as is.
         */
        @Override
        public void onNext(List<DocumentSp> documents) {
            view.hideLoading();
            view.onDataLoaded(documents);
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
        void onDataLoaded(List<DocumentSp> documents);
    }
}
