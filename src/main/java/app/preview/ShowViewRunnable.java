/*
 * UI-thread runnable that makes the preview's refresh button visible, since view changes must
 * happen on the UI thread.
 */
package app.preview;

import android.view.View;

public class ShowViewRunnable implements Runnable {

    public final ShowViewTimerTask task;

    public ShowViewRunnable(ShowViewTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.preview.refreshButton.setVisibility(View.VISIBLE);
    }
}
