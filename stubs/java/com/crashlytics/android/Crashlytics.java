// Stand-in for Crashlytics (com.crashlytics.android, not served here): there is no crash-reporting backend, so
// logged exceptions are not sent anywhere.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public static void logException(Throwable throwable) {
    }
}
