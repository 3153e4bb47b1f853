/*
 * Sends every call to one library StandardChecker and adds no logic of its own.
 */
package app.permission.runtime.check;

import android.content.Context;

import com.yanzhenjie.permission.checker.StandardChecker;

/**
 * Asks the system (permission state and app-ops) through the library's standard checker.
 */
public class AppOpsChecker implements PermissionChecker {

    /**
     * Created once with the wrapper; it is public and final, so it is never swapped out.
     */
    public final StandardChecker checker = new StandardChecker();

    @Override
    public boolean hasPermission(Context context, String... permissions) {
        return checker.hasPermission(context, permissions);
    }
}
