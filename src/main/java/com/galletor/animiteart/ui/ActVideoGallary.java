/*
 * Lists the video files found in the directory given by VideoStorage in a two-column grid and lets
 * the user delete them. onCreate builds one ArrayList that the VideoAdapter shares, then
 * loadVideos refills that list and notifies the adapter. confirmDelete checks the file first: when
 * it is already gone it reloads at once, otherwise it shows a dialog whose Delete button runs
 * VideoDeleteListener. reloadVideos is a static way to call loadVideos on a given instance.
 */
package com.galletor.animiteart.ui;

import media.video.files.storage.VideoStorage;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

import app.preview.VideoDeleteListener;
import app.preview.VideoGalleryCloseListener;
import app.preview.VideoPreviewOpener;
import app.svg.ui.VideoAdapter;
import app.svg.ui.VideoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActVideoGallary extends AppCompatActivity {

    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public List<VideoFile> videoItems;

   
    public final void loadVideos() {

        // Clearing first keeps repeated calls from duplicating entries; if the directory is
        // missing, the method returns with the list left empty.
        videoItems.clear();

        String targetPath = VideoStorage.getVideoDirectory();
        File targetDirector = new File(targetPath);
        if(!targetDirector.exists())
            return;


        // Starts as an empty array so the variable holds a value even when listVideoFiles throws.
        File[] files = new File[0];
        try {
            files = VideoStorage.listVideoFiles(targetDirector);
            for (File file : files) {

                // Each file becomes a VideoFile made of its name, its size in bytes from
                // File.length, and its full path.
                VideoFile item = new VideoFile(
                        file.getName(),
                        file.length(),
                        file.getPath()
                );

                videoItems.add(item);
            }

            // Assigns the same list object the adapter was built with in onCreate.
            adapter.videos = videoItems;
            // refresh the grid with the new list
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_gallary_layout);


        TextView tv_Main_title_id = (TextView) findViewById(R.id.tv_Main_title_id);

        tv_Main_title_id.setText("Video Studio");
        ImageButton btn_Main_cancel_id = (ImageButton) findViewById(R.id.iv_back_btn);
        btn_Main_cancel_id.setOnClickListener(new VideoGalleryCloseListener(this));
        TextView tv_model_name = (TextView) findViewById(R.id.txvModelName);
        tv_model_name.setText("Saved Videos");

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // The list is created before the adapter and before loadVideos, which clears and refills
        // it in place.
        videoItems = new ArrayList<>();
        adapter = new VideoAdapter(
                this, videoItems,
                new VideoPreviewOpener(this)
        );

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        loadVideos();

    }





    public void confirmDelete(final Context context, String path) {

        File file = new File(path);
        // When the file is already gone, the grid is reloaded without asking so its stale entry is
        // dropped.
        if (!file.exists()) {
            Toast.makeText(context, "File is Deleted", Toast.LENGTH_SHORT).show();
            reloadVideos(this);
            return;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog
                .setTitle("Delete this File ?")
                .setMessage(file.getName())
        .setPositiveButton("Cancel",null)
        .setNegativeButton("Delete", new VideoDeleteListener(this,file,context));


        alertDialog.show();
    }

    public static  void reloadVideos(ActVideoGallary ag){
        ag.loadVideos();
    }

   
}
