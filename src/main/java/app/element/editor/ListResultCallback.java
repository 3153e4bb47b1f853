package app.element.editor;

import android.content.Context;

import java.util.List;

import app.permission.runtime.Rationale;
import app.permission.runtime.RequestCallback;

public class ListResultCallback implements Rationale {

    public ListResultCallback(ImagePickerFragment fragment) {
    }

    /**
     * Uses neither the list nor the fragment; it only goes on with the request.
     */
    @Override
    public void showRationale(Context context, Object data, RequestCallback callback) {
        List<String> permissions = (List<String>) data;
        callback.startPermissionActivity();
    }
}
