/*
 * Lets callers swap AppOpsChecker, OverlayChecker or RuntimeChecker behind one call.
 */
package app.permission.runtime.check;

import android.content.Context;

/**
 * Tells whether the given permissions are all held.
 */
public interface PermissionChecker {

    boolean hasPermission(Context context, String... permissions);
}
