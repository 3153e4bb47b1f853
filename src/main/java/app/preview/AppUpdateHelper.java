/*
 * Compares the installed app's version code with two version codes held in Firebase Remote Config
 * and prompts the user to update. fetchRemoteConfig applies the fetch settings and defaults, then
 * fetches and activates. RemoteConfigUpdateHandler gets the result, compares each remote value
 * with getVersionCode, and calls showUpdateDialog when a forced update is due. The class holds no
 * state, and every call works through the activity passed in.
 */
package app.preview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;

public class AppUpdateHelper extends AppCompatActivity {
    public static void fetchRemoteConfig(Activity activity) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder configSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A fetch within 3600 seconds (one hour) of the last successful fetch is served from
        // cached values instead of the server.
        configSettingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings configSettings = configSettingsBuilder.build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        HashMap<String, Object> versionDefaults = new HashMap<>();
        // Both defaults equal the installed version code. When the server sends no value, neither
        // "less than" check in RemoteConfigUpdateHandler is true, so the user sees the up-to-date
        // message.
        versionDefaults.put("force_update_version", Integer.valueOf(getVersionCode((Context) activity)));
        versionDefaults.put("notifcation_app_version", Integer.valueOf(getVersionCode((Context) activity)));
        // Values become strings when the defaults are stored; for example 12 becomes "12".
        remoteConfig.setDefaultsAsync(versionDefaults);
        // The listener is scoped to the activity, so the Tasks API removes it when the activity
        // stops and it gets no callback after that.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, new RemoteConfigUpdateHandler(remoteConfig, activity));
    }

    public static void showUpdateDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Please Update the App");
        builder.setMessage("A new version of this app is available. Please update it");
        OpenPlayStoreListener openPlayStoreListener = new OpenPlayStoreListener(activity);
        builder.setPositiveButton("Update", openPlayStoreListener);
        ExitAppListener exitAppListener = new ExitAppListener(activity);
        builder.setNegativeButton("Exit", exitAppListener);
        // The back button and outside touches can't dismiss the dialog, so the user has to choose
        // Update or Exit.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Returns the installed package's version code, or -1 when the package manager can't find the
     * app's own package name.
     */
    public static int getVersionCode(Context context) {
        int i;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            i = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }
}
