/*
 * One-shot timer task: on its first run it posts a ProgressRunnable to the UI thread, which reads
 * the activity and model held here, then cancels its timer so it never runs again.
 */
package app.bralefen;

import com.galletor.animiteart.TestWebViewActivity;
import com.galletor.animiteart.svg.model.SvgModel;

import java.util.Timer;
import java.util.TimerTask;

public class SvgAnimationTask extends TimerTask {
    public final TestWebViewActivity activity;
    public final SvgModel model;
    public final Timer timer;

    public SvgAnimationTask(TestWebViewActivity activity, SvgModel model, Timer timer) {
        this.activity = activity;
        this.model = model;
        this.timer = timer;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ProgressRunnable(this));
        timer.cancel();
    }


}
