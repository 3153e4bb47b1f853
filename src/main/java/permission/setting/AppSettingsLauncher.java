/*
 * Opens this app's system settings screens through the Source. An Activity source gets the result
 * under the request code, while any other context starts a new task. Both intents carry a package
 * URI naming this app.
 */
package permission.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.permission.runtime.source.ContextSource;
import app.permission.runtime.source.Source;

public class AppSettingsLauncher {
    public static final String MANUFACTURER = Build.MANUFACTURER.toLowerCase();

    public Source source;

    public AppSettingsLauncher(Source source) {
        this.source = source;
    }

    public final void openAppSettings(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", ((ContextSource) source).context.getPackageName(), null));
        source.startActivityForResult(intent, requestCode);
    }

    /**
     * Any exception from starting the screen, such as no activity handling the intent, is caught
     * and returns false, whereas openAppSettings lets such exceptions through.
     */
    public final boolean openOverlaySettings(int requestCode) {

        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.fromParts("package", ((ContextSource) source).context.getPackageName(), null));
        try {
            source.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception ignored) {
            // The settings screen could not be opened.
        }
        return false;
    }
}
