/*
 * Click listener that passes the activity's saved video path to the share helper, with the
 * activity as context and a fixed label string.
 */
package app.preview;

import android.view.View;

import lib.common.media.share.ShareHelper;

import com.galletor.animiteart.ui.ActPreviewVideo;

public class VideoShareListener implements View.OnClickListener {
    public final ActPreviewVideo video;

    public VideoShareListener(ActPreviewVideo video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.shareVideo(video, "Test", video.videoPath);
    }
}
