/*
 * Has a single method, which a Rationale calls once its explanation is done.
 */
package app.permission.runtime;

/**
 * Handed to a rationale so it can go on with the request and show the system prompt.
 */
public interface RequestCallback {

    void startPermissionActivity();
}
