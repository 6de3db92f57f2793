// Stand-in for Firebase Instance ID (firebase-iid, not served here): there is no Firebase backend, so no push
// token is ever issued and getToken() answers null (as the real one does before a token exists).
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
