package app.preview;

import android.content.Context;

import java.util.List;

import app.permission.runtime.Rationale;
import app.permission.runtime.RequestCallback;
import permission.request.PermissionRequest;

public class ModelSyncErrorHandler implements Rationale {
    public ModelSyncErrorHandler(SignInClickListener signInClickListener) {
    }

    @Override
    public void showRationale(Context context, Object obj, RequestCallback executor) {

        List<String> p = (List)obj;
        ((PermissionRequest) executor).startPermissionActivity();


    }


}
