/*
 * Wraps one StrictChecker; each call is passed on unchanged, so both cost and result are the
 * library's.
 */
package app.permission.runtime.check;

import android.content.Context;

import com.yanzhenjie.permission.checker.StrictChecker;

/**
 * Tries the guarded operation itself through the library's strict checker.
 */
public class RuntimeChecker implements PermissionChecker {

    /**
     * One instance per wrapper, created with it.
     */
    public final StrictChecker checker = new StrictChecker();

    @Override
    public boolean hasPermission(Context context, String... permissions) {
        return checker.hasPermission(context, permissions);
    }
}
