// Stand-in for Stetho (com.facebook.stetho, not served here): the debug bridge to desktop developer tools is
// not started.
package com.facebook.stetho;

import android.content.Context;

public class Stetho {

    public static void initializeWithDefaults(Context context) {
    }
}
