/*
 * Timer task that counts its runs: the first run posts PageStartTask to the UI thread, the second
 * posts ScriptLoadTask and cancels the timer, so no later run happens.
 */
package app.bralefen;

import java.util.Timer;
import java.util.TimerTask;

public class PageTickTask extends TimerTask {
    public final SvgWebViewClient client;
    public int ticks = 0;
    public final Timer timer;

    public PageTickTask(SvgWebViewClient client, Timer timer) {
        this.client = client;
        this.timer = timer;
    }

    @Override
    public void run() {
        ticks++;

        if (ticks == 1) {
            client.activity.runOnUiThread(new PageStartTask(this));
        }
        if(ticks==2){
            client.activity.runOnUiThread(new ScriptLoadTask(this));
            timer.cancel();
        }
    }


}
