/*
 * Click handler that starts an export by asking ActExportVideo to configure the video size.
 */
package app.preview;

import android.view.View;

import com.galletor.animiteart.ui.ActExportVideo;

public class ExportStartListener implements View.OnClickListener {
    public final ActExportVideo video;

    public ExportStartListener(ActExportVideo actExportVideo) {
        this.video = actExportVideo;
    }

    public void onClick(View view) {
        video.configureVideoSize();
    }
}
