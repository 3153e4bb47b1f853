/*
 * Creator that builds a PermissionRequest, which can show a rationale and open PermissionActivity
 * for missing permissions.
 */
package permission.request;

import app.permission.runtime.source.Source;

public class RequestFactory implements RequestPolicy.Creator {

    @Override
    public Request create(Source source) {
        return new PermissionRequest(source);
    }

}
