/*
 * Row click handler that opens a preview of its video through the adapter's listener, cast to
 * VideoPreviewOpener; with no listener set, the click does nothing.
 */
package app.svg.ui;

import android.view.View;

import app.preview.VideoPreviewOpener;

public class VideoItemClickListener implements View.OnClickListener {


    public final VideoAdapter adapter;
    public final VideoFile video;

    public VideoItemClickListener(VideoAdapter videoAdapter, VideoFile videoFile) {
        this.adapter = videoAdapter;
        this.video = videoFile;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener!=null)
            ((VideoPreviewOpener) this.adapter.listener).openPreview(this.video);
    }
}
