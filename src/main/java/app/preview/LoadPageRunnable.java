/*
 * UI-thread runnable that loads the engine's stop-animation script into the loader's web view,
 * reached through the page-load timer task.
 */
package app.preview;

import app.element.preview.EngineScripts;

public class LoadPageRunnable implements Runnable {

    public final PageLoadTimerTask task;

    public LoadPageRunnable(PageLoadTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.page.preview.previewLoader.webView.loadUrl(EngineScripts.stopAnimationScript());
    }
}
