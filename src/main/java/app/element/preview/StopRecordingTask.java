/*
 * Ends a recording on the timer thread. It clears finished so onDraw stops copying, stops the
 * recorder through the view, then cancels its timer so the task runs only once.
 */
package app.element.preview;

import java.util.Timer;
import java.util.TimerTask;

public class StopRecordingTask extends TimerTask {
    public final RecordingWebView previewView;
    public final Timer timer;

    public StopRecordingTask(RecordingWebView previewView, Timer timer) {
        this.previewView = previewView;
        this.timer = timer;
    }

    @Override
    public void run() {
        previewView.finished = false;
        previewView.stopRecording();
        timer.cancel();
    }
}
