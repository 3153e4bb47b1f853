/*
 * UI-thread step of SvgAnimationTask: fills the activity's item list from the model, then sets up
 * the web view with the same model.
 */
package app.bralefen;

public class ProgressRunnable implements Runnable {
    public final SvgAnimationTask task;

    public ProgressRunnable(SvgAnimationTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.populateItemList(task.model);
        task.activity.setupWebView(task.model);
    }
}
