/*
 * RecyclerView adapter for a list of video files on the device. Each row shows the file size in
 * readable units and a thumbnail that Glide loads from the file path. Each row also gets three
 * handlers built from this adapter and its VideoFile: a row click, a row long click and a delete
 * icon click. The handlers cast the listener field to VideoPreviewOpener, so the caller must pass
 * that type.
 */
package app.svg.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

import app.bralefen.ImageRequestBuilder;
import app.bralefen.ImageRequestManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class VideoAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<VideoFile> videos;
    public VideoAdapter.VideoAdapterListener listener;

    public VideoAdapter(Context context, List<VideoFile> list, VideoAdapterListener videoAdapterListener) {
        videos= list;
        listener= videoAdapterListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.lay_video_item, parent, false);
        return new VideoAdapter.VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoAdapter.VideoViewHolder videoHolder= (VideoAdapter.VideoViewHolder) holder;
        final VideoFile model = videos.get(position);
        videoHolder.infoView.setText(fileSize(model.size));
        // Uri.fromFile turns the stored path into a file URI, and Glide decodes a frame of the
        // video there as the thumbnail.
        Uri uri = Uri.fromFile(new File(model.path));
        ImageRequestBuilder request = ((ImageRequestManager) Glide.with(videoHolder.thumbView.getContext())).asDrawable().load(uri).fitCenter();
        request.transition(DrawableTransitionOptions.withCrossFade());
        // skipMemoryCache(false) keeps Glide's default of using the memory cache.
        request.skipMemoryCache(false).into(videoHolder.thumbView);
        videoHolder.rowView.setOnClickListener(new VideoItemClickListener(this,model));
        videoHolder.rowView.setOnLongClickListener(new VideoItemLongClickListener(this,model));
        videoHolder.deleteView.setOnClickListener(new VideoItemDeleteListener(this,model));
    }

    /**
     * Picks the largest unit whose value is above 1, with two decimals: 5,242,880 bytes gives 5.00
     * MB; 1,048,576 gives m = 1.0, which is not above 1, so it prints 1024.00 KB; 1024 likewise
     * prints 1024.00 Bytes.
     */
    private String fileSize(long size) {
        String hrSize;

        double b = size;
        // Dividing by 1024.0 keeps the fraction instead of truncating it.
        double k = size/1024.0;
        double m = ((size/1024.0)/1024.0);

        DecimalFormat dec = new DecimalFormat("0.00");

        if ( m>1 ) {
            hrSize = dec.format(m).concat(" MB");
        } else if ( k>1 ) {
            hrSize = dec.format(k).concat(" KB");
        } else {
            hrSize = dec.format(b).concat(" Bytes");
        }

        return hrSize;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView infoView;
        public ImageView thumbView,deleteView;
        public View rowView;

        public VideoViewHolder(View view) {
            super(view);
            infoView= view.findViewById(R.id.txvvideoinfo);
            thumbView= view.findViewById(R.id.imgVideoThamb);
            deleteView= view.findViewById(R.id.iv_delete_video);
            this.rowView= view;
        }
    }

    /**
     * Declares no methods; the video row listeners cast the instance to VideoPreviewOpener to use
     * it.
     */
    public interface VideoAdapterListener {
    }
}
