/*
 * Stand-in for Fabric Crashlytics' Crashlytics (not served by any registry): there is no report
 * server here, so the breadcrumbs and caught exceptions the app records go to the log.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    public static void log(String msg) {
        Log.d("Crashlytics", String.valueOf(msg));
    }

    public static void logException(Throwable throwable) {
        // Unlike Crashlytics, which stores the exception as a non-fatal report sent on a later
        // launch, this only writes a warning with its stack trace.
        Log.w("Crashlytics", throwable);
    }
}
