/*
 * Click handler that closes the export screen by finishing the ActExportVideo activity it was
 * given.
 */
package app.preview;

import android.view.View;

import com.galletor.animiteart.ui.ActExportVideo;

public class ExportCloseListener implements View.OnClickListener {
    public final ActExportVideo video;

    public ExportCloseListener(ActExportVideo actExportVideo) {
        this.video = actExportVideo;
    }

    public void onClick(View view) {
       video.finish();
    }
}
