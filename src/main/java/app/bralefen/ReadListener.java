/*
 * Permission rationale handler that shows no explanation of its own; each time it is asked, it
 * calls startPermissionActivity on the callback straight away.
 */
package app.bralefen;

import android.content.Context;

import java.util.List;

import app.permission.runtime.Rationale;
import app.permission.runtime.RequestCallback;

public class ReadListener implements Rationale {
    public ReadListener(PermissionClickListener permissionClickListener) {
    }

    /**
     * obj must be a List, or the cast throws ClassCastException.
     */
    @Override
    public void showRationale(Context context, Object obj, RequestCallback callback) {
        List list = (List) obj;
        callback.startPermissionActivity();
    }
}
