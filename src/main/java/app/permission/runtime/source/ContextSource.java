/*
 * Adapts a Context to the Source calls used by the permission code, using Activity methods when
 * the Context is an Activity and a fallback for any other Context.
 */
package app.permission.runtime.source;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class ContextSource extends Source {
    /**
     * The permission request and settings classes read this field directly by casting their Source
     * to ContextSource.
     */
    public Context context;

    @Override
    public boolean shouldShowRationale(String permission) {
        // Runtime permissions begin at Android M, so older versions never need a rationale.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false;
        if (context instanceof Activity) {
            return ((Activity) context).shouldShowRequestPermissionRationale(permission);
        }
        // A non-Activity Context has no rationale method, so a method of that name is looked up on
        // the PackageManager by reflection; any failure, including its absence, gives false.
        PackageManager packageManager = context.getPackageManager();
        Class classObj = packageManager.getClass();
        try {
            Method method = classObj.getMethod("shouldShowRequestPermissionRationale", String.class);
            if (!method.isAccessible()) method.setAccessible(true);
            return (boolean) method.invoke(packageManager, permission);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // A non-Activity Context needs a new task to start an activity; setFlags replaces any
            // flags already on the intent, and requestCode is not used on this path.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public ContextSource(Context context) {
        this.context = context;
    }
}
