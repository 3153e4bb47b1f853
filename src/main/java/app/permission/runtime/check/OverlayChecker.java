/*
 * A thin wrapper: each call goes straight to one DoubleChecker instance.
 */
package app.permission.runtime.check;

import android.content.Context;

import com.yanzhenjie.permission.checker.DoubleChecker;

/**
 * The final verdict after the prompt: both the system answer and the tried operation must agree,
 * through the library's double checker.
 */
public class OverlayChecker implements PermissionChecker {

    /**
     * Created with the wrapper and never replaced.
     */
    public final DoubleChecker checker = new DoubleChecker();

    @Override
    public boolean hasPermission(Context context, String... permissions) {
        // Returns the library's answer for all the given permissions together.
        return checker.hasPermission(context, permissions);
    }
}
