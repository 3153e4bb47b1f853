/*
 * Click listener that opens the video gallery activity, using the video preview activity as both
 * the intent's context and its starter.
 */
package app.preview;

import android.content.Intent;
import android.view.View;

import com.galletor.animiteart.ui.ActPreviewVideo;
import com.galletor.animiteart.ui.ActVideoGallary;

public class OpenVideoGalleryListener implements View.OnClickListener {
    public final ActPreviewVideo video;

    public OpenVideoGalleryListener(ActPreviewVideo video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // The local intent's name shadows the field, so the activity is reached through this.
        Intent video = new Intent(this.video, ActVideoGallary.class);
        this.video.startActivity(video);
    }
}
