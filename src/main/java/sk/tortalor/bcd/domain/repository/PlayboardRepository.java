package sk.tortalor.bcd.domain.repository;

import android.graphics.Bitmap;

import io.reactivex.Observable;

import java.util.List;

import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.models.Team;

/**
 * save takes the club that the playboard belongs to, while update takes only the playboard. pdf
 * takes two bitmaps and returns the result as a Document.
 */
public interface PlayboardRepository {
    /**
     * @param uuid     {@link String}
     * @return {@link Observable}
     */
    Observable<Playboard> get(String uuid);

    /**
     * @param team {@link Team}
     * @return {@link Observable}
     */
    Observable<List<Playboard>> getAll(Team team);

    /**
     * @param playboard    {@link Playboard}
     * @param club         {@link Team}
     * @return {@link Observable}
     */
    Observable<Playboard> save(Playboard playboard, Team club);

    /**
     * @param playboard    {@link Playboard}
     * @return {@link Observable}
     */
    Observable<Playboard> update(Playboard playboard);

    /**
     * @param playboard {@link Playboard}
     * @param attachment {@link Bitmap}
     * @param source {@link Bitmap}
     * @return {@link Observable}
     */
    Observable<Document> pdf(Playboard playboard, Bitmap attachment, Bitmap source);

    /**
     * @param playboard {@link Playboard}
     * @return {@link Observable}
     */
    Observable<Boolean> delete(Playboard playboard);
}
