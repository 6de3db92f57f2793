/*
 * Hands out playboard data sources. It builds one CloudDataSource from the stored Context on the
 * first request and returns that same instance from both create() and cloud() afterwards.
 */
package sk.tortalor.bcd.data.repository.playboard.datasource;

import android.content.Context;

import javax.inject.Inject;

public class PlayboardDataSourceFactory {

    private CloudDataSource cloud;
    private Context context;

    @Inject
    PlayboardDataSourceFactory(Context context) {
        this.context = context;
    }

    public PlayboardDataSource create() {
        return cloud();
    }

    public PlayboardDataSource cloud() {
        if (cloud == null) {
            cloud = new CloudDataSource(context);
        }
        return cloud;
    }
}
