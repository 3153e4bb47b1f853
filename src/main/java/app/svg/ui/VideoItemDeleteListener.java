/*
 * Delete icon handler: it takes the ActVideoGallary screen held as outer by the adapter's
 * VideoPreviewOpener listener and asks it to confirm deleting the file at the video's path.
 */
package app.svg.ui;

import android.view.View;

import app.preview.VideoPreviewOpener;

import com.galletor.animiteart.ui.ActVideoGallary;

public class VideoItemDeleteListener implements View.OnClickListener {


    public final VideoAdapter adapter;
    public final VideoFile video;

    public VideoItemDeleteListener(VideoAdapter videoAdapter, VideoFile videoFile) {
        this.adapter = videoAdapter;
        this.video = videoFile;
    }

    @Override
    public void onClick(View view) {
        ActVideoGallary gallery = ((VideoPreviewOpener) this.adapter.listener).outer;
        gallery.confirmDelete(gallery,video.path);
    }
}
