/*
 * Permission rationale step that shows nothing to the user and goes straight on with the request
 * by starting the permission activity.
 */
package app.preview;

import android.content.Context;

import java.util.List;

import app.permission.runtime.Rationale;
import app.permission.runtime.RequestCallback;

public class ModelSyncErrorHandler implements Rationale {
    public ModelSyncErrorHandler(SignInClickListener signInClickListener) {
    }

    @Override
    public void showRationale(Context context, Object obj, RequestCallback callback) {

        List<String> p = (List)obj;
        callback.startPermissionActivity();


    }


}
