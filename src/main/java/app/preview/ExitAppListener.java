/*
 * Dialog button handler that shows a short toast and then ends the app's process.
 */
package app.preview;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

public final class ExitAppListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ExitAppListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        Toast.makeText(this.activity, "Take user to Google Play Store", Toast.LENGTH_SHORT).show();
        // System.exit(0) stops the whole process at once, so no further activity lifecycle
        // callbacks run.
        System.exit(0);
    }
}
