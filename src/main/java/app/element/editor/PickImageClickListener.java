/*
 * Each click builds a new permission request for the storage group, using the fragment's activity
 * as context. A grant runs PickImageCallback to open the picker. A rationale prompt goes to
 * ListResultCallback, which continues the request without showing anything.
 */
package app.element.editor;

import android.view.View;

import com.yanzhenjie.permission.Permission;

import app.permission.runtime.source.ContextSource;
import permission.request.RequestFactory;

public class PickImageClickListener implements View.OnClickListener {
    public final ImagePickerFragment fragment;

    public PickImageClickListener(ImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new RequestFactory().create(new ContextSource(fragment.getActivity()))
                .setPermissions(Permission.Group.STORAGE)
                .setGrantedAction(new PickImageCallback(fragment))
                .setRationaleAction(new ListResultCallback(fragment))
                .start();
    }
}
