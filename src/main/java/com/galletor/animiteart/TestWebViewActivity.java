/*
 * Hosts the editor for one stored SVG model: a WebView renders the animated model, while text and
 * image panels, a sound picker and a waveform dialog edit it. onCreate loads the model by the
 * intent's id, schedules a Timer task and wires the buttons; setupWebView configures the page, its
 * JavaScript interface and the two panel fragments. Results return through onActivityResult, where
 * a crop is passed into the page by script and a picked sound opens the waveform dialog.
 * exportVideo saves the edited data as the only UserModel row and opens the export screen.
 */
package com.galletor.animiteart;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.sound.waveform.ui.WaveformFragment;
import app.sound.picker.SoundPickerDialogFragment;
import app.bralefen.ActionClickListener;
import app.bralefen.ActivityClickListener;
import app.bralefen.ActivityRef;
import app.bralefen.CropImageListener;
import app.bralefen.EnableButtonRunnable;
import app.bralefen.FinishClickListener;
import app.bralefen.FontChangeListener;
import app.bralefen.JsBridge;
import app.bralefen.LayoutWidthListener;
import app.bralefen.PermissionClickListener;
import app.bralefen.RingdroidPickListener;
import app.bralefen.ScrollToTopListener;
import app.bralefen.ScrollTopClickListener;
import app.bralefen.SvgAnimationTask;
import app.bralefen.SvgItemListener;
import app.bralefen.SvgWebViewClient;
import app.bralefen.util.EncodedTextHelper;
import app.bralefen.util.UriPathHelper;
import app.element.editor.ImagePickerFragment;
import app.element.editor.TextStyleFragment;
import app.element.preview.EngineScripts;
import app.element.preview.WebViewWrapper;
import app.svg.ui.SvgItemAdapter;

import com.crashlytics.android.Crashlytics;
import com.galletor.animiteart.svg.model.SvgModel;
import com.galletor.animiteart.svg.model.SvgModelItem;
import com.galletor.animiteart.svg.model.UserModel;
import com.galletor.animiteart.ui.ActExportVideo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orm.SugarRecord;
import com.theartofdev.edmodo.cropper.CropImage;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import java.io.IOException;
import java.util.List;
import java.util.Timer;

public class TestWebViewActivity extends AppCompatActivity
{
    public FloatingActionButton exportButton;
    public TextStyleFragment textFragment;
    public ImagePickerFragment imageFragment;
    public WebViewWrapper jsBridge;
    public WebView webView;
    public ImageButton backButton;
    public int delayMs = 500;
    /**
     * Defaults to 1, the same fallback onCreate uses when the intent has no id, and exportVideo
     * reads it again.
     */
    public long modelId = 1;
    /**
     * setDimensions replaces these with the sizes parsed from the page's strings.
     */
    public int width = 6 , height  = 6;
    /**
     * Sent as the first argument of the crop-result script, so it must hold the right id before
     * a crop returns.
     */
    public String cropElementId = "";
    /**
     * Null until assigned; while null, playSound does nothing and exportVideo adds no soundpath
     * extra.
     */
    public String soundPath;
    /**
     * Created with the activity and released in onDestroy, after which it cannot be used again.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Loads the model's editable items by the model's id and lists them vertically, with item
     * clicks going to an SvgItemListener bound to this activity.
     */
    public void populateItemList(SvgModel svgModel){
        RecyclerView rcyEditableItem = (RecyclerView) findViewById(R.id.rcyEditableItem);
        List<SvgModelItem> svgModelItem = SvgModelItem.getListModelItem(svgModel.getId());
        SvgItemAdapter droidAdapter = new SvgItemAdapter(TestWebViewActivity.this, svgModelItem, new SvgItemListener(this));
        rcyEditableItem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcyEditableItem.setAdapter(droidAdapter);
    }

    /**
     * The fragment's arguments carry elementId and the font family, and the font is also applied
     * to the panel directly. textFragment and imageFragment stay null until initFragments runs at
     * the end of setupWebView, so this call must come after it.
     */
    public void showTextEditor(String callbackEventName ,String text, String textColor, String textFontFamilly,  String textBackgroundColor ) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle views = new Bundle();
        views.putString("elementId", callbackEventName);
        views.putString("textFontFamilly", textFontFamilly);
        textFragment.setArguments(views);

