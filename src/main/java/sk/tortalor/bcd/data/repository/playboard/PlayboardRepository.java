/*
 * Implements the domain playboard repository by passing each call on to a data source from
 * PlayboardDataSourceFactory. The reads getAll and get go through create(), while save, delete,
 * update and the PDF export go through cloud(). In the shown factory, both return the same lazily
 * created CloudDataSource, so every call reaches one API-backed source.
 */
package sk.tortalor.bcd.data.repository.playboard;

import android.graphics.Bitmap;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.data.repository.playboard.datasource.PlayboardDataSourceFactory;
import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.models.Team;

public class PlayboardRepository implements sk.tortalor.bcd.domain.repository.PlayboardRepository {

    private PlayboardDataSourceFactory factory;

    @Inject
    PlayboardRepository(PlayboardDataSourceFactory factory) {
        this.factory = factory;
    }


    @Override
    public Observable<List<Playboard>> getAll(Team team) {
        return factory.create().getAll(team);
    }

    @Override
    public Observable<Playboard> get(String uuid) {
        return factory.create().get(uuid);
    }

    @Override
    public Observable<Playboard> save(Playboard playboard, Team team) {
        // The team is passed along because the created playboard is stored under that team's uuid.
        return factory.cloud().save(playboard, team);
    }

    @Override
    public Observable<Boolean> delete(Playboard playboard) {
        return factory.cloud().delete(playboard);
    }

    @Override
    public Observable<Playboard> update(Playboard playboard) {
        return factory.cloud().update(playboard);
    }

    @Override
    public Observable<Document> pdf(Playboard playboard, Bitmap firstBitmap, Bitmap lastBitmap) {
        // The bitmaps are handed over as they are. The cloud source compresses and then recycles
        // them, so callers must not use them after this call.
        return factory.cloud().pdf(playboard, firstBitmap, lastBitmap);
    }
}
