/*
 * Long press handler that asks the ActVideoGallary screen, reached through the adapter's
 * VideoPreviewOpener listener, to confirm deleting the video's file, the same action as the delete
 * icon.
 */
package app.svg.ui;

import android.view.View;

import app.preview.VideoPreviewOpener;

import com.galletor.animiteart.ui.ActVideoGallary;

public class VideoItemLongClickListener implements View.OnLongClickListener {


    public final VideoAdapter adapter;
    public final VideoFile video;

    public VideoItemLongClickListener(VideoAdapter videoAdapter, VideoFile videoFile) {
        this.adapter = videoAdapter;
        this.video = videoFile;
    }

    @Override
    public boolean onLongClick(View view) {
        ActVideoGallary gallery = ((VideoPreviewOpener) this.adapter.listener).outer;
        gallery.confirmDelete(gallery,video.path);
        // Returning false reports the long press as not consumed.
        return false;
    }
}
