package app.bralefen;

import android.content.Context;

import java.util.List;

import app.permission.runtime.Rationale;
import app.permission.runtime.RequestCallback;
import permission.request.PermissionRequest;

public class ReadListener implements Rationale {
    public ReadListener(PermissionClickListener permissionClickListener) {
    }

    /**
     * obj must be a List and executor a PermissionRequest, or the casts throw ClassCastException.
     */
    @Override
    public void showRationale(Context context, Object obj, RequestCallback executor) {
        List list = (List) obj;
        ((PermissionRequest) executor).startPermissionActivity();
    }
}
