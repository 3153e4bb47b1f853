/*
 * Dialog button handler that passes the stored activity to AppUtils.openPlayStore.
 * showUpdateDialog uses it for the Update button.
 */
package app.preview;

import android.app.Activity;
import android.content.DialogInterface;

import app.util.AppUtils;

public final class OpenPlayStoreListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public OpenPlayStoreListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        AppUtils.openPlayStore(this.activity);
    }
}
