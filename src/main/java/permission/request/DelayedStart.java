/*
 * Runnable that PermissionRequest posts after its permission screen calls back; running it
 * performs the request's final check and callbacks.
 */
package permission.request;

public class DelayedStart implements Runnable {

    public final PermissionRequest request;

    public DelayedStart(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        PermissionRequest.dispatchCheck(request);
    }
}
