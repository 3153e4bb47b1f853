/*
 * Drives the model preview screen end to end under Robolectric, with the WebViewScriptLog shadow
 * recording each script the screen loads. The one test must keep its steps in this order. The
 * saved model's id goes into the intent, and the test waits for the engine page load. It then
 * calls onPageFinished by hand, because no real page loads. waitFor lets the screen's timers fire
 * in real time before the refresh button, the editor button and the back button are checked.
 */
package com.galletor.animiteart;

import static com.galletor.animiteart.WebViewScriptLog.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import animated.story.maker.status.poster.R;

import app.element.preview.EngineScripts;

import com.galletor.animiteart.svg.model.SvgModel;
import com.galletor.animiteart.ui.ActPreviewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/** ActPreviewModel plays a stored model in the engine page and opens the editor. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewScriptLog.class)
public class PreviewModelTest {

    @Test
    public void previewPlaysStoredModelAndOpensEditor() throws Exception {
        // The model is saved before the activity is built, because the intent carries only its id;
        // the name shown below can come only from the stored row.
        SvgModel model = new SvgModel(7, "Birthday", "{'t':1}");
        model.save();
        long start = System.currentTimeMillis();
        ActPreviewModel preview = Robolectric.buildActivity(ActPreviewModel.class,
                new Intent().putExtra("id", model.getId())).setup().get();
        assertEquals("Birthday", ((TextView) preview.findViewById(R.id.txvModelName)).getText().toString());
        View refresh = preview.findViewById(R.id.btnRefershData);
        assertEquals(View.GONE, refresh.getVisibility());

        // The engine page is loaded in the 9:16 web view frame.
        WebView web = preview.findViewById(R.id.webViewModel);
        WebViewScriptLog page = Shadow.extract(web);
        waitFor(() -> page.getLastLoadDataWithBaseURL() != null);
        assertEquals("file:///android_asset/animation_cc/", page.getLastLoadDataWithBaseURL().baseUrl);
        assertEquals(EngineScripts.loadEngineScript(preview), page.getLastLoadDataWithBaseURL().data);
        View frame = preview.findViewById(R.id.layoutWebView);
        // The width is the frame's measured height divided by 1.77 and cut to an int; a 1600 px
        // tall frame gives 903 px, close to 9:16.
        assertEquals((int) (frame.getMeasuredHeight() / 1.77), web.getLayoutParams().width);

        // Page finished: the model's data (quotes made double), then the second call; the stop
        // script only on the second tick, 2 x 500 ms later.
        long finished = System.currentTimeMillis();
        page.getWebViewClient().onPageFinished(web, "file:///android_asset/animation_cc/");
        assertEquals(2, page.urls.size());
        assertTrue(page.urls.get(0).endsWith("('{\"t\":1}');"));
        assertTrue(page.urls.get(1).endsWith("();"));
        waitFor(() -> page.urls.size() == 3);
        // The bound is 50 ms below the two 500 ms ticks.
        assertTrue(System.currentTimeMillis() - finished >= 950);
        assertEquals(EngineScripts.stopAnimationScript(), page.urls.get(2));

        waitFor(() -> refresh.getVisibility() == View.VISIBLE);
        // The refresh button may appear only 5 s after the activity was built, counted from start
        // and not from the page finish.
        assertTrue(System.currentTimeMillis() - start >= 5000);
        refresh.performClick();
        // Refresh loads the start script into the page that is already there; it does not reload
        // the engine page.
        assertEquals(EngineScripts.startAnimationScript(), page.getLastLoadedUrl());

        preview.findViewById(R.id.btnStartMake).performClick();
        Intent editor = shadowOf(preview).getNextStartedActivity();
        assertEquals(TestWebViewActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets the same id as a long extra; the -1 default would show up if the extra
        // were missing.
        assertEquals((long) model.getId(), editor.getLongExtra("id", -1));

        preview.findViewById(R.id.iv_back_btn).performClick();
        assertTrue(preview.isFinishing());
    }
}
