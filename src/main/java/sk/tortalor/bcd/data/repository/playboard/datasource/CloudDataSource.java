/*
 * Serves playboard create, read, update and delete calls plus PDF export over HTTP through a
 * Retrofit PlayboardApi, wrapping each call with BaseApi's call(). Most methods are a single API
 * call keyed by a team or playboard uuid. The PDF export first encodes the two supplied bitmaps to
 * PNG bytes in memory and then sends them with the description as a multipart form.
 */
package sk.tortalor.bcd.data.repository.playboard.datasource;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.data.network.BaseApi;
import sk.tortalor.bcd.data.network.RetrofitConnector;
import sk.tortalor.bcd.data.network.apiBundles.PlayboardApi;
import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.models.Team;

class CloudDataSource extends BaseApi implements PlayboardDataSource {

    private final PlayboardApi api;

    public CloudDataSource(@NotNull Context context) {
        super(context);
        api = RetrofitConnector.getService(PlayboardApi.class);
    }

    @Override
    public Observable<List<Playboard>> getAll(Team team) {
        return call(api.getAll(team.getUuid()));
    }

    @Override
    public Observable<Playboard> get(String uuid) {
        return call(api.get(uuid));
    }

    @Override
    public Observable<Playboard> save(Playboard playboard, Team team) {
        return call(api.create(team.getUuid(), playboard));
    }

    @Override
    public Observable<Boolean> delete(Playboard playboard) {
        // The response body is dropped, and any emitted response is mapped to true.
        return call(api.delete(playboard.uuid)).map(response -> true);
    }

    @Override
    public Observable<Playboard> update(Playboard playboard) {
        return call(api.update(playboard.uuid, playboard));
    }

    @Override
    public Observable<Document> pdf(Playboard playboard, Bitmap firstBitmap, Bitmap lastBitmap) {
        // Both images are encoded on the calling thread before the request exists. Quality 100 has
        // no effect here because PNG is lossless.
        ByteArrayOutputStream firstBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream lastBytes = new ByteArrayOutputStream();

        firstBitmap.compress(Bitmap.CompressFormat.PNG, 100, firstBytes);
        // Each bitmap is recycled right after it is encoded, which frees its pixel memory but
        // leaves the caller's Bitmap unusable once this method returns.
        firstBitmap.recycle();
        lastBitmap.compress(Bitmap.CompressFormat.PNG, 100, lastBytes);
        lastBitmap.recycle();

        // The multipart form carries a description part, sent as an empty string when the
        // playboard has none, plus parts named first and last that hold the PNG bytes under the
        // same file names.
        return call(api.pdf(
                RequestBody.create(MultipartBody.FORM, playboard.description != null ? playboard.description : ""),
                MultipartBody.Part.createFormData("first", "first", RequestBody.create(MultipartBody.FORM, firstBytes.toByteArray())),
                MultipartBody.Part.createFormData("last", "last", RequestBody.create(MultipartBody.FORM, lastBytes.toByteArray()))));
    }
}
