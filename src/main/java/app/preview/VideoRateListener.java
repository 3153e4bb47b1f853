/*
 * Click listener that passes the activity's video path to the share helper, using the same call
 * and label as the post and share listeners.
 */
package app.preview;

import android.view.View;

import lib.common.media.share.ShareHelper;

import com.galletor.animiteart.ui.ActPreviewVideo;

public class VideoRateListener implements View.OnClickListener {
    public final ActPreviewVideo video;

    public VideoRateListener(ActPreviewVideo video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.shareVideo(video, "Test", video.videoPath);
    }
}
