/*
 * Used through @Config(shadows = WebViewScriptLog.class), it stands in for the shadow of every
 * WebView in that test class; a test reaches the log with Shadow.extract.
 */
package com.galletor.animiteart;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric's web view that also keeps every url or script the app loads, in order (the stock
 * shadow keeps only the last one). The app's page timers are java.util.Timer threads, so
 * {@link #waitFor} lets real time pass while running what they post to the main looper.
 */
@Implements(WebView.class)
public class WebViewScriptLog extends ShadowWebView {
    public final List<String> urls = new ArrayList<>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
        urls.add(url);
        // Calling super keeps the stock shadow's last loaded url current, which is what
        // getLastLoadedUrl reads.
        super.loadUrl(url);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 15 s. A condition already true returns at once; otherwise each pass
        // sleeps 10 ms of real time, then runs what the timers posted.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }
}
