/*
 * Click handler that starts the animation in the activity's web view by loading the engine's start
 * script as a URL, then plays the activity's sound on the same tap.
 */
package app.bralefen;

import android.view.View;

import com.galletor.animiteart.TestWebViewActivity;

import app.element.preview.EngineScripts;

public class ActivityClickListener implements View.OnClickListener {
    public ActivityClickListener(TestWebViewActivity activity) {
        this.activity = activity;
    }

    public final TestWebViewActivity activity;

    @Override
    public void onClick(View v) {
        activity.jsBridge.webView.loadUrl(EngineScripts.startAnimationScript());
        activity.playSound();
    }
}
