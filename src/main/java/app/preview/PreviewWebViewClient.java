/*
 * Web view client that acts when the preview page finishes loading: it wraps the web view in a new
 * loader, injects the SVG model's data as a script call, then loads a decoded function name
 * followed by "();". It then starts a repeating timer whose task does nothing on its first tick
 * and loads the stop script on its second.
 */
package app.preview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.element.preview.EngineScripts;
import app.element.preview.WebViewWrapper;
import app.bralefen.util.EncodedTextHelper;

import com.galletor.animiteart.svg.model.SvgModel;
import com.galletor.animiteart.ui.ActPreviewModel;

import java.util.Timer;

public class PreviewWebViewClient extends WebViewClient {

    public final ActPreviewModel preview;
    public final SvgModel svgModel;

    public PreviewWebViewClient(ActPreviewModel preview, SvgModel svgModel) {
        this.preview = preview;
        this.svgModel = svgModel;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The loader is replaced on every page finish, so the click listeners always reach the
        // wrapper from the latest load.
        preview.previewLoader = new WebViewWrapper(preview.webView, this.svgModel);

        preview.previewLoader.webView.loadUrl(EngineScripts.buildScriptCall(svgModel.getData()));
        preview.previewLoader.webView.loadUrl(EncodedTextHelper.decode("tHMA8CljNVybHYz9Lfia4Q==:+EDyk0U+CLynZiWuji4rZK1aknWBb+19mUun8B9Aws0=:hyIATHDJh5+sBSdBB6nGyPHUw7exyu7esEA53dr7xZI=") + "();");
        Timer pageLoadTimer = new Timer();

        PageLoadTimerTask updateTask = new PageLoadTimerTask(this, pageLoadTimer);
        // Delay and period are both defaultDelay in milliseconds, e.g. 500 ms gives a no-op tick
        // at 500 ms and the stop script plus timer cancel at about 1000 ms.
        pageLoadTimer.schedule(updateTask, preview.defaultDelay, preview.defaultDelay);

        System.gc();
    }
}
