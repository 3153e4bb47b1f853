/*
 * One-shot timer task that, when it fires on the timer thread, posts a preview reload to the UI
 * thread and then cancels the whole timer it was scheduled on.
 */
package app.preview;

import com.galletor.animiteart.ui.ActPreviewModel;

import java.util.Timer;
import java.util.TimerTask;

public class DelayedPreviewTask extends TimerTask {

    public final ActPreviewModel preview;
    public final Timer timer;

    public DelayedPreviewTask(ActPreviewModel preview, Timer timer) {
        this.preview = preview;
        this.timer = timer;
    }

    @Override
    public void run() {
        preview.runOnUiThread(new PreviewUpdateRunnable(this));
        timer.cancel();
    }
}
