/*
 * Builder-style contract for a permission request: each setter returns the request so calls chain,
 * and start runs the check and callbacks, so the setters come first.
 */
package permission.request;

import app.permission.runtime.Action;
import app.permission.runtime.Rationale;

import java.util.List;

public interface Request {

    Request setPermissions(String... permissions);

    Request setRationaleAction(Rationale<List<String>> rationale);

    Request setGrantedAction(Action<List<String>> grantedAction);

    void start();
}
