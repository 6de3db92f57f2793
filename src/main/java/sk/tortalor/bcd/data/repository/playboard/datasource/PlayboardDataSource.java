/*
 * Declares the playboard operations a data source offers, each returning an RxJava Observable:
 * listing a team's playboards, fetching, saving, updating and deleting one, and exporting one as a
 * PDF document built from two bitmaps.
 */
package sk.tortalor.bcd.data.repository.playboard.datasource;

import android.graphics.Bitmap;

import io.reactivex.Observable;

import java.util.List;

import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.models.Team;

public interface PlayboardDataSource {

    Observable<List<Playboard>> getAll(Team team);

    Observable<Playboard> get(String uuid);

    Observable<Playboard> save(Playboard playboard, Team team);

    Observable<Boolean> delete(Playboard playboard);

    Observable<Playboard> update(Playboard playboard);

    Observable<Document> pdf(Playboard playboard, Bitmap firstBitmap, Bitmap lastBitmap);
}
