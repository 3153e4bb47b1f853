/*
 * Timer task that posts the refresh-button reveal to the UI thread.
 */
package app.preview;

import com.galletor.animiteart.ui.ActPreviewModel;

import java.util.TimerTask;

public class ShowViewTimerTask extends TimerTask {

    public final ActPreviewModel preview;

    public ShowViewTimerTask(ActPreviewModel preview) {
        this.preview = preview;
    }

    @Override
    public void run() {
        preview.runOnUiThread(new ShowViewRunnable(this));
        // This cancels only this task, not its timer, so it runs at most once even if it was
        // scheduled to repeat.
        cancel();
    }
}
