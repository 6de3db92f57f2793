// Stand-in for Firebase Instance ID (firebase-iid, not served here): the service base class told of a new
// push token. No token is ever issued here, so nothing calls onTokenRefresh on its own.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
