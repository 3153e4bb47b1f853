/*
 * Once the player is prepared, it resumes from the activity's stored play time, or seeks to 1 ms
 * when there is none, and then starts playback.
 */
package app.preview;

import android.media.MediaPlayer;

import com.galletor.animiteart.ui.ActPreviewVideo;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ActPreviewVideo video;

    public VideoPreparedListener(ActPreviewVideo video) {
        this.video = video;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // For example, a stored 4200 ms resumes at 4200; a stored 0 or negative value falls back
        // to seeking to 1 ms.
        if (ActPreviewVideo.getPlayTime(video) > 0)
            ActPreviewVideo.getVideoView(video).seekTo(ActPreviewVideo.getPlayTime(video));
        else
            ActPreviewVideo.getVideoView(video).seekTo(1);
        ActPreviewVideo.getVideoView(video).start();
    }
}
