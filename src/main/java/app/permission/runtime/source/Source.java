/*
 * Abstracts where permission work starts from: asking whether a rationale is due and starting an
 * activity for a result.
 */
package app.permission.runtime.source;

import android.content.Intent;

public abstract class Source {

    public abstract boolean shouldShowRationale(String permission);

    public abstract void startActivityForResult(Intent intent, int requestCode);
}
