/*
 * Gets the same data as Action, plus the callback that resumes the request.
 */
package app.permission.runtime;

import android.content.Context;

/**
 * Explains why permissions are needed; it continues the request through the callback.
 */
public interface Rationale<T> {

    void showRationale(Context context, T data, RequestCallback callback);
}
