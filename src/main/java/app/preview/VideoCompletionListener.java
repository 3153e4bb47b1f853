/*
 * Loops playback: when the video ends, it rewinds the activity's video view to the start and plays
 * it again, reaching the view through the static accessor.
 */
package app.preview;

import android.media.MediaPlayer;

import com.galletor.animiteart.ui.ActPreviewVideo;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener{
    public final ActPreviewVideo video;

    public VideoCompletionListener(ActPreviewVideo video) {
        this.video = video;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ActPreviewVideo.getVideoView(video).seekTo(0);
        ActPreviewVideo.getVideoView(video).start();
    }
}
