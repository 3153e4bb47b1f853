/*
 * Handles the result of the Remote Config fetch started by AppUpdateHelper.fetchRemoteConfig. On
 * success it reads the forced and the notification version codes. It then shows a blocking update
 * dialog, an update snackbar or an up-to-date toast, and saves both values locally. A failed fetch
 * changes nothing and shows nothing.
 */
package app.preview;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import animated.story.maker.status.poster.R;

import app.util.AppUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigUpdateHandler implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig config;
    public final Activity activity;

    public RemoteConfigUpdateHandler(FirebaseRemoteConfig config, Activity activity) {
        this.config = config;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            this.config.activate();
            long forceVersionCode = this.config.getLong("force_update_version");
            long normalUpdateVersion = this.config.getLong("notifcation_app_version");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("forc ");
            stringBuilder.append(String.valueOf(forceVersionCode));
            stringBuilder.toString();
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("notf ");
            stringBuilder2.append(String.valueOf(normalUpdateVersion));
            stringBuilder2.toString();
            // The forced check comes first. With installed 12, force 14 and notification 15, the
            // dialog shows. With force 10 and notification 13, only the snackbar shows. Equal
            // values count as up to date.
            if (AppUpdateHelper.getVersionCode(this.activity) < forceVersionCode) {
                AppUpdateHelper.showUpdateDialog(this.activity);
            } else if (AppUpdateHelper.getVersionCode(this.activity) < normalUpdateVersion) {
                // The snackbar is anchored to the view with id container, which the activity's
                // layout has to contain.
                Snackbar snackbar = Snackbar.make(this.activity.findViewById(R.id.container), "new version available ", Snackbar.LENGTH_LONG);
                UpdateClickListener updateClickListener = new UpdateClickListener(this);
                snackbar.setAction("Update", updateClickListener);
                snackbar.show();
            } else {
                Toast.makeText(this.activity, "already up to date", Toast.LENGTH_LONG).show();
            }
            // commit() writes the forced version to the "PREF_MAIN" preferences synchronously on
            // this thread. 0 is MODE_PRIVATE.
            this.activity.getSharedPreferences("PREF_MAIN", 0).edit().putLong("force_update_version", forceVersionCode).commit();
            AppUtils.saveNotificationVersion((Context) this.activity, normalUpdateVersion);
            AppUtils.saveNotificationVersion((Context) this.activity, normalUpdateVersion);
        }
    }
}
