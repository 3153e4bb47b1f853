/*
 * When the page finishes loading, this client wraps the view, sends the JSON data to the page with
 * its single quotes turned into double quotes, and starts recording.
 */
package app.element.preview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.bralefen.util.EncodedTextHelper;

public class PreviewWebViewClient extends WebViewClient {
    public final RecordingWebView previewView;

    public PreviewWebViewClient(RecordingWebView selfView) {
        this.previewView = selfView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        previewView.wrapper = new WebViewWrapper(previewView.selfView, previewView.svgModel);
        previewView.wrapper.webView.loadUrl(
                EncodedTextHelper.decode("J+EFRIUUTFhavRdJ8yJovA==:KiYGNU7PjWduJy7S5+FqPLjvBD6BmoW2SAS73TaQy8o=:E5Gyz75dSs9GN8m+bojaBE4IFpiZhUG3R1WK/UjXE/I=") + "('" + previewView.jsonData.replaceAll("'", "\"") + "');"
        );

        // The wrapper must exist before this call, because the start task sends its scripts
        // through it; a value of 6000 gives a stop after 18000 ms.
        previewView.startRecording(6000);

    }
}
