package app.preview;

import com.galletor.animiteart.ui.ActExportVideo;

import java.io.File;

import app.element.preview.RecordingWebView;
import app.util.AppUtils;

public class ExportResultHandler implements RecordingWebView.RecordListener {
    public final ActExportVideo video;

    public ExportResultHandler(ActExportVideo actExportVideo) {
        this.video = actExportVideo;
    }

    /**
     * Each failure falls back one step, ending with the unmerged recording path.
     */
    @Override
    public void onVideoReady(String svgOutFile) {
        File file = new File(svgOutFile);
        ActExportVideo actExportVideo = video;
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.getOutputDirectory());
        sb.append(File.separator);
        sb.append(file.getName());
        // The output keeps the recorded file's name, so "clip.mp4" is placed in the output
        // directory as "clip.mp4".
        String outFile = sb.toString();
        // Without background sound the file is only copied.
        if (this.video.backSoundPathStr == null) {
            try {
                c.d.a.a_2.a("Copy");
                video.copyFile(svgOutFile, outFile);
                video.onExportFinished(outFile);
            } catch (Exception e) {
                c.d.a.a_2.a(e);
                video.onExportFinished(svgOutFile);
            }
        } else {
            try {
                String str2 = "Merge";
                c.d.a.a_2.a(str2);
                ActExportVideo.runExport(video, svgOutFile, video.backSoundPathStr, outFile);
                video.onExportFinished(outFile);
            } catch (Exception e2) {
                c.d.a.a_2.a(e2.getMessage());
                c.d.a.a_2.a(e2);
                try {
                    String str3 = "Merge Copy";
                    c.d.a.a_2.a(str3);
                    video.copyFile(svgOutFile, outFile);
                    video.onExportFinished(outFile);
                } catch (Exception e3) {
                    c.d.a.a_2.a(e3);
                    video.onExportFinished(svgOutFile);
                }
            }
        }
    }

}
