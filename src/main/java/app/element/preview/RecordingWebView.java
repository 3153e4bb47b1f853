/*
 * Renders an SVG animation page and records it to an MP4 file in the cache directory. The
 * constructor builds the output path, prepares a MediaRecorder fed from a Surface, and loads the
 * page. PreviewWebViewClient then sends the data and calls startRecording, which runs
 * StartRecordingTask and schedules StopRecordingTask. While recording, onDraw draws the WebView
 * into the recorder's surface, so each redraw becomes a video frame. The recorder, surface,
 * finished and wrapper fields are shared with those tasks.
 */
package app.element.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;

import app.preview.ExportResultHandler;

import com.galletor.animiteart.MyApp;
import com.galletor.animiteart.svg.model.SvgModel;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class RecordingWebView extends WebView {
    //region properties/fields
    public int width = 720, height = 720;
    public WebView selfView;
    public Surface surface = null;
    public MediaRecorder recorder = null;
    /**
     * Together with surface, this flag gates frame copying in onDraw; it is set to true once the
     * surface is obtained.
     */
    public boolean finished = false;
    /**
     * Milliseconds told to the page, then waited before the capture call is sent.
     */
    public int delayMs = 500;
    public int maxDuration;
    public final SvgModel svgModel;
    public WebViewWrapper wrapper;
    public String jsonData;

    public File outputFile;

    /**
     * Counts every onDraw call, whether or not a frame is recorded.
     */
    public int frameCount = 0;
    public RecordingWebView.RecordListener recordListener = null;
    public Context appContext;
    //endregion

    public RecordingWebView(AppCompatActivity activity, int width, int height, int timeLineMax, SvgModel svgModel, String jsonData, Bitmap bitmap) {
        super(activity.getApplicationContext());

        appContext = activity.getApplicationContext();

        this.width = width;
        this.height = height;

        // Values up to 50 are taken as seconds, so 12 becomes 12000 ms, while 6000 stays 6000 ms.
        if (timeLineMax <= 50) {
            maxDuration = timeLineMax;
            maxDuration = maxDuration * 1000;
        } else {
            maxDuration = timeLineMax;
        }
        this.svgModel = svgModel;
        this.jsonData = jsonData;

        selfView = this;

        String currentStyleName = svgModel.getTheName();

        String folderName = "0123 AnimatedText2";

        // mkdir creates only this one folder, inside the app cache directory.
        String folderPath = appContext.getCacheDir() + File.separator + folderName;

        File downloadsFile = new File(folderPath);
        if (!downloadsFile.exists()) {
            downloadsFile.mkdir();
        }

        String filePath = downloadsFile.getAbsolutePath();
        // For a style named Neon and a clock reading of 123456, this gives Neon123456.mp4 in that
        // folder.
        filePath += File.separator + currentStyleName + System.currentTimeMillis() + ".mp4";

        outputFile = new File(filePath);

        // The recorder is prepared only after outputFile, maxDuration, width and height are set,
        // since it reads all of them.
        prepareRecorder();
        configureWebView();

        // on html page loaded.. should tell json data to it..
    }

    public void prepareRecorder() {
        if (recorder == null) {
            recorder = new MediaRecorder();
            // MediaRecorder needs the video source and then the output format set before the
            // encoder, size, frame rate and file, and all of these before prepare.
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoFrameRate(60);
            recorder.setMaxDuration(maxDuration);
            recorder.setVideoEncodingBitRate(3000000);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(outputFile.getAbsoluteFile().toString());
            recorder.setVideoSize(width, height);

            try {
                recorder.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }

            finished = false;
        }
    }

    public void startRecording(int timelineMaxEndMs) {
        Thread t = new Thread(new StartRecordingTask(this));
        t.run();

        Timer timer = new Timer();
        TimerTask update = new StopRecordingTask(this, timer);

        // With 6000 ms, the stop task fires after 18000 ms; the period applies only until the task
        // cancels its timer on its first run.
        int stopTime = (int) (timelineMaxEndMs * 3);
        timer.schedule(update, stopTime, stopTime);
    }

    public void configureWebView() {
        WebSettings settings = getSettings();
        // JavaScript must be enabled for the script calls sent through loadUrl.
        settings.setJavaScriptEnabled(true);

        getSettings().setUserAgentString(
                "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/40.1"
        );

        setBackgroundColor(Color.WHITE);
        float scale = getResources().getDisplayMetrics().density;
        // Text zoom follows screen density, so a density of 2.75 gives 275 percent.
        int scalePercent = (int) (100 * scale);
        settings.setTextZoom(scalePercent);

        // Loads either a bundled HTML page or the decoded engine HTML; the base URL lets the
        // engine's relative paths resolve inside animation_cc. A failed decode is logged, and
        // nothing is loaded.
        if (MyApp.useLocalAssets) {
            loadUrl("file:///android_asset/Pages/AnimatedSVG.html");
        } else {
            try {
                loadDataWithBaseURL("file:///android_asset/animation_cc/", EngineScripts.loadEngineScript(getContext()), "text/html", "utf-8", null);
            } catch (Exception e) {
                Crashlytics.log("ActPreviewModel");
                Crashlytics.logException(e);
            }
        }

        // This client's onPageFinished sends the data and starts recording.
        setWebViewClient(new PreviewWebViewClient(this));

    }

    public void stopRecording() {
        if (recorder != null) {
            // stop, reset and release must run in this order; afterwards the recorder cannot be
            // reused and the field is not cleared.
            // A recorder that failed to prepare or start throws on stop; the listener is still
            // told, so the export ends.
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.reset();
            recorder.release();
            // The surface went with the recorder, so later draws must not lock it.
            surface = null;

            finished = true;

            if (recordListener != null) {
                String fileResult = outputFile.getAbsolutePath();
                ((ExportResultHandler) recordListener).onVideoReady(fileResult);
            }
        }
    }

    public interface RecordListener {
        void onVideoReady(String path);
    }

    public RecordingWebView.RecordListener getRecordListener() {
        return recordListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Frames reach the video only after the start task sets surface and finished, and stop
        // once stopRecording clears surface.
        if (surface != null && finished) {
            try {
                // use a hardware canvas when hardware acceleration is enabled
                Canvas c = null;
                // lockHardwareCanvas exists from API 23; otherwise a software canvas covering the
                // whole surface is locked.
                if (Build.VERSION.SDK_INT >= 23 && canvas.isHardwareAccelerated()) {
                    c = surface.lockHardwareCanvas();
                } else {
                    c = surface.lockCanvas(null);
                }
                // The page is drawn into the surface canvas, and posting that canvas hands the
                // frame to the encoder.
                super.onDraw(c);
                surface.unlockCanvasAndPost(c);
            } catch (Surface.OutOfResourcesException e) {
                Log.e("onDraw", e.getMessage());
                e.printStackTrace();
            }
        }
        frameCount++;
    }

    public void setRecordListener(RecordingWebView.RecordListener recordListener) {
        this.recordListener = recordListener;
    }

}
