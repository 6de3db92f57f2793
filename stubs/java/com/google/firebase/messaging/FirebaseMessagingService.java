// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served here): the service base class the
// app's push handler extends. No messages arrive here unless something starts the service and hands one in.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
