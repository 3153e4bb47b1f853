/*
 * Drives a runtime permission request for a ContextSource. start collects the permissions that the
 * AppOpsChecker reports as missing. If any of them need a rationale, the rationale is shown with
 * this request as its callback; otherwise PermissionActivity is launched for all the denied ones.
 * When PermissionActivity calls back, a re-check is posted to the main thread 100 ms later, and
 * the OverlayChecker then decides between onGranted with every requested permission and onDenied
 * with those still missing. setPermissions must run before start.
 */
package permission.request;

import android.util.Log;

import app.permission.runtime.Action;
import app.permission.runtime.Rationale;
import app.permission.runtime.RequestCallback;
import app.permission.runtime.check.AppOpsChecker;
import app.permission.runtime.check.OverlayChecker;
import app.permission.runtime.check.PermissionChecker;
import app.permission.runtime.source.ContextSource;
import app.permission.runtime.source.Source;
import app.permission.runtime.util.MainThreadHandler;

import com.yanzhenjie.permission.PermissionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest implements Request, RequestCallback, PermissionActivity.RequestListener {

    public static final MainThreadHandler MAIN_HANDLER_HELPER = new MainThreadHandler();

    public static final PermissionChecker CHECKER = new AppOpsChecker();
    public static final PermissionChecker OVERLAY_CHECKER = new OverlayChecker();

    public Source source;

    public String[] permissions;
    /**
     * start takes this snapshot and hands it to PermissionActivity; the later check does not
     * refresh it.
     */
    public String[] deniedPermissions;

    /**
     * Defaults to a RationaleHandler, which goes straight on to PermissionActivity.
     */
    public Rationale<List<String>> rationale;

    public Action<List<String>> onGranted;
    public Action<List<String>> onDenied;

    public PermissionRequest(Source source) {
        this.source = source;
        this.rationale = new RationaleHandler(this);
    }

    @Override
    public Request setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    @Override
    public Request setRationaleAction(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    @Override
    public Request setGrantedAction(Action<List<String>> grantedAction) {
        this.onGranted = grantedAction;
        return this;
    }

    @Override
    public void start() {
        // For example, requesting CAMERA and RECORD_AUDIO while CAMERA is already held leaves
        // deniedPermissions holding RECORD_AUDIO alone.
        List<String> filtedDeniedList = filterDenied(CHECKER, source, permissions);
        this.deniedPermissions = filtedDeniedList.toArray(new String[filtedDeniedList.size()]);

        if (deniedPermissions.length > 0) {
            List<String> deniedPermissionList = new ArrayList<>(1);
            for (String permission : deniedPermissions) {
                // The rationale receives only the denied permissions the source says need one,
                // while PermissionActivity later asks for all of deniedPermissions.
                if (source.shouldShowRationale(permission))
                    deniedPermissionList.add(permission);
            }
            if (deniedPermissionList.size() > 0) {
                rationale.showRationale(((ContextSource) source).context,
                        deniedPermissionList, this);
                return;
            }
            startPermissionActivity();
        } else {
            // Nothing is denied, so results are reported at once without opening any screen.
            checkAndNotify();
        }
    }

    public void startPermissionActivity() {
        PermissionActivity.requestPermission(((ContextSource) source).context, deniedPermissions, this);
    }

    // Called back by PermissionActivity; re-checks the permissions shortly afterwards.
    @Override
    public void onRequestCallback() {
        // The check runs 100 ms later on the main thread, not inside this callback.
        MAIN_HANDLER_HELPER.postDelayed(new DelayedStart(this), 100L);
    }

    /**
     * Static entry point used by DelayedStart.
     */
    public static void dispatchCheck(PermissionRequest request) {
        request.checkAndNotify();
    }

    /**
     * If onGranted throws, the error is logged and onDenied, when set, receives the full requested
     * list; when onGranted is null, a full grant reports nothing.
     */
    public final void checkAndNotify() {
        List<String> deniedPermissionList = filterDenied(OVERLAY_CHECKER, source, permissions);
        if (deniedPermissionList.isEmpty()) {
            if (onGranted != null) {
                List<String> PermissionList = Arrays.asList(this.permissions);
                try {
                    onGranted.onAction(PermissionList);
                } catch (Exception e) {
                    Log.e("AndPermission", "Please check the onGranted() method body for bugs.", e);
                    if (onDenied != null) onDenied.onAction(PermissionList);
                }
            }
        } else {
            if (onDenied != null) onDenied.onAction(deniedPermissionList);
        }
    }

    /**
     * Keeps input order and duplicates; an empty array gives an empty list and a null one throws
     * NullPointerException. The source must be a ContextSource for the cast.
     */
    public static List<String> filterDenied(PermissionChecker checker, Source source, String... permissions) {
        List<String> deniedPermissionList = new ArrayList<>(1);
        for (String permission : permissions) {
            if (!checker.hasPermission(((ContextSource) source).context, permission))
                deniedPermissionList.add(permission);
        }
        return deniedPermissionList;
    }
}
