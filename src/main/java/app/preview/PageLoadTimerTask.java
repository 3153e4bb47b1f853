package app.preview;

import java.util.Timer;
import java.util.TimerTask;

public class PageLoadTimerTask extends TimerTask {

    /**
     * Only changed on the timer's single background thread, so it needs no locking.
     */
    public int count = 0;

    public final PreviewWebViewClient page;
    public final Timer timer;

    public PageLoadTimerTask(PreviewWebViewClient page, Timer timer) {
        this.page = page;
        this.timer = timer;
    }

    // Ticks twice: nothing on the first tick, loads the stop script and cancels on the second.
    @Override
    public void run() {
        count++;
        if (count == 1)
            page.preview.runOnUiThread(new NoOpRunnable(this));
        if (count == 2) {
            page.preview.runOnUiThread(new LoadPageRunnable(this));
            // Cancelling the timer ends the repeating schedule; with a 500 ms delay the stop
            // script runs at about 1000 ms.
            timer.cancel();
        }
    }

}