        textFragment.onStyleSelected(textFontFamilly);
        // Adds the fragment to the container unless it is already added
        if (!textFragment.isAdded()) {

            transaction.add(R.id.container, textFragment, "frg");
        }
        // Hiding the image panel keeps only one panel visible; commit applies the transaction
        // asynchronously.
        if (imageFragment.isAdded())
            transaction.hide(imageFragment);
        transaction.show(textFragment);
        transaction.commit();

    }
    
    /**
     * Mirrors showTextEditor for the image panel, tagged frgimg, and likewise needs initFragments
     * to have run.
     */
    public void showImageEditor(String elementId)
    {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle views = new Bundle();
        views.putString("elementId", elementId);
        imageFragment.setArguments(views);

        if (!imageFragment.isAdded()) {
            transaction.add(R.id.container, imageFragment, "frgimg");
        }
        if (textFragment.isAdded())
            transaction.hide(textFragment);
        
        transaction.show(imageFragment);
        transaction.commit();
    }

    /**
     * Each call opens a new waveform dialog with the audio path as its path argument. Back presses
     * and outside touches cannot dismiss it, so only code can, and it reports back through an
     * ActivityRef to this activity.
     */
    public void showWaveformFragment(String audioFilePath) {


        WaveformFragment waveformFragment = new WaveformFragment();
        Bundle views = new Bundle();
        views.putString("path", audioFilePath);
        waveformFragment.setArguments(views);
        waveformFragment.setCancelable(false);
        waveformFragment.listener = new ActivityRef(TestWebViewActivity.this);
        waveformFragment.show(getSupportFragmentManager(), "WaveformFragment");
    }

    /**
     * Creates both panels with their listeners; the show and hide methods depend on these fields
     * being set.
     */
    public void initFragments(){
        textFragment = new TextStyleFragment();
        textFragment.listener = (new FontChangeListener(this));
        imageFragment = new ImagePickerFragment();
        imageFragment.listener = new CropImageListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);


        // Cancelled or failed results are dropped for every request code.
        if (resultCode != RESULT_OK) 
            return ;

        CropImage.ActivityResult result;
        Uri resultUri;
        
        switch(requestCode)
        {
            case 203:
                result = CropImage.getActivityResult(data);
                resultUri = result.getUri();
                String imagePath = "file://" + UriPathHelper.getPath(this, resultUri);

                // Single quotes in either value become double quotes so they cannot end the string
                // literal early; for example, id a'b is sent as 'a"b'.
                String script = EncodedTextHelper.decode("V8m6HR+6WP1D1plmvXvjJg==:1acpla6SrEhd62eQfLxi/l2gYTg9AwsI1ryI6kCuEvM=:bD3gpPMCpkco19dvySdN0YvCgOLdkERE74196xRas2g=")
                        + "('" + cropElementId.replaceAll("'", "\"") + "','" + imagePath.replaceAll("'", "\"") + "');";
                jsBridge.webView.loadUrl(script);

                break;
            // Request 1 returns the picked sound in a result extra.
            case 1:
                if (data != null && resultCode == RESULT_OK)
                {
                    String selectedSound = data.getStringExtra("result");

                    showWaveformFragment(selectedSound.replaceFirst("file://",""). replaceAll("%20"," "));

                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_web_view);

        // Must be set before setEventListener below, which throws if the window would not resize
        // for the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ((TextView) findViewById(R.id.tv_Main_title_id)).setText("Edit Model");

        modelId = getIntent().getLongExtra("id", 1);

        SvgModel svgModel = SugarRecord.findById(SvgModel.class, modelId);
        TextView txvModelName = (TextView) findViewById(R.id.txvModelName);
         txvModelName.setText(svgModel.getTheName());

        FloatingActionButton showButton = (FloatingActionButton) findViewById(R.id.LoadDataBotton);
         webView = (WebView) findViewById(R.id.WebViewID);

        // Keyboard show and hide events go to a ScrollToTopListener.
        ScrollToTopListener scrollToTopListener = new ScrollToTopListener(TestWebViewActivity.this);
        KeyboardVisibilityEvent.setEventListener(this, scrollToTopListener);

          attachLayoutListener();
        Timer timer = new Timer();
        SvgAnimationTask svgAnimationTask = new SvgAnimationTask(this,svgModel, timer);

         // The task gets the model and its own Timer; it first runs after 200 ms, then every 10 ms
         // on the Timer's background thread until the Timer is cancelled.
         timer.schedule(svgAnimationTask, 200 , 10);


        showButton.setOnClickListener(new ActivityClickListener(this));
        exportButton = ((FloatingActionButton) this.findViewById(R.id.btnExport));
        // Export goes through a permission click listener, while the other buttons get listeners
        // that simply receive this activity.
        exportButton.setOnClickListener(new PermissionClickListener(this));

        FloatingActionButton addSoundButton =((FloatingActionButton) this.findViewById(R.id.btn_addSound));
        addSoundButton.setOnClickListener(new ActionClickListener(this));

        backButton = (ImageButton) findViewById(R.id.iv_back_btn);
        backButton.setOnClickListener(new FinishClickListener(TestWebViewActivity.this));

    }

    /**
     * Shows the sound picker as a dialog tagged dd that cannot be cancelled; its
     * RingdroidPickListener receives both this activity and the dialog.
     */
    public void showDialogFragment() {
        SoundPickerDialogFragment ddm = new SoundPickerDialogFragment();
        ddm.listener = new RingdroidPickListener(TestWebViewActivity.this, ddm);
        ddm.setCancelable(false);
        ddm.show(getSupportFragmentManager(), "dd");
    }

    /**
     * A null elementId throws NullPointerException at the first check.
     */
    public void hideFragment(String elementId){
        // Ids are matched case-insensitively: txt and img ids are ignored, and only ids starting
        // with hide hide the text and image panels, e.g. HideAll.
        if (elementId.toLowerCase().startsWith("txt"))
            return;
        if (elementId.toLowerCase().startsWith("img"))
            return;

        if (!elementId.toLowerCase().startsWith("hide"))
            return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Queues a hide operation for each panel that is added
        if (textFragment.isAdded())
            transaction.hide(textFragment);
        if (imageFragment.isAdded())
            transaction.hide(imageFragment);
        transaction.commit();

    }



    /**
     * Width and height arrive as strings, so "320" and "240" are stored as 320 and 240 before the
     * image panel opens; a non-numeric value throws NumberFormatException and the panel does not
     * open.
     */
    public void setDimensions(String elementId, String width, String height) {
        this.width = Integer. parseInt(width);
        this.height = Integer. parseInt(height);
        showImageEditor(elementId);

    }



    public void showEditor(String elementId, String text, String textColor, String textFontFamilly,  String textBackgroundColor ) {
        showTextEditor(elementId, text,textColor,textFontFamilly, textBackgroundColor);
    }


    /**
     * Must run before any panel is shown, because the fragments are created at its end.
     */
    public void setupWebView(SvgModel svgModel) {
        float scale = this.getResources().getDisplayMetrics().density;
        // Text zoom is 100 times the screen density, truncated: a density of 2.0 gives 200 percent
        // and 1.5 gives 150.
        float percentage = ((float) 100) * scale;

        webView.getSettings().setTextZoom((int) percentage);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/40.1");

        webSettings.setUseWideViewPort(true);

        webView.setOnClickListener(new ScrollTopClickListener(TestWebViewActivity.this));
        // Page scripts see this local bridge as JSInterface; it is separate from the jsBridge
        // field that onActivityResult uses to run scripts.
        JsBridge jsBridge = new JsBridge(this);
        webView.addJavascriptInterface(jsBridge, "JSInterface");

        webView.setWebViewClient(new SvgWebViewClient(TestWebViewActivity.this, svgModel));

        // useLocalAssets picks the bundled HTML page. Otherwise the engine script is loaded as
        // HTML with the animation_cc asset folder as its base, so relative references in it
        // resolve there.
        if (MyApp.useLocalAssets) {
            String DATA = "file:///android_asset/Pages/AnimatedSVG.html";
            webView.loadUrl(DATA);
        } else {

            String result = null;
            try {
                result = EngineScripts.loadEngineScript(TestWebViewActivity.this);
                webView.loadDataWithBaseURL("file:///android_asset/animation_cc/", result, "text/html", "utf-8", null);
            } catch (Exception e) {
                // Loading the engine script may fail.
                Crashlytics.log("TestWeb");
                Crashlytics.logException(e);
            }


        }
        // 0xFFFFFFFF is opaque white.
        webView.setBackgroundColor(0xFFFFFFFF);
        initFragments();

    }



    /**
     * Deletes every stored UserModel first so the new item is the only row. It then passes the
     * model id, the new row's id as uid and, when set, soundPath to ActExportVideo.
     */
    public void exportVideo(String fullItem) {
        SugarRecord.deleteAll(UserModel.class);

        SvgModel theSvgModel = SugarRecord.findById(SvgModel.class, modelId);

        UserModel item = new UserModel(theSvgModel.getMainModelId(), theSvgModel.getTheName(), fullItem);

        item.setData(fullItem);
        item.saveSync2();

        Intent intent  = new Intent(TestWebViewActivity.this, ActExportVideo.class);
        intent.putExtra("id", modelId);
        if (soundPath != null) {
            intent.putExtra("soundpath", soundPath);
        }
        intent.putExtra("uid", item.getId());
        // runOnUiThread runs EnableButtonRunnable at once when already on the UI thread and
        // otherwise posts it there.
        this.runOnUiThread(new EnableButtonRunnable(this));
        startActivity(intent);

    }

    /**
     * Registers a LayoutWidthListener on the WebView's container; global layout listeners fire on
     * every layout pass until they are removed.
     */
    public void attachLayoutListener()
    {
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layoutWebView);
        ViewTreeObserver observer = linearLayout.getViewTreeObserver();

        // Adding a listener to an observer that is no longer alive throws IllegalStateException.
        if(observer.isAlive())
        {
            observer.addOnGlobalLayoutListener(new LayoutWidthListener(this, linearLayout));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sound player goes with the editor.
        mediaPlayer.release();
    }

    /**
     * reset returns the player to idle so a new data source can be set whatever its state was.
     * prepare blocks until ready, and an IOException is only printed, so nothing plays.
     */
    public void playSound() {
        if (soundPath == null)
            return ;

        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(soundPath);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException exep) {
            exep.printStackTrace();

        }
    }


}
