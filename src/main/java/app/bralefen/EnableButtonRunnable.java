/*
 * Runnable that re-enables the activity's export button; since it touches a view, it has to run on
 * the UI thread.
 */
package app.bralefen;

import com.galletor.animiteart.TestWebViewActivity;

public class EnableButtonRunnable implements Runnable {
    public final TestWebViewActivity activity;

    public EnableButtonRunnable(TestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exportButton.setEnabled(true);
    }
}
