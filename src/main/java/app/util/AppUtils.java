/*
 * Static helpers with no shared state; each method stands on its own.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import media.video.files.storage.VideoStorage;

/**
 * Small app-wide helpers: the store listing, the saved update version and the video output folder.
 */
public class AppUtils {

    /**
     * Opens this app's store listing in the store app, or in the browser when no store app is
     * installed.
     */
    public static void openPlayStore(Activity activity) {
        // The store page is found by this app's own package name.
        String packageName = activity.getPackageName();
        try {
            // The market scheme opens only in an installed store app; without one, startActivity
            // throws and the web store page opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Stores the remote "notifcation_app_version" next to "force_update_version" in PREF_MAIN.
     */
    public static void saveNotificationVersion(Context context, long version) {
        // commit writes synchronously, so the value is stored before the call returns.
        context.getSharedPreferences("PREF_MAIN", Context.MODE_PRIVATE).edit().putLong("notifcation_app_version", version).commit();
    }

    /**
     * The folder exported videos are written to, which is the folder the gallery lists.
     */
    public static String getOutputDirectory() {
        // Creates the folder as a side effect when it is missing.
        return VideoStorage.getVideoDirectory();
    }
}
