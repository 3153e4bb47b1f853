/*
 * Holds the WebView that script calls are sent through; the constructor keeps only that view.
 */
package app.element.preview;

import android.webkit.WebView;

import com.galletor.animiteart.svg.model.SvgModel;

public class WebViewWrapper {
    // region properties/fields
    public WebView webView;

    public WebViewWrapper(WebView builtinWebView, SvgModel model) {
        webView = builtinWebView;
    }
    // endregion properties/fields
}
