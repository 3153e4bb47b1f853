/*
 * Shows a preview of one saved SvgModel in a WebView: onCreate reads the model id from the
 * launching Intent, loads that record through SugarRecord, fills the name label and wires the
 * buttons to listener objects that each receive this activity. loadPreview configures the WebView
 * and loads either a bundled page or engine HTML, handing the given model to PreviewWebViewClient.
 * Timing comes from two java.util.Timer instances, one repeating DelayedPreviewTask and one firing
 * ShowViewTimerTask once. observeLayout attaches LayoutSizeListener to the WebView's container.
 */
package com.galletor.animiteart.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import animated.story.maker.status.poster.R;

import androidx.appcompat.app.AppCompatActivity;

import app.element.preview.EngineScripts;
import app.element.preview.WebViewWrapper;
import app.preview.DelayedPreviewTask;
import app.preview.FinishActivityListener;
import app.preview.LayoutSizeListener;
import app.preview.LoadUrlClickListener;
import app.preview.NoOpClickListener;
import app.preview.OpenWebViewListener;
import app.preview.PreviewWebViewClient;
import app.preview.ShowViewTimerTask;

import com.crashlytics.android.Crashlytics;
import com.galletor.animiteart.MyApp;
import com.galletor.animiteart.svg.model.SvgModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orm.SugarRecord;

import java.util.Timer;

public class ActPreviewModel extends AppCompatActivity {

    public WebViewWrapper previewLoader;

// varibales
    public int defaultDelay=500;
    public  WebView webView;
    public   ImageButton backButton;
    public  Button startMakeButton;


    public long modelId;
    public SvgModel model;

    public FloatingActionButton refreshButton;
    public TextView modelNameView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_preview_model);
     
        TextView tv_Main_title_id = (TextView) findViewById(R.id.tv_Main_title_id);

        tv_Main_title_id.setText("Preview model");
        Intent previewIntent = getIntent();
        modelNameView = (TextView) findViewById(R.id.txvModelName);
        // When the Intent has no "id" extra the id falls back to 1, so the record with id 1 is the
        // one looked up.
        modelId = previewIntent.getLongExtra("id", 1L);
        model = SugarRecord.findById(SvgModel.class, modelId);
        modelNameView.setText(model.getTheName());
        webView = (WebView) findViewById(R.id.webViewModel);



        observeLayout();


        Timer timer = new Timer();
        // DelayedPreviewTask first runs after 200 ms and then every 10 ms on the Timer's
        // background thread until cancelled; the task is given its own Timer as well as this
        // activity.
        timer.schedule(new DelayedPreviewTask(this,timer), 200, 10);

        startMakeButton = (Button) findViewById(R.id.btnStartMake);
        startMakeButton.setOnClickListener(new OpenWebViewListener(this));

        backButton = (ImageButton) findViewById(R.id.iv_back_btn);
        backButton.setOnClickListener(new FinishActivityListener(this));

        refreshButton = (FloatingActionButton) findViewById(R.id.btnRefershData);
        // The refresh button starts hidden, and the one-shot ShowViewTimerTask below is scheduled
        // 5000 ms later on a separate Timer.
        refreshButton.setVisibility(View.GONE);

        new Timer().schedule(new ShowViewTimerTask(this),5000);
        refreshButton.setOnClickListener(new LoadUrlClickListener(this) );


    }



    public void loadPreview(SvgModel modell){
        float scale = getResources().getDisplayMetrics().density;
        // Text zoom scales with screen density and is truncated to an int, for example density 2.0
        // gives 200 percent and density 2.625 gives 262.
        webView.getSettings().setTextZoom((int) (100 * scale));
        webView.setOnClickListener(new NoOpClickListener(this));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/40.1");
        settings.setUseWideViewPort(true);
        // The model passed in goes to PreviewWebViewClient rather than the model field, so the
        // caller decides which record the page is built for.
        webView.setWebViewClient(new PreviewWebViewClient(this,modell));


        // MyApp.useLocalAssets picks the source: either the bundled AnimatedSVG page or HTML
        // produced by EngineScripts.
        if (MyApp.useLocalAssets) {
            webView.loadUrl("file:///android_asset/Pages/AnimatedSVG.html");

        } else {

            try {
                String html = EngineScripts.loadEngineScript(this);

                // The base URL makes relative references inside the generated HTML resolve against
                // the animation_cc assets folder.
                webView.loadDataWithBaseURL("file:///android_asset/animation_cc/", html, "text/html", "utf-8", null);

            } catch (Exception e) {
                // If the engine HTML cannot be produced, the error is sent to Crashlytics and
                // nothing is loaded into the WebView.
                Crashlytics.log("ActPreviewModel");
                Crashlytics.logException(e);
            }

        }


        webView.setBackgroundColor(Color.WHITE);

    }

    /**
     * Registers LayoutSizeListener for global layout passes of the layoutWebView container; the
     * isAlive check matters because a ViewTreeObserver that is no longer alive throws on further
     * calls.
     */
    public void observeLayout() {
        final LinearLayout layoutRoot = (LinearLayout) findViewById(R.id.layoutWebView);
        final ViewTreeObserver viewTreeObserver = layoutRoot.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver
                    .addOnGlobalLayoutListener(new LayoutSizeListener(this,layoutRoot)            );
        }
    }


}
