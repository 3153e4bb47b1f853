/*
 * Click handler that requests the storage permission group. The export button is disabled first,
 * so repeated taps do not start overlapping requests; ResetListener runs when permission is
 * granted and ReadListener when a rationale is needed.
 */
package app.bralefen;

import android.view.View;

import com.galletor.animiteart.TestWebViewActivity;
import com.yanzhenjie.permission.Permission;

import app.permission.runtime.source.ContextSource;
import permission.request.RequestFactory;

public class PermissionClickListener implements View.OnClickListener {
    public final TestWebViewActivity activity;

    public PermissionClickListener(TestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exportButton.setEnabled(false);
        new RequestFactory().create(new ContextSource(this.activity))
                .setPermissions(Permission.Group.STORAGE)
                .setGrantedAction(new ResetListener(this))
                .setRationaleAction(new ReadListener(this))
                .start();
    }
}
