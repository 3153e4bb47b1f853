/*
 * On click, requests the storage permission group for MainActivity. When the permission is granted
 * it runs OpenGalleryAction, and the rationale step continues the request at once through
 * ModelSyncErrorHandler.
 */
package app.preview;

import android.view.View;

import com.galletor.animiteart.ui.MainActivity;
import com.yanzhenjie.permission.Permission;

import app.permission.runtime.source.ContextSource;
import permission.request.RequestFactory;

public class SignInClickListener implements View.OnClickListener {
    public final MainActivity activity;




    public SignInClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View v) {

        // start() comes last, after both actions are attached to the request.
        new RequestFactory().create(new ContextSource(activity))
                .setPermissions(Permission.Group.STORAGE)

                .setGrantedAction(    new OpenGalleryAction(SignInClickListener.this))
                .setRationaleAction(new ModelSyncErrorHandler(SignInClickListener.this))
                .start();
    }
}
