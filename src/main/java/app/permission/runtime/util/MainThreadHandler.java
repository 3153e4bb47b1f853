/*
 * Posts runnables to the main thread after a delay, through one Handler that all instances share.
 */
package app.permission.runtime.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public void postDelayed(Runnable runnable, long delayed) {
        MAIN_HANDLER.postDelayed(runnable, delayed);
    }

}
