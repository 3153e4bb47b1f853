/*
 * Error listener that absorbs every playback error; returning true marks the error handled, so the
 * player does not go on to call its completion listener.
 */
package app.preview;

import android.media.MediaPlayer;

import com.galletor.animiteart.ui.ActPreviewVideo;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public VideoErrorListener(ActPreviewVideo video) {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }
}
