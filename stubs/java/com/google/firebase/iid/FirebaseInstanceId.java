// Stand-in for Firebase Instance ID (firebase-iid, not served here): there is no Firebase backend, so this
// device's push token is a random id made once per process, as the real service issues one per app instance.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
