/*
 * Click handler that closes the video gallery by finishing the ActVideoGallary activity.
 */
package app.preview;

import android.view.View;

import com.galletor.animiteart.ui.ActVideoGallary;

public class VideoGalleryCloseListener implements View.OnClickListener {
    public final ActVideoGallary outer2;

    public VideoGalleryCloseListener(ActVideoGallary actVideoGallary) {
        this.outer2 = actVideoGallary;
    }

    public void onClick(View view) {
       outer2.finish();
    }
}
