package app.preview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import animated.story.maker.status.poster.R;

import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Runs when the remote config task finishes and picks one of three outcomes: the update dialog, a
 * snackbar or a toast.
 */
public final class RemoteConfigUpdateHandler implements c.h.a.a.k.d_2<Boolean> {
    public final c.h.c.l.g_2 config;
    public final Activity activity;

    public RemoteConfigUpdateHandler(c.h.c.l.g_2 config, Activity activity) {
        this.config = config;
        this.activity = activity;
    }

    @Override
    public void a(c.h.a.a.k.i_2<Boolean> task) {
        // Only a successful task is handled; on failure nothing is shown and nothing is saved.
        if (task.e()) {
            task.b().booleanValue();
            this.config.a();
            long forceVersionCode = this.config.a("force_update_version");
            long normalUpdateVersion = this.config.a("notifcation_app_version");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("forc ");
            stringBuilder.append(String.valueOf(forceVersionCode));
            stringBuilder.toString();
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("notf ");
            stringBuilder2.append(String.valueOf(normalUpdateVersion));
            stringBuilder2.toString();
            // Each branch compares a remote value with the installed version code. The force
            // branch is checked first, so when both hold only the dialog appears.
            if (forceVersionCode < ((long) AppUpdateHelper.getVersionCode(this.activity))) {
                AppUpdateHelper.showUpdateDialog(this.activity);
            } else if (normalUpdateVersion < ((long) AppUpdateHelper.getVersionCode(this.activity))) {
                Snackbar snackbar = Snackbar.a(this.activity.findViewById(R.id.container), "new version available ", 0);
                UpdateClickListener updateClickListener = new UpdateClickListener(this);
                // The action view is reached through the snackbar's first child layout.
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.f.getChildAt(0);
                TextView textView = contentLayout.getActionView();
                CharSequence charSequence = "Update";
                // The label is the fixed text "Update", so this test is always false and the else
                // path always runs.
                if (TextUtils.isEmpty(charSequence)) {
                    textView.setVisibility(8);
                    textView.setOnClickListener(null);
                    snackbar.s = false;
                } else {
                    snackbar.s = true;
                    textView.setVisibility(0);
                    textView.setText(charSequence);
                    textView.setOnClickListener(new c.h.a.b.r.s(snackbar, updateClickListener));
                }
                snackbar.g();
            } else {
                Toast.makeText(this.activity, "already up to date", 1).show();
            }
            // Both values are stored whichever branch ran; commit writes them synchronously.
            this.activity.getSharedPreferences("PREF_MAIN", 0).edit().putLong("force_update_version", forceVersionCode).commit();
            AppUtils.saveNotificationVersion((Context) this.activity, normalUpdateVersion);
            AppUtils.saveNotificationVersion((Context) this.activity, normalUpdateVersion);
        }
    }
}
