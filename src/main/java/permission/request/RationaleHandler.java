package permission.request;

import android.content.Context;

import app.permission.runtime.Rationale;
import app.permission.runtime.RequestCallback;

public class RationaleHandler implements Rationale {

    // The request is not kept; the callback handed to showRationale is used instead.
    public RationaleHandler(PermissionRequest request) {}

    /**
     * Shows no explanation and goes straight to the permission screen; the callback must be a
     * PermissionRequest.
     */
    @Override
    public void showRationale(Context context, Object data, RequestCallback callback) {
        ((PermissionRequest) callback).startPermissionActivity();
    }
    
}
