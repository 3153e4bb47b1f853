/*
 * Runs on the UI thread and reloads the preview with the activity's current model, both reached
 * through the delayed task.
 */
package app.preview;

public class PreviewUpdateRunnable implements Runnable {

    public final DelayedPreviewTask task;

    public PreviewUpdateRunnable(DelayedPreviewTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.preview.loadPreview(task.preview.model);
    }
}
