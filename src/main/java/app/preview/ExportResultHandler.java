/*
 * Receives the finished recording from RecordingWebView and hands a final video path to
 * ActExportVideo. With no sound track, the recording is copied to the output directory. With a
 * sound track, it is merged with the sound first, and a plain copy is the fallback if the merge
 * fails. Every catch block still ends in onExportFinished, passing the raw recording's path when
 * no output file could be made.
 */
package app.preview;

import com.crashlytics.android.Crashlytics;
import com.galletor.animiteart.ui.ActExportVideo;

import java.io.File;

import app.element.preview.RecordingWebView;
import app.util.AppUtils;

public class ExportResultHandler implements RecordingWebView.RecordListener {
    public final ActExportVideo video;

    public ExportResultHandler(ActExportVideo actExportVideo) {
        this.video = actExportVideo;
    }

    @Override
    public void onVideoReady(String svgOutFile) {
        // The output keeps the recording's file name in the output directory, so a recording at
        // cache/a.mp4 becomes <output dir>/a.mp4.
        File file = new File(svgOutFile);
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.getOutputDirectory());
        sb.append(File.separator);
        sb.append(file.getName());
        String outFile = sb.toString();
        if (this.video.soundPath == null) {
            try {
                Crashlytics.log("Copy");
                video.copyFile(svgOutFile, outFile);
                video.onExportFinished(outFile);
            } catch (Exception e) {
                Crashlytics.logException(e);
                video.onExportFinished(svgOutFile);
            }
        } else {
            try {
                Crashlytics.log("Merge");
                video.exportVideo(svgOutFile, video.soundPath, outFile);
                video.onExportFinished(outFile);
            } catch (Exception e2) {
                Crashlytics.log(e2.getMessage());
                Crashlytics.logException(e2);
                try {
                    Crashlytics.log("Merge Copy");
                    video.copyFile(svgOutFile, outFile);
                    video.onExportFinished(outFile);
                } catch (Exception e3) {
                    Crashlytics.logException(e3);
                    video.onExportFinished(svgOutFile);
                }
            }
        }
    }

}
