/*
 * UI-thread step posted by PageTickTask on its second tick: loads the engine's stop-animation
 * script into the activity's web view.
 */
package app.bralefen;

import app.element.preview.EngineScripts;
import app.element.preview.WebViewWrapper;

public class ScriptLoadTask implements Runnable {
    public final PageTickTask task;

    public ScriptLoadTask(PageTickTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        WebViewWrapper jsBridge = task.client.activity.jsBridge;
        String script = EngineScripts.stopAnimationScript();
        jsBridge.webView.loadUrl(script);
    }
}
