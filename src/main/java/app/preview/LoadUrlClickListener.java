/*
 * Click listener that starts the animation by loading the engine's start script into the loader's
 * web view, relying on previewLoader, which PreviewWebViewClient assigns when a page finishes.
 */
package app.preview;

import android.view.View;

import app.element.preview.EngineScripts;

import com.galletor.animiteart.ui.ActPreviewModel;

public class LoadUrlClickListener implements View.OnClickListener {

    public final ActPreviewModel preview;

    public LoadUrlClickListener(ActPreviewModel preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {
        preview.previewLoader.webView.loadUrl(EngineScripts.startAnimationScript());
    }
}
