/*
 * Hands out message data sources. One CloudDataSource is built on the first request, and that same
 * instance is returned afterwards from both create() and cloud().
 */
package sk.tortalor.bcd.data.repository.message.datasource;

import android.content.Context;

import javax.inject.Inject;

public class MessageDataSourceFactory {

    private CloudDataSource cloud;
    private Context context;

    @Inject
    MessageDataSourceFactory(Context context) {
        this.context = context;
    }

    public MessageDataSource create() {
        return cloud();
    }

    public MessageDataSource cloud() {
        if (cloud == null) {
            cloud = new CloudDataSource(context);
        }
        return cloud;
    }
}
