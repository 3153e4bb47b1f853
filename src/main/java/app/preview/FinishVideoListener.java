/*
 * Click listener that closes the video preview screen by calling finish on the activity it holds.
 */
package app.preview;

import android.view.View;

import com.galletor.animiteart.ui.ActPreviewVideo;

public class FinishVideoListener implements View.OnClickListener {
    public final ActPreviewVideo video;

    public FinishVideoListener(ActPreviewVideo video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        video.finish();
    }
}
