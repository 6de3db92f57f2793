/*
 * Turns a playboard and two Android bitmaps into a Document through the repository's pdf method.
 * Params bundles the three inputs because the use case accepts only one parameter.
 */
package sk.tortalor.bcd.domain.interaction.playboard;

import android.graphics.Bitmap;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.repository.PlayboardRepository;

public class Pdf extends UseCase<Document,Pdf.Params> {

    private final PlayboardRepository repo;

    @Inject
    public Pdf(ThreadExecutor executor, PostExecutionThread thread, PlayboardRepository repo) {
        super(executor, thread);
        this.repo = repo;
    }

    /**
     * Arguments go to repo.pdf as playboard, first, last, so swapping the two bitmaps in Params
     * swaps their roles in the result.
     */
    @Override
    public Observable<Document> buildUseCaseObservable(Params params) {
        return repo.pdf(params.playboard,params.first,params.last);
    }

    /**
     * All three fields are final, so a Params stays fixed once built. Only references are stored,
     * and the Bitmap objects are shared with the caller rather than copied.
     */
    public static class Params {
        private final Playboard playboard;
        private final Bitmap first;
        private final Bitmap last;


        public Params(Playboard playboard, Bitmap first, Bitmap last) {
            this.playboard = playboard;
            this.first = first;
            this.last = last;
        }
    }
}
