/*
 * Checks permissions once with a RuntimeChecker and reports the outcome immediately, never opening
 * a screen or showing a rationale. start sends the full requested list to onGranted when nothing
 * is missing, and sends the missing ones to onDenied otherwise. If onGranted throws, onDenied gets
 * the full list instead. The Source must be a ContextSource, and setPermissions must run before
 * start.
 */
package permission.request;

import app.permission.runtime.Action;
import app.permission.runtime.Rationale;
import app.permission.runtime.check.PermissionChecker;
import app.permission.runtime.check.RuntimeChecker;
import app.permission.runtime.source.ContextSource;
import app.permission.runtime.source.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestExecutor implements Request {

    public static final PermissionChecker CHECKER = new RuntimeChecker();

    public Source source;
    public String[] permissions;
    public Action<List<String>> onGranted;
    public Action<List<String>> onDenied;

    public RequestExecutor(Source source) {
        this.source = source;
    }

    @Override
    public Request setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    @Override
    public Request setRationaleAction(Rationale<List<String>> rationale) {
        return this;
    }

    @Override
    public Request setGrantedAction(Action<List<String>> grantedAction) {
        this.onGranted = grantedAction;
        return this;
    }

    @Override
    public void start() {
        List<String> deniedPermissionList = new ArrayList<>(1);
        // A null permissions array throws NullPointerException here.
        for (String permission : permissions) {
            if (!CHECKER.hasPermission(((ContextSource) source).context, permission))
                deniedPermissionList.add(permission);
        }
        if (deniedPermissionList.isEmpty()) {
            if (onGranted != null) {
                List<String> permissionList = Arrays.asList(this.permissions);
                try {
                    onGranted.onAction(permissionList);
                } catch (Exception e) {
                    if (onDenied != null) onDenied.onAction(permissionList);
                }
            }
        } else {
            if (onDenied != null) onDenied.onAction(deniedPermissionList);
        }
    }

}
