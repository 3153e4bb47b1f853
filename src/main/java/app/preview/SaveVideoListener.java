/*
 * Click listener that asks the media scanner to index the recorded video file so it appears in the
 * media store, with a callback built from the app name, the activity and a fixed label.
 */
package app.preview;

import android.media.MediaScannerConnection;
import android.view.View;

import animated.story.maker.status.poster.R;

import app.studio.bralefen.util.MediaScanCallback;

import com.galletor.animiteart.ui.ActPreviewVideo;

public class SaveVideoListener implements View.OnClickListener {
    public final ActPreviewVideo video;

    public SaveVideoListener(ActPreviewVideo video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // Null MIME types let the scanner infer the type from the file itself.
        MediaScannerConnection.scanFile(video, new String[]{video.videoPath}, null,
                new MediaScanCallback(video.getString(R.string.app_name), video, "Test"));
    }
}
