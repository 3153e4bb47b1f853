/*
 * Listener for the video list that opens ActPreviewVideo for the chosen file.
 */
package app.preview;

import android.content.Intent;

import app.svg.ui.VideoAdapter;
import app.svg.ui.VideoFile;

import com.galletor.animiteart.ui.ActPreviewVideo;
import com.galletor.animiteart.ui.ActVideoGallary;

public class VideoPreviewOpener implements VideoAdapter.VideoAdapterListener {

    public final ActVideoGallary outer;

    public VideoPreviewOpener(ActVideoGallary actVideoGallary) {
        this.outer = actVideoGallary;
    }

    public void openPreview(VideoFile videoFile) {
        Intent intent = new Intent(this.outer, ActPreviewVideo.class);
        // The file's path is sent under the extra key "link", and the preview screen has to read
        // that key.
        intent.putExtra("link", videoFile.path);
        this.outer.startActivity(intent);
    }
}
