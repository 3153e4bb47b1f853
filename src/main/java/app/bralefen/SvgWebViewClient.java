/*
 * Starts the page's animation work once the web view finishes loading. It wraps the activity's web
 * view and model in a new WebViewWrapper stored in activity.jsBridge, which the other handlers
 * use, runs the engine script built from the model data, then a decoded no-argument call, and
 * starts a Timer that drives PageTickTask.
 */
package app.bralefen;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galletor.animiteart.TestWebViewActivity;
import com.galletor.animiteart.svg.model.SvgModel;

import app.element.preview.EngineScripts;
import app.element.preview.WebViewWrapper;
import app.bralefen.util.EncodedTextHelper;

import java.util.Timer;

public class SvgWebViewClient extends WebViewClient {
    public final TestWebViewActivity activity;
    public final SvgModel model;
    public SvgWebViewClient(TestWebViewActivity activity, SvgModel model){
        this.activity = activity;
        this.model = model;
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A fresh wrapper replaces any earlier one on each page finish, so later handlers reach
        // this web view and model.
        activity.jsBridge = new WebViewWrapper(activity.webView, model);

        {
            String script = EngineScripts.buildScriptCall(model.getData());
            activity.jsBridge.webView.loadUrl(script);
        }

        activity.jsBridge.webView.loadUrl(EncodedTextHelper.decode(
                "AaQsJP4gbljupw8K/M6ajg==:PPzkc0FokoCKHOXWngrn7GnytjzNd/yCQAzxXrsjWbg=:kTspXGjNdM7wKkXi7v8MRdW5j0wvBxcn4b7P1FFEEpc=") + "();");
        // Run the tick task repeatedly, first after one delay period
        Timer timer = new Timer();
        PageTickTask pageTickTask = new PageTickTask(this, timer);
        int delay = activity.delayMs;
        // delayMs must be above zero, since Timer rejects a non-positive period; with 500,
        // PageTickTask runs at about 500 ms and 1000 ms, and the second run cancels this timer.
        timer.schedule(pageTickTask, delay, delay);

        System.gc();
    }
}
