/*
 * Snackbar action that opens the store through AppUtils.openPlayStore, using the activity held by
 * the RemoteConfigUpdateHandler that created it.
 */
package app.preview;

import android.view.View;

import app.util.AppUtils;

public class UpdateClickListener implements View.OnClickListener {
    public final RemoteConfigUpdateHandler owner;

    public UpdateClickListener(RemoteConfigUpdateHandler remoteConfigUpdateHandler) {
        this.owner = remoteConfigUpdateHandler;
    }

    public void onClick(View view) {
        AppUtils.openPlayStore(owner.activity);
    }
}
