/*
 * Generic over the data that the request hands back.
 */
package app.permission.runtime;

/**
 * Runs when a permission request ends with the permissions granted.
 */
public interface Action<T> {

    void onAction(T data);
}
